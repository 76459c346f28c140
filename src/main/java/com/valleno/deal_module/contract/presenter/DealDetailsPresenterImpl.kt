/*
 * Runs the trade detail screen: it loads an order's details, uploads the buyer's payment pictures
 * with the trade password, and marks the seller's grain as sent. Each request's disposable is
 * added to one list, and onMvpDestory cancels and empties that list. Results reach the view
 * through onDealDetailsResult, onDealSendGrainCompleteResult or onMessage. Every onMessage call
 * carries the calling method's name as a third argument, so the view can tell which request
 * answered.
 */
package com.valleno.deal_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.deal_module.contract.icontract.IDealDetailsContract
import com.valleno.deal_module.contract.model.CommonDto
import com.valleno.deal_module.contract.model.DealDetailDto
import com.valleno.deal_module.dispose.DealDispose
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.ProgressResponseCallBack
import com.zhouyou.http.callback.CallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import java.io.File

class DealDetailsPresenterImpl : BasePresenter<IDealDetailsContract.View>(), IDealDetailsContract.Presenter {
    /**
     * Holds all three requests, so onMvpDestory cancels every one of them.
     */
    private val dealDisposable = mutableListOf<Disposable>()
    override fun getDealDetails(transactionOrderId: String) {
        // The common params helper takes an array of key/value pairs. Here it is a single pair for
        // the order id.
        val params =
            HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf<Any>("transactionOrderId", transactionOrderId)))
        // Each call appends to the list, so repeated loads add more entries until destroy.
        dealDisposable += MHDHttp.get(
            DealDispose.DEAL_MYORDERLISTDETAILS,
            params,
            object : OnNewListener<DealDetailDto> {
                // Errors and exceptions do nothing here, so the view gets no callback for them.
                override fun onErrorOrExpection() {}
                override fun onSuccess(model: DealDetailDto?) {
                    view.onDealDetailsResult(model!!)
                }

                override fun onOtherState(code: String?, message: String?) {
                    // The other-state and null paths both forward the server's code and message
                    // tagged "getDealDetails". The !! asserts that neither is null.
                    view.onMessage(code!!, message!!, "getDealDetails")
                }

                override fun onNull(code: String?, message: String?) {
                    view.onMessage(code!!, message!!, "getDealDetails")
                }
            })
    }

    override fun buyerOrderPay(tradePassword:String,
                               transactionOrderId: String,
                               transactionPayPictures: List<File>
    ) {
        // Unlike the other two requests, this one goes through EasyHttp directly as a multipart
        // upload. It uses 30-second timeouts and sends all pictures under one repeated field name.
        dealDisposable += EasyHttp.post("https://api.deal.example/api/app/transaction/payTransactionOrder")
            .readTimeOut(30 * 1000).writeTimeOut(30 * 1000).connectTimeout(30 * 1000)
            .params("tradePassword", tradePassword)
            .params("transactionOrderId", transactionOrderId)
            .addFileParams("transactionPayPictures", transactionPayPictures, ProgressResponseCallBack { _, _, _ ->
            }) //添加多个文件
            .execute(object : CallBack<String>() {
                override fun onStart() {}
                override fun onSuccess(response: String?) {
                    // The raw body is parsed here instead of being mapped to a model. The code and
                    // message are read with optString and sent to the view tagged "buyerOrderPay".
                    val jsonObject = JSONObject(response.toString())
                    val code = jsonObject.optString("code")
                    val message = jsonObject.optString("message")
                    view.onMessage(code, message, "buyerOrderPay")
                }
                override fun onCompleted() {}
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e!!.message)
                    // Failures become code "500". When the exception has no message, the toast
                    // shows but the view is not called.
                    view.onMessage("500", e.message ?: return, "buyerOrderPay")
                }
            })
    }

    override fun sellerSendGrainComplete(tradePassword:String,transactionOrderId: String) {
        // Two pairs are passed in order: trade password, then order id.
        val params =
            HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf<Any>("tradePassword", tradePassword), arrayOf<Any>("transactionOrderId", transactionOrderId)))
        dealDisposable += MHDHttp.post(
            DealDispose.DEAL_SELLER_SENDGRAIN,
            params,
            object : OnNewListener<CommonDto> {
                override fun onErrorOrExpection() {}
                override fun onSuccess(model: CommonDto?) {
                    // Success hands the whole CommonDto to the view rather than a code/message
                    // pair.
                    view.onDealSendGrainCompleteResult(model!!)
                }

                override fun onOtherState(code: String?, message: String?) {
                    view.onMessage(code!!, message!!, "sellerSendGrainComplete")
                }

                override fun onNull(code: String?, message: String?) {
                    view.onMessage(code!!, message!!, "sellerSendGrainComplete")
                }
            })
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        // Cancels each request, then clears the list so its references are dropped.
        for (disposable in dealDisposable)
            DisposableUtil.disposableCancel(disposable)
        dealDisposable.clear()
    }
}
