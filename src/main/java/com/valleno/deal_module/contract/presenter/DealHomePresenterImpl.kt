/*
 * Drives the deal home screen. Each presenter method shows the view's progress dialog, builds
 * parameters through HttpParamsUtil, starts a GET or POST with MHDHttp to a DealDispose endpoint,
 * and reports the reply to the view from an OnNewListener. Every callback of every listener hides
 * the dialog, so each show is matched by a hide in all four outcomes. Each request's Disposable
 * goes into one shared list, which onMvpDestory cancels. Buy, sell and cancel pass a tag string to
 * onResultMsg, so a single view method can tell which action a failure belongs to.
 */
package com.valleno.deal_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.deal_module.contract.icontract.IDealHomeContract
import com.valleno.deal_module.contract.model.CommonDto
import com.valleno.deal_module.contract.model.DealBuyFruitDto
import com.valleno.deal_module.contract.model.DealHomeDto
import com.valleno.deal_module.contract.model.DealOrderDto
import com.valleno.deal_module.contract.model.DealSellFruitDto
import com.valleno.deal_module.dispose.DealDispose
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils

import io.reactivex.disposables.Disposable

class DealHomePresenterImpl : BasePresenter<IDealHomeContract.View>(), IDealHomeContract.Presenter {
    /**
     * Holds every request started here, so onMvpDestory cancels all of them.
     */
    private val dealDisposable = mutableListOf<Disposable>()

    override fun getDealHomeInfo() {
        view.showProgressDialog()
        val requestParams = HttpParamsUtil.getCommonRequestParams()
        // The returned Disposable is appended and stays in the list until onMvpDestory, so each
        // call, a repeated refresh included, adds one more entry.
        dealDisposable += MHDHttp.get(DealDispose.DEAL_GETTRANSSUMINFO, requestParams, object : OnNewListener<DealHomeDto> {
            override fun onSuccess(t: DealHomeDto?) {
                view.hideProgressDialog(1)
                // onDealHomeResult takes a non-null DealHomeDto, so the body is asserted with !!
                // and a success reply without a body throws here.
                view.onDealHomeResult(t!!)
            }

            // Failure, other-status and null replies only close the dialog; the home screen gets
            // no message for any of them.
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

    override fun getDealOrderList(pageNum: Int, pageSize: Int, sortType: Int) {
        view.showProgressDialog()
        // Each inner array is one name/value pair, spread into getCommonRequestParams as varargs;
        // for example, getDealOrderList(2, 20, 1) sends pageNum=2, pageSize=20 and sortType=1.
        val typeParamsArray = arrayOf(arrayOf("pageNum", pageNum), arrayOf("pageSize", pageSize), arrayOf("sortType", sortType))
        val requestParams = HttpParamsUtil.getCommonRequestParams(*typeParamsArray)
        dealDisposable += MHDHttp.get(DealDispose.DEAL_GETTRANSORDERLIST, requestParams, object : OnNewListener<DealOrderDto> {
            override fun onSuccess(t: DealOrderDto?) {
                // A reply without a list only hides the progress dialog; empty and non-empty
                // pages both reach onDealHomeList, so the view must handle an empty page.
                if (t?.data?.list == null){
                    view.hideProgressDialog(1)
                }else if (t.data!!.list!!.isEmpty()){
                    view.hideProgressDialog(1)
                    view.onDealHomeList(t.data?: throw NullPointerException())
                }else{
                    view.hideProgressDialog(1)
                    view.onDealHomeList(t.data?: throw NullPointerException())
                }
            }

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

    override fun buyFruitGrain(buyFruitGrainNumber: String, buyFruitGrainPrice: String, tradePassword: String) {
        view.showProgressDialog()
        val typeParamsArray = arrayOf(arrayOf("buyFruitGrainNumber", buyFruitGrainNumber), arrayOf("buyFruitGrainPrice", buyFruitGrainPrice), arrayOf("tradePassword", tradePassword))
        val requestParams = HttpParamsUtil.getCommonRequestParams(*typeParamsArray)
        // The POST carries count, price and tradePassword exactly as given, all as strings, with
        // no checking in this method.
        dealDisposable += MHDHttp.post(DealDispose.DEAL_BUYFRUITGRAINORDER, requestParams, object : OnNewListener<DealBuyFruitDto> {
            override fun onSuccess(t: DealBuyFruitDto?) {
                view.hideProgressDialog(1)
                view.onDealBuyResult(t!!)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
                // A transport failure reports an empty message and code, still tagged
                // buyFruitGrain, so the view knows which action failed.
                view.onResultMsg("","","buyFruitGrain")
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                // Relies on both code and message being present; a null one throws at !! before
                // the view is called.
                view.onResultMsg(message!!,code!!,"buyFruitGrain")
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onResultMsg(message!!,code!!,"buyFruitGrain")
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
                // A successful cancel only shows the reply's message as a toast and makes no view
                // call, so nothing here asks the order list to reload.
                ToastUtils.showShort(t?.message)
            }

            override fun onErrorOrExpection() {
                // Unlike buy and sell, a transport failure on cancel reports nothing to the view.
                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                // Cancel failures reach the view under the tag cancelDealDialog, not under the
                // method's own name.
                view.onResultMsg(message!!,code!!,"cancelDealDialog")
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onResultMsg(message!!,code!!,"cancelDealDialog")
            }
        })
    }

    override fun sellFruitGrain(transactionOrderId: String, tradePassword: String) {
        view.showProgressDialog()
        val typeParamsArray = arrayOf(arrayOf("transactionOrderId", transactionOrderId),arrayOf("tradePassword", tradePassword))
        val requestParams = HttpParamsUtil.getCommonRequestParams(*typeParamsArray)
        dealDisposable += MHDHttp.post(DealDispose.DEAL_SELLFRUITGRAINORDER, requestParams, object : OnNewListener<DealSellFruitDto> {
            override fun onSuccess(t: DealSellFruitDto?) {
                view.hideProgressDialog(1)
                view.onDealSellResult(t!!)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
                // Follows the buyFruitGrain pattern of an empty message and code, tagged
                // sellFruitGrain instead.
                view.onResultMsg("","","sellFruitGrain")
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onResultMsg(message!!,code!!,"sellFruitGrain")
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onResultMsg(message!!,code!!,"sellFruitGrain")
            }
        })
    }

    /**
     * After the base teardown, cancels every request held in dealDisposable.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        for (disposable in dealDisposable)
            DisposableUtil.disposableCancel(disposable)
        // Emptying the list after cancelling means a second onMvpDestory call finds nothing to
        // cancel again.
        dealDisposable.clear()
    }

}
