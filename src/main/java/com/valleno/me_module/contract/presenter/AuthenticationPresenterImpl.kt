/*
 * Each public method turns its arguments into key/value pairs with
 * HttpParamsUtil.getCommonRequestParams, or a JSON body for the face upload, and sends them to a
 * MeDispose endpoint through MHDHttp. The result comes back through an OnNewListener with four
 * outcomes: onSuccess, onErrorOrExpection, onOtherState and onNull. Each outcome maps to view
 * calls such as hiding the progress dialog, showing a message or delivering the DTO. The
 * face-upload outcomes can also post an EventBus event so that other screens learn the upload
 * finished. The returned Disposable handles are kept in three lists, which onMvpDestory cancels
 * together.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable
import com.valleno.me_module.contract.icontract.IAuthenticationContract
import com.valleno.me_module.contract.model.CommonDto
import com.valleno.me_module.contract.model.MeAlipayGatherDto
import com.valleno.me_module.contract.model.MeAlipayGatherStatusDto
import com.valleno.me_module.contract.model.TrueNameInfo
import com.valleno.me_module.contract.model.UploadImg
import com.valleno.me_module.dispose.MeDispose
import io.reactivex.disposables.Disposable

/**
 * Presenter for withdrawal authorisation, real-name checks, SMS sending and face upload. Every
 * request is added to one of the three disposable lists, and all of them are cancelled on destroy.
 */
class AuthenticationPresenterImpl : BasePresenter<IAuthenticationContract.View>(), IAuthenticationContract.Presenter {
    /**
     * Holds the handles for the withdrawal authorisation, the authorisation-state query and the
     * real-name info query.
     */
    private val meDisposable = mutableListOf<Disposable>()
    /**
     * Holds the handles for the real-name check and the face upload.
     */
    private val meDisposable2 = mutableListOf<Disposable>()
    /**
     * Holds the handles for SMS sending and the trade-account update.
     */
    private val meDisposable3 = mutableListOf<Disposable>()

    /**
     * 提现授权
     *
     * @param alipayTrueName 提现授权真实姓名
     * @param alipayAccount  提现授权账号
     */
    override fun auther(alipayTrueName: String, alipayAccount: String, alipayConfirmAccount: String) {
        view.showProgressDialog()
        // Each inner array is one key/value pair, and the key string is the request field name the
        // endpoint receives.
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf<Any>("alipayTrueName", alipayTrueName), arrayOf<Any>("alipayAccount", alipayAccount), arrayOf<Any>("alipayConfirmAccount", alipayConfirmAccount)))
        // The handle is stored so that onMvpDestory can cancel the request if the screen closes
        // before it answers.
        meDisposable += MHDHttp.post(MeDispose.ME_SETTRADEACCOUNT, params, object : OnNewListener<MeAlipayGatherDto> {
            override fun onSuccess(t: MeAlipayGatherDto?) {
                view.hideProgressDialog(1)
                view.onAuthResult(t!!)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
            }

            // Both onOtherState and onNull pass the server message to onAuthMessage, so the view
            // handles both outcomes the same way.
            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onAuthMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onAuthMessage(message!!)
            }
        })
    }

    /**
     * 查询用户授权状态
     */
    override fun qureyAutherState() {
        view.showProgressDialog()
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf())
        // Sends only the common parameters, because the empty pair array adds no fields of its
        // own.
        meDisposable += MHDHttp.post(MeDispose.ME_GETTRADEACCOUNT, params, object : OnNewListener<MeAlipayGatherStatusDto> {
            override fun onSuccess(t: MeAlipayGatherStatusDto?) {
                view.hideProgressDialog(1)
                view.queryAuthResult(t!!)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onAuthMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onAuthMessage(message!!)
            }
        })
    }

    /**
     * 认证实名
     *
     * @param idCard   身份证号码
     * @param realName 真实姓名
     */
    override fun attestation(idCard: String, realName: String) {
        view.showProgressDialog()
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf<Any>("idCard", idCard), arrayOf<Any>("realName", realName)))
        meDisposable2 += MHDHttp.post(MeDispose.ME_realNameAuth, params, object : OnNewListener<CommonDto> {
            override fun onSuccess(t: CommonDto?) {
                view.hideProgressDialog(1)
                // The view gets the code and message of the CommonDto rather than the whole
                // object; onNull below calls the same view method with its own code and message.
                view.onRealNameResult(t!!.code, t.message)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
                // Unlike the other requests in this class, the error path calls hideProgressDialog
                // with 4 as well as 1.
                view.hideProgressDialog(4)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                // A non-success state only shows a toast, so onRealNameResult is not called on
                // this path.
                view.toastMessage(message)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onRealNameResult(code!!, message!!)
            }
        })
    }


