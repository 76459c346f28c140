/*
 * Loads the user's asset summary for the Me screen. getUserAssetsInfo shows a progress dialog and
 * issues one GET with only the common parameters. It then hands the UserAssetsDto, or the server's
 * code and message, to the IMeContract view. Only the latest request is kept for onMvpDestory to
 * cancel.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IMeContract
import com.valleno.me_module.contract.model.UserAssetsDto
import com.valleno.me_module.dispose.MeDispose

import io.reactivex.disposables.Disposable

class MePresenterImpl :BasePresenter<IMeContract.View>(),IMeContract.Presenter
{

    // Holds a single Disposable rather than a list. A second call to getUserAssetsInfo replaces
    // the reference, so only the newest request is reachable on destroy.
    private  var meDisposable : Disposable?=null

    override fun getUserAssetsInfo() {
        view.showProgressDialog()
        val params = HttpParamsUtil.getCommonRequestParams()

        meDisposable = MHDHttp.get(MeDispose.ME_GETUSERASSETS,params,object :OnNewListener<UserAssetsDto>{
            override fun onSuccess(t : UserAssetsDto?) {
                view.hideProgressDialog(1)
                view.onUsetAssetsResult(t!!)

            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                // Both code and message must be non-null here because of the !! operators. The
                // null path below passes them on in the same way.
                view.onMessage(code!!,message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
                view.onMessage(code!!,message!!)
            }
        })
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        // meDisposable is still null if getUserAssetsInfo was never called, and it is passed to
        // disposableCancel unchanged.
        DisposableUtil.disposableCancel(meDisposable)
    }
}
