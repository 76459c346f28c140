/*
 * Carries an Alipay authorization status inside data; toJsonDto returns null, so it parses nothing
 * itself.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class AlipayInfoDto : ModelDto() {

    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
    var data: AiPayInfoBean? = null

    data class AiPayInfoBean(
        var alipayAuthStatus:String
    )

}
