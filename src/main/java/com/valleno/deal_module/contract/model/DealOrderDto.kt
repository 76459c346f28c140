/*
 * Wraps a nullable DealOrderData payload; its toJsonDto override always returns null.
 */
package com.valleno.deal_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class DealOrderDto : ModelDto() {
     var data: DealOrderData? = null
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
