/*
 * Drives the user's own deal list. getMyDealList pages through orders filtered by orderStatus with
 * a GET, and cancelBuyFruitGrain cancels one buy order with a POST. Both show the view's progress
 * dialog first and hide it in every listener callback. Each request's Disposable goes into one
 * list that onMvpDestory cancels and empties after the base teardown. Unlike
 * DealHomePresenterImpl, cancel outcomes appear as toasts here instead of going through the view.
 */
package com.valleno.deal_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.deal_module.contract.icontract.IMyDealContract
import com.valleno.deal_module.contract.model.CommonDto
import com.valleno.deal_module.contract.model.MyDealDto
import com.valleno.deal_module.dispose.DealDispose
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils

import io.reactivex.disposables.Disposable

class MyDealPresenterImpl : BasePresenter<IMyDealContract.View>(), IMyDealContract.Presenter {
    /**
     * Every request is kept, so onMvpDestory cancels all of them.
     */
    private val dealDisposable = mutableListOf<Disposable>()

    override fun onMvpDestory() {
        super.onMvpDestory()
        for (disposable in dealDisposable)
            DisposableUtil.disposableCancel(disposable)
        // Emptying the list after cancelling means a repeated onMvpDestory finds nothing left to
        // cancel.
        dealDisposable.clear()
    }

    override fun getMyDealList(pageNum: Int, pageSize: Int, orderStatus: String) {
        view.showProgressDialog()
        // orderStatus goes in as a String, while the paging values are Ints; for example,
        // getMyDealList(1, 10, s) sends pageNum=1, pageSize=10 and orderStatus=s to
        // getCommonRequestParams.
        val typeParamsArray = arrayOf(arrayOf("pageNum", pageNum), arrayOf("pageSize", pageSize), arrayOf("orderStatus", orderStatus))
        val requestParams = HttpParamsUtil.getCommonRequestParams(*typeParamsArray)
        dealDisposable += MHDHttp.get(DealDispose.DEAL_MYORDERLIST, requestParams, object : OnNewListener<MyDealDto> {
            override fun onSuccess(t: MyDealDto?) {
                // A reply without data or list only hides the progress dialog; empty and non-empty
                // lists both go to onMyDealListResult, so the view must handle an empty page.
                if (t?.data?.list == null) {
                    view.hideProgressDialog(1)
                } else if (t.data!!.list!!.isEmpty()) {
                    view.hideProgressDialog(1)
                    view.onMyDealListResult(t.data?: throw NullPointerException())
                } else {
                    view.hideProgressDialog(1)
                    view.onMyDealListResult(t.data?: throw NullPointerException())
                }


            }

            // Failures, other states and null replies only close the dialog; the view gets no list
            // call and no message for them.
            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
            }
        })
    }


    override fun cancelBuyFruitGrain(transactionOrderId: String) {
        view.showProgressDialog()
        val typeParamsArray = arrayOf(arrayOf("transactionOrderId", transactionOrderId))
        val requestParams = HttpParamsUtil.getCommonRequestParams(*typeParamsArray)
        dealDisposable += MHDHttp.post(DealDispose.DEAL_CANCELBUYORDER, requestParams, object : OnNewListener<CommonDto> {
            override fun onSuccess(t: CommonDto?) {
                view.hideProgressDialog(1)
                // The cancel result reaches the user only as a toast of the reply's message; the
                // view is not asked to reload the list.
                ToastUtils.showShort(t?.message)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                // Non-success states toast the server message directly, where
                // DealHomePresenterImpl hands it to onResultMsg; no !! is applied here, so a null
                // message or code does not throw in this method.
                ToastUtils.showShort(message)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                ToastUtils.showShort(message)
            }
        })
    }

}