/**
 * Sends the number as "mobile" and the validation value as "wangyiCode" over GET. This method does
 * not show the dialog itself. Only onSuccess and onNull hide it with 1, and errors and other
 * states leave the view unchanged.
 */
override fun sendMsg(username: String ,validate:String) {
    val params = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf<Any>("mobile",username),arrayOf<Any>("wangyiCode", validate)))
    meDisposable3 += MHDHttp.get(MeDispose.ME_SEND_SMS, params, object : OnNewListener<CommonDto> {
        override fun onSuccess(t: CommonDto?) {
            view.hideProgressDialog(1)
        }

        override fun onErrorOrExpection() {

        }

        override fun onOtherState(code: String?, message: String?) {

        }

        override fun onNull(code: String?, message: String?) {
            view.hideProgressDialog(1)

        }

    })
}

    /**
     * Sends the account, its confirmation and the SMS code. Success calls set_trade_account_SUC
     * without hiding the dialog, and onNull only hides it.
     */
    override fun me_set_trade_account(alipayAccount: String, alipayConfirmAccount: String, smsCode: String) {
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf<Any>("alipayAccount",alipayAccount),arrayOf<Any>("alipayConfirmAccount",alipayConfirmAccount),arrayOf<Any>("smsCode",smsCode)))
        meDisposable3 += MHDHttp.post(MeDispose.ME_set_trade_account, params, object : OnNewListener<CommonDto> {
            override fun onSuccess(t: CommonDto?) {
                view.set_trade_account_SUC()
            }

            override fun onErrorOrExpection() {

            }

            override fun onOtherState(code: String?, message: String?) {
                view.onAuthMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)

            }

        })
    }

    /**
     * This method shows no progress dialog of its own, yet every outcome calls
     * hideProgressDialog(1).
     */
    override fun qureyTrueNameInfo() {
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf())
        meDisposable += MHDHttp.post(MeDispose.ME_GET_TRUENAME_INFO, params, object : OnNewListener<TrueNameInfo> {
            override fun onSuccess(t: TrueNameInfo?) {
                view.hideProgressDialog(1)
                view.queryTrueNameInfo(t!!)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onAuthMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onAuthMessage(message!!)
            }
        })
    }

    /**
     * This method has no override modifier, so callers must hold this concrete class to reach it.
     * It sends an UploadImg object as a JSON body through postJson instead of form parameters.
     */
    fun uploadImg(imgstr: String, deviceEmei: String) {
        view.showProgressDialog()
        meDisposable2 += MHDHttp.postJson(MeDispose.ME_faceDetect, UploadImg(imgstr, deviceEmei), object : OnNewListener<CommonDto> {
            override fun onSuccess(t: CommonDto?) {
                view.hideProgressDialog(1)
                // The safe call keeps a null body from failing here. Code "200" gives the fixed
                // success toast. Any other code, for example "500", shows the server message
                // instead, and a null body shows a null message.
                if ("200" == t?.code) {
                    view.toastMessage("实名认证成功")
                } else {
                    view.toastMessage(t?.message)
                }

                // The ME_AUTH_UPLOAD_SUCC event is posted whatever code came back, so listeners
                // hear of every response that reaches onSuccess.
                var mode: BaseEventMode<Any> = BaseEventMode<Any>()
                mode.type = EventBusVariable.ME_AUTH_UPLOAD_SUCC
                EventBusManager.post(mode)

            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                // Codes "435" and "437" show the server message and post the same completion
                // event. Any other code shows a fixed retry toast and posts nothing.
                if ("435" == code || "437" == code) {
                    view.toastMessage(message)
                    var mode: BaseEventMode<Any> = BaseEventMode<Any>()
                    mode.type = EventBusVariable.ME_AUTH_UPLOAD_SUCC
                    EventBusManager.post(mode)
                } else {
                    view.toastMessage("⼈脸验证失败请重试")
                }
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                // The code from the callback is checked the same way as in onSuccess, and the
                // event is posted here too.
                if ("200" == code) {
                    view.toastMessage("实名认证成功")
                } else {
                    view.toastMessage(message)
                }

                var mode: BaseEventMode<Any> = BaseEventMode<Any>()
                mode.type = EventBusVariable.ME_AUTH_UPLOAD_SUCC
                EventBusManager.post(mode)
            }
        })

    }

    /**
     * Every request kept in the three lists is cancelled here, then the lists are cleared.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        // Adding the lists together makes a new combined list, so one loop cancels every handle
        // before the original lists are cleared below.
        for (disposable in meDisposable + meDisposable2 + meDisposable3)
            DisposableUtil.disposableCancel(disposable)
        meDisposable.clear()
        meDisposable2.clear()
        meDisposable3.clear()
    }
}
