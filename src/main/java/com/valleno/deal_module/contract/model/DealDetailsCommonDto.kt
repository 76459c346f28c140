/*
 * Response DTO whose nullable data field holds DetailsCommonData and starts as null until it is
 * set.
 */
package com.valleno.deal_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class DealDetailsCommonDto : ModelDto() {

    var data:DetailsCommonData?=null

    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }


}
