/*
 * Both methods show the progress dialog, build common request parameters and post them through
 * MHDHttp. They pass a successful UserInfoDto to the view's onUserInfoResult. They differ in how
 * failures reach the user: the nickname request uses onMessage, while the avatar request uses
 * toasts. Each returned handle is added to meDisposable, which onMvpDestory cancels after the base
 * class has been torn down.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpNewParams
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IChangeUserInfoContract
import com.valleno.me_module.contract.model.UserInfoDto
import com.valleno.me_module.dispose.MeDispose
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * Presenter for nickname and avatar changes. Every request is kept in one disposable list, so
 * destroy cancels all of them.
 */
class ChangeUserInfoPresenterImpl : BasePresenter<IChangeUserInfoContract.View>(), IChangeUserInfoContract.Presenter {

   /**
    * One list is enough here because both requests share the same lifetime and are cancelled
    * together.
    */
   private val meDisposable = mutableListOf<Disposable>()

    /**
     * 修改昵称
     */
    override fun modifyNickName(nickName: String) {
        view.showProgressDialog()
        // The nickname goes out under the field name "nickName" as one key/value pair.
        var params: HttpNewParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf<Any>("nickName", nickName)))
        meDisposable += MHDHttp.post(MeDispose.ME_NICKNAMEUPDATE, params, object : OnNewListener<UserInfoDto> {
            override fun onSuccess(t: UserInfoDto?) {
                view.hideProgressDialog(1)
                view.onUserInfoResult(t!!)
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
                // onOtherState and onNull both send the server message to onMessage, so the view
                // does not tell them apart.
                view.onMessage(message!!)
            }
        })

    }

    /**
     * 修改头像
     */
    override fun modifyHeadImg(imgageFile: File) {
        view.showProgressDialog()
        // The File object goes in as the value for "multipartFile" through the same pair-array
        // helper that the string fields use.
        var params: HttpNewParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf<Any>("multipartFile", imgageFile)))
        meDisposable += MHDHttp.post(MeDispose.ME_HEADIMGUPDATE, params, object : OnNewListener<UserInfoDto> {
            override fun onSuccess(t: UserInfoDto?) {
                view.hideProgressDialog(1)
                view.onUserInfoResult(t!!)
            }

            // Unlike modifyNickName, a network failure here shows a fixed toast before the dialog
            // is hidden.
            override fun onErrorOrExpection() {
                view.toastMessage("网络错误")

                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                // A non-success state appears as a toast, not through onMessage.
                view.toastMessage(message!!)
                view.hideProgressDialog(1)
            }

            // A null outcome only hides the dialog and shows no message.
            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
            }
        })

    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        // The base teardown runs first, then each stored request is cancelled and the list is
        // emptied.
        for (disposable in meDisposable)
            DisposableUtil.disposableCancel(disposable)
        meDisposable.clear()
    }
}
