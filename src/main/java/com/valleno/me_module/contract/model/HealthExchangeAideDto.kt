/*
 * ModelDto carrying ExchangeAideData in a nullable data field, initially null.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class HealthExchangeAideDto : ModelDto() {
    var data: ExchangeAideData?= null
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
