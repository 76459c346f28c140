/*
 * Holds one page of deal orders in data; its toJsonDto always returns null.
 */
package com.valleno.deal_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class MyDealDto : ModelDto(){
    var data: MyDealOrderData? = null
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
