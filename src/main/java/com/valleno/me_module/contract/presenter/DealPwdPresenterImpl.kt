/*
 * Drives the trade-password change screen: sendSms sends a GET to request a verification code, and
 * modifyDealPwd POSTs the mobile number, the SMS code and the password pair. Both requests go
 * through MHDHttp with parameters from HttpParamsUtil.getCommonRequestParams, and each returned
 * Disposable is added to one shared list. Every listener splits the outcome into success, error,
 * other-state and null cases and maps them onto messages, hiding the progress dialog and result
 * callbacks on the view. onMvpDestory cancels whatever the list still holds.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IDealPwdContract
import com.valleno.me_module.contract.model.CommonDto
import com.valleno.me_module.dispose.MeDispose
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil
import io.reactivex.disposables.Disposable

class DealPwdPresenterImpl : BasePresenter<IDealPwdContract.View>(), IDealPwdContract.Presenter {
    /**
     * Holds every request's handle, and onMvpDestory passes each of them to DisposableUtil.
     */
    private val meDisposable = mutableListOf<Disposable>()
    /**
     * 请求发送验证码
     */
    override fun sendSms(mobile: String, wangyiCode: String) {
        // No progress dialog is shown for this request. Success and the null case both call
        // onMsgResult with the tag "sendSms", so the view's single result callback can tell this
        // request apart from modifyDealPwd.
        meDisposable += MHDHttp.get(
                MeDispose.ME_SEND_SMS,
                HttpParamsUtil.getCommonRequestParams(
                        arrayOf("mobile", mobile),
                        arrayOf("wangyiCode", wangyiCode)
                ),
                object : OnNewListener<CommonDto> {
                    override fun onSuccess(t: CommonDto?) {
                        LogUtil.e("sendSms", "presenter --- onSuccess ---- ")
                        this@DealPwdPresenterImpl.getView().onMsgResult("sendSms")
                    }

                    // This case only logs, so the view gets no callback and the screen stays
                    // unchanged after a transport error.
                    override fun onErrorOrExpection() {
                        LogUtil.e("sendSms", "presenter --- onErrorOrExpection ---- ")
                    }

                    override fun onOtherState(code: String?, message: String?) {
                        LogUtil.e("sendSms", "presenter --- onOtherState ---- ")
                        this@DealPwdPresenterImpl.getView().onMessage(message!!)
                    }

                    // The null case shows the server message and then reports "sendSms" as done,
                    // which is the same signal onSuccess gives.
                    override fun onNull(code: String?, message: String?) {
                        LogUtil.e("sendSms", "presenter --- onNull ---- " + code)
                        this@DealPwdPresenterImpl.getView().onMessage(message!!)
                        this@DealPwdPresenterImpl.getView().onMsgResult("sendSms")
                    }
                })

    }

    /**
     * 修改交易密码请求数据
     */
    override fun modifyDealPwd(mobile: String, smsCode: String, password: String, confirmPassword: String) {
        // Each of the four callbacks below hides this dialog by passing 1, whatever the outcome.
        view.showProgressDialog()
        // The pair is sent as tradePassword and confirmTradePassword, and the presenter does not
        // compare them.
        meDisposable += MHDHttp.post(
                MeDispose.ME_OPERADEALPWD ,
                HttpParamsUtil.getCommonRequestParams(
                        arrayOf("mobile", mobile),
                        arrayOf("smsCode", smsCode),
                        arrayOf("tradePassword", password),
                        arrayOf("confirmTradePassword", confirmPassword)
                ),
                object : OnNewListener<LoginDto> {
                    override fun onSuccess(t: LoginDto?) {
                        view.hideProgressDialog(1)
                        // The whole returned LoginDto is handed to the view.
                        this@DealPwdPresenterImpl.getView().onLoginResult(t!!)
                    }

                    override fun onErrorOrExpection() {
                        view.hideProgressDialog(1)
                    }

                    override fun onOtherState(code: String?, message: String?) {
                        view.hideProgressDialog(1)
                        this@DealPwdPresenterImpl.getView().onMessage(message!!)
                    }

                    // In the null case the view is not given onLoginResult. After the message, the
                    // result arrives through onMsgResult with the tag "modifyDealPwd".
                    override fun onNull(code: String?, message: String?) {
                        view.hideProgressDialog(1)
                        this@DealPwdPresenterImpl.getView().onMessage(message!!)
                        this@DealPwdPresenterImpl.getView().onMsgResult("modifyDealPwd")
                    }
                })
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        // Runs after the base teardown so that every request is released when the presenter is
        // destroyed.
        for (disposable in meDisposable)
            DisposableUtil.disposableCancel(disposable)
        // Emptying the list after cancelling means a second onMvpDestory call finds nothing left
        // to cancel.
        meDisposable.clear()
    }
}
