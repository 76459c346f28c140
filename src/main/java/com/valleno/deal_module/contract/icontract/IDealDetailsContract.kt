/*
 * Contract for a deal's details screen: the presenter loads the details, records a buyer's payment
 * with picture files, or marks grain as sent by the seller. Each request is answered by a matching
 * view callback, and onMessage carries a code, message and tag.
 */
package com.valleno.deal_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.deal_module.contract.model.CommonDto
import com.valleno.deal_module.contract.model.DealDetailDto
import java.io.File

interface IDealDetailsContract {

    interface View : IBaseView<Any> {

        fun onMessage(code:String,msg:String,tag:String)

        fun onDealDetailsResult(data:DealDetailDto)

        fun onDealPayOrderResult(data:CommonDto)

        fun onDealSendGrainCompleteResult(data:CommonDto)

    }

    interface Presenter {

        fun getDealDetails(transactionOrderId:String)

        fun buyerOrderPay(tradePassword:String, transactionOrderId:String, transactionPayPictures:List<File>)

        fun sellerSendGrainComplete(tradePassword:String, transactionOrderId:String)

    }

}
