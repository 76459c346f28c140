/*
 * Drives the password-change screen. sendSms requests a verification code. modifyPwd posts the
 * mobile, the code and the new password pair. Each method adds its Disposable to meDisposable so
 * onMvpDestory can cancel it. Both methods report through the ILoginPwdContract view, and sendSms
 * also logs every callback it receives through LogUtil.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.ILoginPwdContract
import com.valleno.me_module.contract.model.CommonDto
import com.valleno.me_module.dispose.MeDispose
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil

import io.reactivex.disposables.Disposable

/**
 * Presenter for sending the SMS code and changing the login password. Both requests are kept in
 * the meDisposable list.
 */
class LoginPwdPresenterImpl :BasePresenter<ILoginPwdContract.View>(),ILoginPwdContract.Presenter
{
    // Collects every request from both methods and is only cleared in onMvpDestory, so repeated
    // sends keep growing it until then.
    private  val meDisposable = mutableListOf<Disposable>()

    // Shows no progress dialog. Both success and a null response report "sendSms" through
    // onMsgResult. The null path also shows the server message, which the !! requires to be
    // non-null. A transport error is only logged.
    override fun sendSms(mobile: String,wangyiCode : String) {
        val params =
            HttpParamsUtil.getCommonRequestParams(
                arrayOf("mobile", mobile),
                arrayOf("wangyiCode", wangyiCode))

        meDisposable += MHDHttp.get(MeDispose.ME_SEND_SMS,params,object : OnNewListener<CommonDto>{
            override fun onSuccess(t: CommonDto?) {
                LogUtil.e("sendSms","presenter --- onSuccess ---- ")
                view.onMsgResult("sendSms")
            }

            override fun onErrorOrExpection() {
                LogUtil.e("sendSms","presenter --- onErrorOrExpection ---- ")

            }

            override fun onOtherState(code: String?, message: String?) {
                LogUtil.e("sendSms","presenter --- onOtherState ---- ")

                view.onMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                LogUtil.e("sendSms","presenter --- onNull ---- $code")

                view.onMessage(message!!)
                view.onMsgResult("sendSms")
            }
        })

    }

    // Closes the progress dialog in all four callbacks. A transport error does nothing beyond
    // closing it.
    override fun modifyPwd(
        mobile: String,
        smsCode: String,
        password: String,
        confirmPassword: String
    ) {
        view.showProgressDialog()
        val params =
            HttpParamsUtil.getCommonRequestParams(
                arrayOf("mobile", mobile),
                arrayOf("smsCode", smsCode),
                arrayOf("password", password),
                arrayOf("confirmPassword", confirmPassword))

        // The response is typed as LoginDto, so a success goes to onLoginResult as a login would.
        // A null response shows its message and then reports the tag "modifyPwd", so the view gets
        // completion through either path.
        meDisposable += MHDHttp.post(MeDispose.ME_MODIFYLOGINPWD,params,object : OnNewListener<LoginDto>{
            override fun onSuccess(t: LoginDto?) {
                view.hideProgressDialog(1)
                view.onLoginResult(t!!)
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
                view.onMsgResult("modifyPwd")

            }
        })
    }

    // Cancels every pending sendSms and modifyPwd.
    override fun onMvpDestory() {
        super.onMvpDestory()
        for (disposable in meDisposable)
            DisposableUtil.disposableCancel(disposable)
        meDisposable.clear()
    }

}
