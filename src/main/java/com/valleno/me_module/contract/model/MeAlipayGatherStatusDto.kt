/*
 * Carries an Alipay authorization status record, nested as queryState, inside a ModelDto with
 * nullable data.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class MeAlipayGatherStatusDto : ModelDto() {
    var data: queryState? = null

    data class queryState(
        var alipayAccount: String,
        var alipayAuthStatusNote: String,   //未授权：未授权；已授权：到期时间
        var alipayAuthStatusValue: String,   // 1-已授权，  0- 未授权
        var alipayBody: String,
        var alipayTimeInterVal: String,
        var alipayTrueName: String
    ) {

    }


    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
