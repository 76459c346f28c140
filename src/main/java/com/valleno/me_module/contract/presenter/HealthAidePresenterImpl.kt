/*
 * Runs three network calls (the user's aide list, the exchangeable aide list and an exchange
 * order) and passes the results to the MVP view. Each call shows the progress dialog, builds
 * parameters with HttpParamsUtil, starts an MHDHttp request and adds the returned Disposable to
 * one shared list. Each listener sorts outcomes into success, another server state, an error or
 * exception, and an empty result, and each branch hides the dialog with a numeric argument.
 * onMvpDestory cancels every tracked request and empties the list.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IHealthAideContract
import com.valleno.me_module.contract.model.CommonDto
import com.valleno.me_module.contract.model.HealthAideListDto
import com.valleno.me_module.contract.model.HealthExchangeAideDto
import com.valleno.me_module.dispose.MeDispose

import io.reactivex.disposables.Disposable

class HealthAidePresenterImpl : BasePresenter<IHealthAideContract.View>(), IHealthAideContract.Presenter {


    /**
     * Holds every request started by this presenter, so onMvpDestory cancels all of them.
     */
    private val meDisposable = mutableListOf<Disposable>()


    override fun getAideListData(pageNo: Int, pageSize: Int, status: Int) {
        view.showProgressDialog()

        // The values go in as name/value pairs, so pageNo=1, pageSize=10, status=0 become three
        // entries in the common request parameters.
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf("pageNo", pageNo), arrayOf("pageSize", pageSize), arrayOf("status", status)))
        // The Disposable is appended rather than stored alone, so overlapping calls all stay
        // cancellable.
        meDisposable += MHDHttp.get<HealthAideListDto>(MeDispose.ME_GETHEALTHAIDELIST, commonRequestParams, object : OnNewListener<HealthAideListDto?> {
            override fun onSuccess(t: HealthAideListDto?) {
                // The list is dereferenced with !!, so a success response that lacks data or list
                // throws here before the view is updated.
                if (t?.data?.list!!.isEmpty()) {
                    view.hideProgressDialog(1)
                    view.onMyAideResult(t?.data!!)
                } else {
                    view.hideProgressDialog(1)
                    view.onMyAideResult(t?.data!!)
                }
            }

            // Non-success server states show the server message, then hide the dialog with 4, the
            // same value used for errors at 46.
            override fun onOtherState(code: String?, message: String?) {
                view.toastMessage(message!!)
                view.hideProgressDialog(4)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(4)
            }

            override fun onNull(code: String?, message: String?) {
                view.toastMessage(message!!)
                view.hideProgressDialog(1)
            }
        })
    }


    /**
     * Follows the same flow as getAideListData for the exchangeable list, with no status filter,
     * and delivers results to onExeAideResult.
     */
    override fun getAideShopListData(pageNo: Int, pageSize: Int) {
        view.showProgressDialog()
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf("pageNo", pageNo), arrayOf("pageSize", pageSize)))
        meDisposable += MHDHttp.get<HealthExchangeAideDto>(MeDispose.ME_HEALTHAIDESHOPLIST, commonRequestParams, object : OnNewListener<HealthExchangeAideDto?> {
            override fun onSuccess(t: HealthExchangeAideDto?) {
                if (t?.data?.list!!.isEmpty()) {
                    view.hideProgressDialog(1)
                    view.onExeAideResult(t?.data!!)
                } else {
                    view.hideProgressDialog(1)
                    view.onExeAideResult(t?.data!!)
                }
            }

            override fun onOtherState(code: String?, message: String?) {
                view.toastMessage(message!!)
                view.hideProgressDialog(4)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(4)
            }

            override fun onNull(code: String?, message: String?) {
                view.toastMessage(message!!)
                // Unlike the other list request, an empty response here hides the dialog with 2.
                view.hideProgressDialog(2)

            }
        })
    }

    override fun getAideOverListData(pageNo: Int, pageSize: Int, status: Int) {

    }

    /**
     * Posts an exchange order for one aide id; on success the view only has its dialog hidden and
     * receives no data.
     */
    override fun exchangeAide(id: String) {
        view.showProgressDialog()
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf("id", id)))
        meDisposable += MHDHttp.post<CommonDto>(MeDispose.ME_HEALTHAIDEORDER, commonRequestParams, object : OnNewListener<CommonDto?> {
            override fun onSuccess(t: CommonDto?) {
                view.hideProgressDialog(1)
            }

            // Both code and message go to onMessage, so the view can react by code; every branch
            // of this request hides the dialog with 1.
            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(code!!, message!!)
                view.hideProgressDialog(1)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(1)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(code!!, message!!)
                view.hideProgressDialog(1)
            }
        })

    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        // Disposing stops the pending requests from calling back into a view that is being
        // destroyed.
        for (disposable in meDisposable)
            DisposableUtil.disposableCancel(disposable)
        // Clearing drops the references to the cancelled requests, so the list does not keep them
        // after destruction.
        meDisposable.clear()
    }


}
