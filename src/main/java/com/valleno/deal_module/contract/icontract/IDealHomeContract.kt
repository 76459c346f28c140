/*
 * Contract for the deal home screen: the presenter fetches home info, pages the order list, and
 * sells, buys or cancels grain orders. The view receives each result through its own callback,
 * plus onResultMsg for a message, code and tag.
 */
package com.valleno.deal_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.deal_module.contract.model.DealBuyFruitDto
import com.valleno.deal_module.contract.model.DealHomeDto
import com.valleno.deal_module.contract.model.DealOrderData
import com.valleno.deal_module.contract.model.DealSellFruitDto

interface IDealHomeContract {

    interface View : IBaseView<Any> {

        fun onResultMsg(message:String,code:String,tag:String)

        fun onDealHomeResult(dealHomeDto:DealHomeDto)

        fun onDealHomeList(dealOrderDto:DealOrderData)

        fun onDealSellResult(sell:DealSellFruitDto)

        fun onDealBuyResult(buy:DealBuyFruitDto)

    }

    interface Presenter {

        fun getDealHomeInfo()

        fun getDealOrderList(pageNum:Int,pageSize:Int,sort:Int)

        fun sellFruitGrain(transactionOrderId:String,tradePassword:String)

        /**
         * Quantity and price arrive as strings, so any parsing or validation falls to the
         * presenter implementation.
         */
        fun buyFruitGrain(buyFruitGrainNumber:String,buyFruitGrainPrice:String,tradePassword:String)

        fun cancelBuyFruitGrain(transactionOrderId:String)

    }

}
