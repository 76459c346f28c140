/*
 * Sends the sign-up screen's two network calls, an SMS code request and the registration itself,
 * and turns each server outcome into calls on the attached view. Both requests build their
 * parameters with HttpParamsUtil.getCommonRequestParams from name/value pairs and pass them to
 * MHDHttp with an OnNewListener. The Disposable each call returns goes into one shared list, which
 * onMvpDestory empties. The view must be attached before sendSms or register is called, because
 * every callback uses view directly.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IRegisterContract
import com.valleno.me_module.contract.model.CommonDto
import com.valleno.me_module.dispose.MeDispose
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils
import io.reactivex.disposables.Disposable

class RegisterPresenterImpl : BasePresenter<IRegisterContract.View>(), IRegisterContract.Presenter {

    /**
     * Holds every sendSms and register request, so onMvpDestory cancels all of them.
     */
    private val meDisposable = mutableListOf<Disposable>()
    /**
     * Sent as a GET. The view gets the "sendSms" tag on success and in onNull, but not from
     * onOtherState. For example, onNull with message "x" calls onMessage("x") and then
     * onMsgResult("sendSms").
     */
    override fun sendSms(mobile: String, wangyiCode: String) {
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("mobile", mobile), arrayOf("wangyiCode", wangyiCode))
        meDisposable += MHDHttp.get(MeDispose.ME_SEND_SMS, params, object : OnNewListener<CommonDto> {
            override fun onSuccess(sendSmsDto: CommonDto?) {
                // The server's own message is toasted before the view is told the request
                // finished.
                ToastUtils.showShort(sendSmsDto?.message)
                view.onMsgResult("sendSms")
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(message!!)
                view.onMsgResult("sendSms")
            }

            override fun onErrorOrExpection() {
            }
        })
    }

    /**
     * The progress dialog opened here is closed with hideProgressDialog(1) in all four listener
     * callbacks, so whichever outcome arrives, the dialog ends.
     */
    override fun register(mobile: String, smsCode: String, password: String, nickName: String, inviteCode: String) {
        view.showProgressDialog()
        //手机号，短信验证码，密码，昵称，邀请码
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("mobile", mobile), arrayOf("smsCode", smsCode),arrayOf("password", password),arrayOf("nickName", nickName),arrayOf("inviteCode", inviteCode))
        // Sent as a POST, unlike sendSms, and its Disposable joins the same list.
        meDisposable += MHDHttp.post(MeDispose.ME_REGISTER, params, object : OnNewListener<CommonDto> {
            override fun onSuccess(commonDto: CommonDto?) {
                view.hideProgressDialog(1)
                view.onRegisterResult(commonDto!!)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onMessage(message!!)
                // onNull reports through the same onMsgResult that sendSms uses, with the tag
                // "register", so the view can tell which request produced the empty result.
                view.onMsgResult("register")
            }
        })
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        // Disposing the pending requests here keeps their callbacks from reaching the view after
        // destroy.
        for (disposable in meDisposable)
            DisposableUtil.disposableCancel(disposable)
        // Clearing after disposing drops the references, so a call made afterwards starts from an
        // empty list.
        meDisposable.clear()
    }
}
