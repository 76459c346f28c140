/*
 * Fetches one page of health-aide records filtered by status, using a GET with pageNo, pageSize
 * and status, and passes the response's data to the view's onMyAideResult. showProgressDialog runs
 * before the request, and every outcome hides the dialog. Success and a null result pass 1, while
 * an error or other state passes 4. The other-state and null cases also show the server message as
 * a toast. A single nullable Disposable holds the latest request, and onMvpDestory cancels it.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IHealthAideContract
import com.valleno.me_module.contract.model.HealthAideListDto
import com.valleno.me_module.dispose.MeDispose
import io.reactivex.disposables.Disposable

class HealthAideOverPresenterImpl : BasePresenter<IHealthAideContract.View>(), IHealthAideContract.Presenter {
    /**
     * Each getAideOverListData call replaces this field, so only the newest request can be
     * cancelled.
     */
    private var meDisposable: Disposable? = null



    /**
     * 获取列表数据
     */
    override fun getAideOverListData(pageNo: Int, pageSize: Int, status: Int) {
        // Each of the four callbacks below hides this dialog, so it is always shown first.
        view.showProgressDialog()
        meDisposable = MHDHttp.get(
                MeDispose.ME_GETHEALTHAIDELIST  ,
                HttpParamsUtil.getCommonRequestParams(
                        arrayOf("pageNo", pageNo),
                        arrayOf("pageSize", pageSize),
                        arrayOf("status", status)
                ),
                object : OnNewListener<HealthAideListDto> {
                    override fun onSuccess(t: HealthAideListDto?) {
                        if (t?.data?.list!!.isEmpty()) {
                            view.hideProgressDialog(1)
                            // The data is unwrapped with !! here, so onMyAideResult always
                            // receives a non-null value.
                            this@HealthAideOverPresenterImpl.getView().onMyAideResult(t!!.data!!)
                        } else {
                            view.hideProgressDialog(1)
                            this@HealthAideOverPresenterImpl.getView().onMyAideResult(t!!.data!!)
                        }
                    }

                    override fun onErrorOrExpection() {
                        view.hideProgressDialog(4)
                    }

                    // The server message is shown as a toast, then the dialog is hidden with 4,
                    // the same value the error path uses.
                    override fun onOtherState(code: String?, message: String?) {
                        this@HealthAideOverPresenterImpl.getView().toastMessage(message!!)
                        view.hideProgressDialog(4)
                    }

                    // A null result shows the message as a toast and hides the dialog with 1, the
                    // value success uses, rather than 4.
                    override fun onNull(code: String?, message: String?) {
                        this@HealthAideOverPresenterImpl.getView().toastMessage(message!!)
                        view.hideProgressDialog(1)
                    }
                })
    }

    /**
     * 获取列表数据
     */
    override fun getAideListData(pageNo: Int, pageSize: Int, status: Int) {

    }

    /**
     *  获取商城列表
     */
    override fun getAideShopListData(pageNo: Int, pageSize: Int) {

    }

    /**
     *  兑换
     */
    override fun exchangeAide(id: String) {

    }





    /**
     * The last stored request is cancelled after the base teardown.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable) 
    }
}
