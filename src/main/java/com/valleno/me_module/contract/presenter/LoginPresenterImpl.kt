/*
 * Turns login-screen actions into HTTP calls and sends each outcome back to the ILoginContract
 * view. Each public method builds its request in one of two ways. Most pass key/value pairs to
 * HttpParamsUtil.getCommonRequestParams, while login sends a MeLoginDto body instead. Every method
 * starts one MHDHttp request and appends the returned Disposable to meDisposable. An anonymous
 * OnNewListener then maps the success, error, other-state and null outcomes onto view calls. When
 * a method shows the progress dialog, every callback of that request hides it again. checkVersion
 * also reads and writes two MMKV keys to limit how often the update dialog appears.
 */
package com.valleno.me_module.contract.presenter

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.basekit.viewkit.view.dialog.UpdateDialog
import com.valleno.me_module.contract.icontract.ILoginContract
import com.valleno.me_module.contract.model.CommonDto
import com.valleno.me_module.contract.model.MeLoginDto
import com.valleno.me_module.contract.model.VersionDataDto
import com.valleno.me_module.dispose.MeDispose
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil
import com.eltara.mhdsystemkit.sytemUtil.functionutil.PackageUtil
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils

import io.reactivex.disposables.Disposable

/**
 * Presenter for phone check, login, SMS code, password setup and version check. Every request
 * is added to the meDisposable list.
 */
class LoginPresenterImpl :BasePresenter<ILoginContract.View>(),ILoginContract.Presenter
{
    // Holds every request started here, so onMvpDestory cancels all of them.
    private  val meDisposable = mutableListOf<Disposable>()
    // Posts the mobile number to the phone-check endpoint. On success the CommonDto goes to
    // onCheckPhotoResult. Other-state and null outcomes both forward code and message to
    // onMessageResult, and the !! operators require the listener to supply both as non-null.
    override fun checkPhone(mobile: String) {
        view.showProgressDialog()
       val params =
       HttpParamsUtil.getCommonRequestParams(arrayOf("mobile",mobile))

        // Adding to the list is what lets onMvpDestory cancel this request if the view is torn
        // down before any callback arrives.
        meDisposable += MHDHttp.post(MeDispose.ME_CHECK_LOGIN_PHONE,params,object : OnNewListener<CommonDto>{
            override fun onSuccess(t: CommonDto?) {
                view.hideProgressDialog(1)
                view.onCheckPhotoResult(t!!)
            }

            // A transport error or exception shows a fixed toast instead of any server message,
            // because this callback receives no code or message.
            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
                view.toastMessage("服务器异常")
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onMessageResult(code!!,message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onMessageResult(code!!,message!!)
            }

        })



    }

