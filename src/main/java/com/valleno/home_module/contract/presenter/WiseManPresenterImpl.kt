/*
 * Wise man screen presenter: it issues three GET requests through MHDHttp, for info, grade and a
 * paged record list, each with the common params, and passes the results to the view. The info and
 * grade callbacks forward the DTO on success or just the message on other-state and null outcomes.
 * The list request shows a progress dialog before sending and hides it in each of its callbacks.
 * Every Disposable is collected in homeDisposable and cancelled in onMvpDestory.
 */
package com.valleno.home_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpNewParams
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.home_module.contract.icontract.IHomeWiseMainContract
import com.valleno.home_module.contract.model.WiseManInfoDto
import com.valleno.home_module.contract.model.WiseManLevelDto
import com.valleno.home_module.contract.model.WiseManListDto
import com.valleno.home_module.dispose.HomeDispose
import io.reactivex.disposables.Disposable

class WiseManPresenterImpl : BasePresenter<IHomeWiseMainContract.View>(),
    IHomeWiseMainContract.Presenter {
    /**
     * Holds one Disposable per request; it is cleared only by onMvpDestory.
     */
    private val homeDisposable = mutableListOf<Disposable>()

    override fun getWiseManInfoData() {
        val httpParams: HttpNewParams = HttpParamsUtil.getCommonRequestParams()
        homeDisposable += MHDHttp.get(HomeDispose.HOME_STAR_BONUS, httpParams, object : OnNewListener<WiseManInfoDto> {
            override fun onSuccess(data: WiseManInfoDto?) {
                view.onWiseManInfoResult(data!!)
            }

            override fun onOtherState(code: String?, message: String?) {
                // This view's onMessage takes only the message, so the code is discarded; a null
                // message throws.
                view.onMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(message!!)
            }

            // Failures of the info and grade requests are ignored without notifying the view.
            override fun onErrorOrExpection() = Unit
        })
    }

    override fun getBonusGradeData() {
        val httpParams: HttpNewParams = HttpParamsUtil.getCommonRequestParams()
        homeDisposable += MHDHttp.get(HomeDispose.HOME_STAR_BONUS_GRADE, httpParams, object : OnNewListener<WiseManLevelDto> {
            override fun onSuccess(data: WiseManLevelDto?) {
                view.onWiseManLevelResult(data!!)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(message!!)
            }

            override fun onErrorOrExpection() = Unit
        })
    }

    override fun getWiseManList(pageNo: Int, pageSize: Int, dustgId: String) {
        // Shown before the request goes out; each of the four callbacks below calls
        // hideProgressDialog(1) to close it.
        this.view.showProgressDialog()
        // pageNo and pageSize go in as Int values and dustgId as a String, alongside the common
        // params.
        val httpParams: HttpNewParams = HttpParamsUtil.getCommonRequestParams(arrayOf("pageNo", pageNo), arrayOf("pageSize", pageSize), arrayOf("dustgId", dustgId))
        homeDisposable += MHDHttp.get(HomeDispose.HOME_STAR_BONUS_RECORD, httpParams, object : OnNewListener<WiseManListDto> {
            override fun onSuccess(data: WiseManListDto?) {
                // If data, its inner data or the list is null, the !! throws before
                // hideProgressDialog is reached. Both branches do the same thing, so an empty page
                // reaches the view exactly like a full one.
                if (data?.data?.list!!.isEmpty()) {
                    view.hideProgressDialog(1)
                    view.onWiseManListResult(data.data!!)
                } else {
                    view.hideProgressDialog(1)
                    view.onWiseManListResult(data.data!!)
                }
            }

            override fun onErrorOrExpection() {
                // On error, other-state and null outcomes the dialog is only hidden; no message is
                // sent to the view.
                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
            }
        })

    }

    /**
     * Each request's disposable is kept in homeDisposable, so every one of them is cancelled
     * here.
     */
    override fun onMvpDestory() {
        // The base teardown runs before the pending requests are cancelled and the list emptied.
        super.onMvpDestory()
        for (disposable in homeDisposable)
            DisposableUtil.disposableCancel(disposable)
        homeDisposable.clear()
    }


}
