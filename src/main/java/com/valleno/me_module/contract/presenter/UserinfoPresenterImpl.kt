/*
 * Sends a nickname change to the server and passes the outcome to the view. On success the view
 * gets the DTO; for other or empty states it gets the server message; on error nothing is
 * reported. Only the latest request's Disposable is held, and onMvpDestory cancels it.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IUserinfoPwdContract
import com.valleno.me_module.contract.model.CommonDto
import com.valleno.me_module.dispose.MeDispose
import io.reactivex.disposables.Disposable

class UserinfoPresenterImpl : BasePresenter<IUserinfoPwdContract.View>(), IUserinfoPwdContract.Presenter {

    /**
     * Holds only the most recent modifyNickName request. A second call overwrites the reference,
     * so destroy cancels just that one.
     */
    private var meDisposable: Disposable? = null

    override fun modifyNickName(nickName: String) {
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("nickName", nickName))
        meDisposable = MHDHttp.post(MeDispose.ME_NICKNAMEUPDATE, params, object : OnNewListener<CommonDto> {
            override fun onSuccess(nickNameDto: CommonDto?) {
                //修改昵称成功
                view.onUserInfoResult(nickNameDto!!)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(message!!)
            }

            override fun onErrorOrExpection() {
            }
        })
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        // meDisposable is still null here if modifyNickName was never called.
        DisposableUtil.disposableCancel(meDisposable)
    }
}
