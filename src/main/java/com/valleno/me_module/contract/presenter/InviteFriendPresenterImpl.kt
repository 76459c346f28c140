/*
 * Fetches the invite information with a parameterless GET and hands it to the view, showing the
 * server message on non-success or empty replies. Only the latest request's Disposable is kept,
 * and onMvpDestory cancels it.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IFridendInviteContract
import com.valleno.me_module.contract.model.MyFriendDto
import com.valleno.me_module.dispose.MeDispose

import io.reactivex.disposables.Disposable

class InviteFriendPresenterImpl : BasePresenter<IFridendInviteContract.View>(), IFridendInviteContract.Presenter {

    /**
     * Each getFriendInfo call overwrites this field, so only the most recent request can be
     * cancelled at destruction.
     */
    private var meDisposable: Disposable? = null


    override fun getFriendInfo() {
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf())
        meDisposable = MHDHttp.get<MyFriendDto>(MeDispose.ME_QUERY_INVITE_INFO, commonRequestParams, object : OnNewListener<MyFriendDto?> {
            override fun onSuccess(t: MyFriendDto?) {
                // t is forced non-null, so a success callback with no body throws instead of
                // reaching the view.
                view.onFriendResult(t!!)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(message!!)
            }

            // Errors and exceptions are ignored here, and the view is told nothing.
            override fun onErrorOrExpection() {

            }

        })
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }

}
