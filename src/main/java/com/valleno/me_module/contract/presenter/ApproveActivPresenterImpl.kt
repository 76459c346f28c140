/*
 * Uses the same view contract and the fortune-value details endpoint as AccountDetailPresenterImpl
 * and requests a page of entries for the view. getDetailData opens a progress dialog and sends
 * pageNum and pageSize. It stores the Disposable from MHDHttp.get, which onMvpDestory later
 * cancels. A successful response resets the view with its data. Errors and other states close the
 * dialog with 4, and null results close it with 2.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IAccountDetailContract
import com.valleno.me_module.contract.model.YouTicketDetalDto
import com.valleno.me_module.dispose.MeDispose

import io.reactivex.disposables.Disposable

/**
 * 描    述：采集图像，请求走财富值明细接口
 */
class ApproveActivPresenterImpl : BasePresenter<IAccountDetailContract.View>(), IAccountDetailContract.Presenter {

    /**
     * Only the newest request is kept here. A second getDetailData call replaces the handle of a
     * request that is still pending.
     */
    private var meDisposable: Disposable? = null
    override fun getDetailData(pageNum: Int, pageSize: Int) {
        view.showProgressDialog()
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(
            arrayOf("pageNum", pageNum),
            arrayOf("pageSize", pageSize)
        )
        meDisposable = MHDHttp.get(MeDispose.ME_GETFORTUNEVALUEDETAILS, commonRequestParams, object : OnNewListener<YouTicketDetalDto> {
            override fun onSuccess(t: YouTicketDetalDto?) {
                val list = t?.data?.list
                // Whether the list is empty or not, the dialog closes with 1 and resetView
                // receives the data.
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

            // The server message is toasted before the dialog closes, unlike onErrorOrExpection,
            // which only closes it.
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
     * The super call runs before the stored request is handed to DisposableUtil.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }
}
