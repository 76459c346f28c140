/*
 * Sends a trade appeal as a multipart POST, with its order id, explanation text and pictures, and
 * passes the server's code and message to the view. The request's disposable is kept so that
 * onMvpDestory can cancel it when the presenter is torn down.
 */
package com.valleno.deal_module.contract.presenter

import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.deal_module.contract.icontract.IAppealContract
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.ProgressResponseCallBack
import com.zhouyou.http.callback.CallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import java.io.File

class AppealPresenterImpl : BasePresenter<IAppealContract.View>(), IAppealContract.Presenter {
    /**
     * Holds the disposable of the most recent submit, because each call overwrites it.
     */
    var dealDisposable: Disposable? = null
    override fun submitAppealInfor(transactionOrderId: String, appealExplain: String, files: List<File>) {
        // Every timeout is 30 seconds, given in milliseconds. All files go under one repeated
        // field name, and upload progress is ignored.
        dealDisposable = EasyHttp.post("https://api.deal.example/api/app/transaction/applyTransactionAppeal")
            .readTimeOut(30 * 1000).writeTimeOut(30 * 1000).connectTimeout(30 * 1000)
            .params("transactionOrderId", transactionOrderId)
            .params("appealExplain", appealExplain)
            .addFileParams("transactionAppealPictures", files, ProgressResponseCallBack { _, _, _ ->
            }) //添加多个文件
            .execute(object : CallBack<String>() {
                override fun onStart() {}
                override fun onSuccess(response: String?) {
                    // The body is parsed as JSON and read with optString, so a missing code or
                    // message key does not throw. The view decides what the code means.
                    val jsonObject = JSONObject(response.toString())
                    val code = jsonObject.optString("code")
                    val message = jsonObject.optString("message")
                    view.onMessage(code, message)
                }

                override fun onCompleted() {}
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e!!.message)
                    // Failures are reported as code "500". If the exception has no message, the
                    // toast still shows but the view is not called.
                    view.onMessage("500", e.message ?: return)
                }
            })
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        // Cancels the pending upload so its callbacks stop after teardown.
        DisposableUtil.disposableCancel(dealDisposable)
    }
}
