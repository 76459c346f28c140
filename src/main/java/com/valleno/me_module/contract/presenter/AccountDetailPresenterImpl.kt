/*
 * Loads one page of fortune-value detail records and hands them to the bound view. getDetailData
 * opens a progress dialog, builds common parameters with pageNum and pageSize, and sends a GET
 * through MHDHttp. The Disposable it gets back is kept so that onMvpDestory can cancel it later.
 * Each listener callback closes the dialog with a status number, and some of them first toast the
 * server message.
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
 * 描    述：明细实现类【财富值】
 */
class AccountDetailPresenterImpl : BasePresenter<IAccountDetailContract.View>(), IAccountDetailContract.Presenter {

    /**
     * Holds only the latest request, so calling getDetailData again before a reply arrives
     * replaces the earlier handle.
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
                // Both branches hide the dialog with 1 and pass data to resetView, so an empty
                // page is drawn the same way as a filled one.
                if(list!!.isEmpty()){
                    view.hideProgressDialog(1)
                    view.resetView(t!!.data!!)
                }else{
                    view.hideProgressDialog(1)
                    view.resetView(t!!.data!!)
                }

            }


            // Failures and other server states both close the dialog with 4, while onNull uses 2.
            override fun onErrorOrExpection() {
                view.hideProgressDialog(4)
            }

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
     * The base cleanup runs first, and then the stored handle goes to
     * DisposableUtil.disposableCancel.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }
}
