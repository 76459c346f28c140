/*
 * Implements IDealHomeContract.Presenter for the same view type as DealHomePresenterImpl, but
 * every method body is empty: calls send no request, show no progress dialog and never reach the
 * view. onMvpDestory is not overridden, so teardown is the BasePresenter one.
 */
package com.valleno.deal_module.contract.presenter

import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.deal_module.contract.icontract.IDealHomeContract

import io.reactivex.disposables.Disposable

class DealPresenterImpl : BasePresenter<IDealHomeContract.View>(), IDealHomeContract.Presenter {
    private var dealDisposable: Disposable? = null

    override fun getDealHomeInfo() {

    }

    override fun getDealOrderList(pageNum: Int, pageSize: Int, sort: Int) {

    }

    override fun buyFruitGrain(buyFruitGrainNumber: String, buyFruitGrainPrice: String, tradePassword: String) {

    }

    override fun cancelBuyFruitGrain(transactionOrderId: String) {

    }

    override fun sellFruitGrain(transactionOrderId: String, tradePassword: String) {

    }


}
