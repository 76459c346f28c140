/*
 * Sell-fruit response wrapper; nullable data holds lock end time, order number, order id and sell
 * limit.
 */
package com.valleno.deal_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class DealSellFruitDto : ModelDto(){
    var data: SellFruitData? = null
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
    data class SellFruitData(var lockEndTime: String,var orderNumber: String,var transactionOrderId: Int,var sellNumberLimit: Int)
}
