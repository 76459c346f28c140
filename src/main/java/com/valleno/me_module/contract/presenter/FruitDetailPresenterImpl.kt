/*
 * Loads one page of fruit-grain detail records with a GET that carries pageNum and pageSize, and
 * passes the response's data to the view's resetView. The request starts with showProgressDialog.
 * The matching hideProgressDialog gets an argument that depends on the outcome: 1 for success, 2
 * for a null result, and 4 for an error or other state. Only the Disposable of the most recent
 * request is kept, so onMvpDestory cancels just that one.
 */
package com.valleno.me_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.me_module.contract.icontract.IFruitDetailContract
import com.valleno.me_module.contract.model.FruitDetalDto
import com.valleno.me_module.dispose.MeDispose
import io.reactivex.disposables.Disposable

class FruitDetailPresenterImpl : BasePresenter<IFruitDetailContract.View>(), IFruitDetailContract.Presenter {
    /**
     * Each getDetailData call overwrites this field, so an earlier request's handle is no longer
     * held once a newer request starts.
     */
    private var meDisposable: Disposable? = null



    /**
     * 获取列表数据
     */
    override fun getDetailData(pageNum: Int, pageSize: Int) {
        // The dialog is shown before the request so that each of the four callbacks below has one
        // to hide.
        view.showProgressDialog()
        meDisposable = MHDHttp.get(
                MeDispose.ME_GETFRUITGRAINDETAILS ,
                HttpParamsUtil.getCommonRequestParams(
                        arrayOf("pageNum", pageNum),
                        arrayOf("pageSize", pageSize)
                ),
                object : OnNewListener<FruitDetalDto> {
                    override fun onSuccess(t: FruitDetalDto?) {
                        if (t?.data?.list!!.isEmpty()) {
                            view.hideProgressDialog(1)
                            this@FruitDetailPresenterImpl.getView().resetView(t!!.data)
                        } else {
                            view.hideProgressDialog(1)
                            this@FruitDetailPresenterImpl.getView().resetView(t!!.data)
                        }
                    }

                    override fun onErrorOrExpection() {
                        view.hideProgressDialog(4)
                    }

                    // The server message is shown as a toast, then the dialog is hidden with 4,
                    // the same value the transport-error path uses.
                    override fun onOtherState(code: String?, message: String?) {
                        this@FruitDetailPresenterImpl.getView().toastMessage(message!!)
                        view.hideProgressDialog(4)
                    }

                    // The null case also shows a toast but hides the dialog with 2. It is the only
                    // path that uses that value.
                    override fun onNull(code: String?, message: String?) {
                        this@FruitDetailPresenterImpl.getView().toastMessage(message!!)
                        view.hideProgressDialog(2)
                    }
                })
    }


    /**
     * This cancels only the handle held in meDisposable, which belongs to the last getDetailData
     * call.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }
}
