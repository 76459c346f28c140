/*
 * Contract for the user's own deals: the presenter pages orders filtered by a status string and
 * can cancel a buy order, and the view receives the list.
 */
package com.valleno.deal_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.deal_module.contract.model.MyDealOrderData

interface IMyDealContract {

    interface View : IBaseView<Any> {

        fun onMyDealListResult(myDealOrderData: MyDealOrderData)

    }

    interface Presenter {

        fun getMyDealList(pageNum: Int, pageSize: Int, orderStatus: String)

        fun cancelBuyFruitGrain(transactionOrderId: String)


    }

}
