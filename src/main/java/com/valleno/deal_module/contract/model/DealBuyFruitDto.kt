/*
 * Response DTO for a grain buy request; data starts as null and, once set, holds the lock end
 * time, the order number and an integer transaction order id.
 */
package com.valleno.deal_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class DealBuyFruitDto : ModelDto(){

    var data:BuyFruitData?=null

    data class BuyFruitData(var lockEndTime:String,
                            var orderNumber:String,
                            var transactionOrderId:Int)


    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }


}
