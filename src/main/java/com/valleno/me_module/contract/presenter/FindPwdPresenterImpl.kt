/*
 * Drives the forgotten-password screen: sendSms sends a GET to request a verification code, and
 * findPwd POSTs the mobile number, the SMS code and a new password pair. Both calls go through
 * MHDHttp with parameters built by HttpParamsUtil. Each returned Disposable is added to a shared
 * list, which onMvpDestory cancels and empties after the base teardown. Callbacks are split into
 * success, error, other-state and null cases. sendSms reports back with the tag "sendSms", and
 * findPwd reports with either a LoginDto or the tag "findPwd".
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IFindPwdContract
import com.valleno.me_module.contract.model.CommonDto
import com.valleno.me_module.dispose.MeDispose
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils
import io.reactivex.disposables.Disposable

class FindPwdPresenterImpl : BasePresenter<IFindPwdContract.View>(), IFindPwdContract.Presenter {
    /**
     * Holds the handles of both requests, so onMvpDestory cancels every one of them.
     */
    private val meDisposable = mutableListOf<Disposable>()
    /**
     * 请求发送验证码
     */
    override fun sendSms(mobile: String, wangyiCode: String) {
        // This request is sent without a progress dialog, unlike findPwd, so none of these
        // callbacks hides one.
        meDisposable += MHDHttp.get(
                MeDispose.ME_SEND_SMS ,
                HttpParamsUtil.getCommonRequestParams(
                        arrayOf("mobile", mobile),
                        arrayOf("wangyiCode", wangyiCode)
                ),
                object : OnNewListener<CommonDto> {
                    override fun onSuccess(t: CommonDto?) {
                        LogUtil.e("sendSms", "presenter --- onSuccess ---- ")
                        // The message from the success response is shown as a toast before the
                        // view is told the code was sent.
                        ToastUtils.showShort(t?.message)
                        this@FindPwdPresenterImpl.getView().onMsgResult("sendSms")
                    }

                    // This case only logs, so the view receives nothing on a transport error.
                    override fun onErrorOrExpection() {
                        LogUtil.e("sendSms", "presenter --- onErrorOrExpection ---- ")
                    }

                    override fun onOtherState(code: String?, message: String?) {
                        LogUtil.e("sendSms", "presenter --- onOtherState ---- ")
                        this@FindPwdPresenterImpl.getView().onMessage(message!!)
                    }

                    // The null case reports completion with the same "sendSms" tag as success,
                    // after showing the message.
                    override fun onNull(code: String?, message: String?) {
                        LogUtil.e("sendSms", "presenter --- onNull ---- " + code)
                        this@FindPwdPresenterImpl.getView().onMessage(message!!)
                        this@FindPwdPresenterImpl.getView().onMsgResult("sendSms")
                    }
                })

    }

    /**
     * 忘记密码请求数据
     */
    override fun findPwd(mobile: String, smsCode: String, password: String, confirmPassword: String) {
        // Every callback below hides this dialog with the argument 1, whatever the outcome.
        view.showProgressDialog()
        // Here the fields are named password and confirmPassword, unlike the trade-password
        // request. This code does not check that they are equal.
        meDisposable += MHDHttp.post(
                MeDispose.ME_FINDLOGINPWD ,
                HttpParamsUtil.getCommonRequestParams(
                        arrayOf("mobile", mobile),
                        arrayOf("smsCode", smsCode),
                        arrayOf("password", password),
                        arrayOf("confirmPassword", confirmPassword)
                ),
                object : OnNewListener<LoginDto> {
                    override fun onSuccess(t: LoginDto?) {
                        view.hideProgressDialog(1)
                        // On success the whole LoginDto goes to the view.
                        this@FindPwdPresenterImpl.getView().onLoginResult(t!!)
                    }

                    override fun onErrorOrExpection() {
                        view.hideProgressDialog(1)
                    }

                    override fun onOtherState(code: String?, message: String?) {
                        view.hideProgressDialog(1)
                        this@FindPwdPresenterImpl.getView().onMessage(message!!)
                    }

                    // A null result is reported through onMsgResult with the tag "findPwd" instead
                    // of onLoginResult.
                    override fun onNull(code: String?, message: String?) {
                        view.hideProgressDialog(1)
                        this@FindPwdPresenterImpl.getView().onMessage(message!!)
                        this@FindPwdPresenterImpl.getView().onMsgResult("findPwd")
                    }
                })

    }

    /**
     * The base presenter is torn down first. Then each stored request is cancelled and the list is
     * cleared, so no handles are kept afterwards.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        for (disposable in meDisposable)
            DisposableUtil.disposableCancel(disposable)
        meDisposable.clear()
    }

}
