/*
 * Requests a page of happiness-value detail entries and passes the response data to the view.
 * getDetailData shows a progress dialog and sends pageNum and pageSize as common request
 * parameters to the happiness-value details endpoint. The returned Disposable is saved so that
 * onMvpDestory can cancel it. Success resets the view with the data, and the three failure
 * callbacks close the dialog with differing status numbers.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IActiveDetailContract
import com.valleno.me_module.contract.model.ActiveDetalDto
import com.valleno.me_module.dispose.MeDispose

import io.reactivex.disposables.Disposable

/**
* 描    述：明细实现类
* 【幸福值】
*/
class ActiveDetailPresenterImpl : BasePresenter<IActiveDetailContract.View>(), IActiveDetailContract.Presenter {

    /**
     * Overwritten on every getDetailData call, so only the most recent request can be cancelled.
     */
    private var meDisposable: Disposable? = null
    override fun getDetailData(pageNum: Int, pageSize: Int) {
        view.showProgressDialog()
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(
            arrayOf("pageNum", pageNum),
            arrayOf("pageSize", pageSize)
        )
        meDisposable = MHDHttp.get(MeDispose.ME_GETHAPPINESSVALUEDETAILS, commonRequestParams, object : OnNewListener<ActiveDetalDto> {
            override fun onSuccess(t: ActiveDetalDto?) {
                val list = t?.data?.list
                // An empty list and a non-empty list take identical steps: hide with 1, then
                // resetView with the same data object.
                if(list!!.isEmpty()){
                    view.hideProgressDialog(1)
                    view.resetView(t!!.data!!)
                }else{
                    view.hideProgressDialog(1)
                    view.resetView(t!!.data!!)
                }

            }


            override fun onErrorOrExpection() {
                view.hideProgressDialog(4)
            }

            // Shares status 4 with onErrorOrExpection but first toasts the server message. onNull
            // toasts too and closes with 2.
            override fun onOtherState(code: String?, message: String?) {
                view.toastMessage(message!!)
                view.hideProgressDialog(4)
            }

            override fun onNull(code: String?, message: String?) {
                view.toastMessage(message!!)
                view.hideProgressDialog(2)
            }


        })
    }

    /**
     * Releases the last request handle after the base presenter's own teardown.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }
}