    // Unlike the other requests, login sends a JSON body built from MeLoginDto through postJson.
    // Other-state and null outcomes show only the message text through onMessage and drop the
    // code.
    override fun login(deviceImei: String, username: String, password: String) {
        view.showProgressDialog()

        val meLoginDto = MeLoginDto(deviceImei,username,password)

        // The listener is typed to the shared LoginDto, so a success hands the whole login
        // response to onLoginResult.
        meDisposable += MHDHttp.postJson(MeDispose.ME_LOGIN ,meLoginDto, object : OnNewListener<LoginDto>{
            override fun onSuccess(t: LoginDto?) {
                view.hideProgressDialog(1)
                view.onLoginResult(t!!)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
                view.toastMessage("服务器异常")
            }
            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onMessage(message!!)
            }

        })
    }


    // No progress dialog is shown here, so none of these callbacks hides one. Both success and a
    // null response call onMsgResult with the tag "sendSms", which means the view treats an empty
    // reply as a sent code. A transport error does nothing.
    override fun sendSms(mobile: String,wangyiCode : String) {
        val params =
        HttpParamsUtil.getCommonRequestParams(
            arrayOf("mobile", mobile),
            arrayOf("wangyiCode", wangyiCode)
        )
        meDisposable += MHDHttp.get(MeDispose.ME_SEND_SMS,params,object : OnNewListener<CommonDto>{
            override fun onSuccess(t: CommonDto?) {
                // t is nullable here, and the safe call forwards its message, possibly null, to
                // the toast instead of asserting with !!.
                ToastUtils.showShort(t?.message)
                view.onMsgResult("sendSms")
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                // The null path shows a fixed text rather than the server message, then reports
                // the same "sendSms" tag as success.
                view.onMessage("验证码已发送")
                view.onMsgResult("sendSms")
            }

            override fun onErrorOrExpection() {
            }
        })
    }

    // Success and transport errors only close the dialog and tell the view nothing else. The view
    // hears back only through onMessage for other states or onMessageResult for a null response.
    override fun verifySmsCode(mobile: String,smsCode : String) {
        view.showProgressDialog()

        val params =
            HttpParamsUtil.getCommonRequestParams(arrayOf("mobile",mobile),arrayOf("smsCode",smsCode))
        meDisposable += MHDHttp.get(MeDispose.ME_CHECK_SMS_CODE,params,object : OnNewListener<CommonDto>{
            override fun onSuccess(t: CommonDto?) {
                view.hideProgressDialog(1)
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
                view.onMessageResult(code!!,message!!)
            }
        })
    }

    // Posts all four fields in one request. No local comparison of password and confirmPassword
    // happens here. Success is reported through the same onCheckPhotoResult callback that
    // checkPhone uses.
    override fun setLoginPwd(
        mobile: String,
        smsCode: String,
        password: String,
        confirmPassword: String
    ) {
        view.showProgressDialog()

        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("mobile",mobile),arrayOf("smsCode",smsCode),arrayOf("password",password),arrayOf("confirmPassword",confirmPassword))


        meDisposable += MHDHttp.post(MeDispose.ME_SET_LOGIN_PWD,params,object : OnNewListener<CommonDto>{
            override fun onSuccess(t: CommonDto?) {
                view.hideProgressDialog(1)
                view.onCheckPhotoResult(t!!)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
                view.toastMessage("服务器异常")
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onMessageResult(code!!,message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onMessageResult(code!!,message!!)
            }
        })
    }

    // tag 1 is a manual check: it toasts when already newest. tag 0 always shows forced updates
    // and shows other updates at most once per version. Any other tag always shows the dialog
    // when not newest.
    override fun checkVersion(context: Context, tag: Int) {
        // serialNumber carries the installed version from PackageUtil. It is sent together with
        // type "Android" and packageType given as the integer 1.
        val params =
            HttpParamsUtil.getCommonRequestParams(arrayOf("serialNumber",PackageUtil.getVersion(context)),arrayOf("type","Android"),arrayOf("packageType",1))
        meDisposable += MHDHttp.get(MeDispose.ME_VERSION_UPDATE,params,object : OnNewListener<VersionDataDto>{
            // t is declared non-nullable here, unlike the other listeners. When its data field is
            // null, no toast or dialog appears for any tag.
            override fun onSuccess(t: VersionDataDto) {
                var dto = t.data
                if (dto != null) {

                    // Example: with newest true, tag 1 shows the toast, while tag 0 or 2 does
                    // nothing at all.
                    if (dto.newest) {
                        //最新版本则 提示
                        if (1 == tag) {
                            ToastUtils.showShort("当前已是最新版本！")
                        }
                    } else {
                        //非最新版本
                        if (tag == 0) {
                            //强制升级时总是弹出，否则每个版本只弹出一次
                          if(dto.isForce == 1){
                              // Forced updates bypass the MMKV check and leave the stored keys
                              // untouched. As a result, every tag-0 check shows the dialog again.
                              UpdateDialog().setmIsFocus(if (dto.isForce == 1) true else false).setmMessage(dto.versionDescribe).setmVersion(dto.version).setmUrl(dto.downloadPath).showDialog(context as FragmentActivity)
                          }else{
                              // Worked case: the stored flag is true and the stored version is
                              // "A". The server reports non-forced version "B", and because the
                              // versions differ the dialog shows and "B" is stored. The next tag-0
                              // check that sees "B" finds the flag set and the versions equal, so
                              // it skips the dialog.
                              if (!MMKVUtil.getBoolean("hasShowUpdate",false) || dto.version != MMKVUtil.getString("hasShowUpdateVersion","")){
                                  // The flag and the prompted version are set before the dialog
                                  // shows. After one non-forced prompt, tag 0 skips that version
                                  // until a newer one is released.
                                  MMKVUtil.putBoolean("hasShowUpdate",true)
                                  MMKVUtil.putString("hasShowUpdateVersion",dto.version)
                                  UpdateDialog().setmIsFocus(if (dto.isForce == 1) true else false).setmMessage(dto.versionDescribe).setmVersion(dto.version).setmUrl(dto.downloadPath).showDialog(context as FragmentActivity)
                              }
                          }

                        } else {
                            //其他tag 直接显示
                            UpdateDialog().setmIsFocus(if (dto.isForce == 1) true else false).setmMessage(dto.versionDescribe).setmVersion(dto.version).setmUrl(dto.downloadPath).showDialog(context as FragmentActivity)

                        }
                    }
                }
            }

            // All three failure callbacks are empty, so a failed check shows nothing, even for a
            // manual tag-1 check.
            override fun onErrorOrExpection() {
            }
            override fun onOtherState(code: String?, message: String?) {
            }

            override fun onNull(code: String?, message: String?) {
            }
        })
    }

    // Runs the base teardown first. It then cancels each held request through DisposableUtil and
    // empties the list, so the list no longer holds those Disposables.
    override fun onMvpDestory() {
        super.onMvpDestory()
        for (disposable in meDisposable)
            DisposableUtil.disposableCancel(disposable)
        meDisposable.clear()
    }

}
