/*
 * Task center screen presenter: each public method builds the common request params, adding
 * signId, taskId or stepNum where needed, sends one GET or POST through MHDHttp and routes the
 * listener callbacks to the view. Success passes the parsed DTO, or fields of it, to the view.
 * Other-state and null outcomes become onMessage or toastMessage calls, while error or exception
 * callbacks do nothing. Every request's Disposable is appended to homeDisposable, and cancelling
 * happens only in onMvpDestory, so callbacks for requests still pending before then can reach the
 * view.
 */
package com.valleno.home_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpNewParams
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.home_module.contract.icontract.IHomeTaskCenterContract
import com.valleno.home_module.contract.model.CommonDto
import com.valleno.home_module.contract.model.HomeSignDto
import com.valleno.home_module.contract.model.HomeTaskCenterDto
import com.valleno.home_module.dispose.HomeDispose
import io.reactivex.disposables.Disposable

class TaskCenterPresenterImpl : BasePresenter<IHomeTaskCenterContract.View>(),
    IHomeTaskCenterContract.Presenter {
    /**
     * Holds one Disposable per request issued; it grows with every call and is emptied only in
     * onMvpDestory.
     */
    private val homeDisposable = mutableListOf<Disposable>()

    override fun getTaskCenterInfoData() {
        val params: HttpNewParams = HttpParamsUtil.getCommonRequestParams()
        // MHDHttp[...] calls MHDHttp's get operator. Like every request here, its handle is added to
        // homeDisposable.
        homeDisposable += MHDHttp[HomeDispose.HOME_GETMYTASKCENTERINFO, params, object : OnNewListener<HomeTaskCenterDto> {
            override fun onSuccess(data: HomeTaskCenterDto?) {
                // The !! throws a NullPointerException when success arrives with null data, so the
                // view never receives null here.
                view.onTaskCenterResult(data!!)
            }

            // Errors and exceptions are swallowed: the view gets no callback at all for them.
            override fun onErrorOrExpection() = Unit

            override fun onOtherState(code: String?, message: String?) {
                // A null code or message throws a NullPointerException instead of reaching the
                // view.
                view.onMessage(code!!, message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(code!!, message!!)
            }

        }]
    }

    override fun taskCenterSign() {
        val params: HttpNewParams = HttpParamsUtil.getCommonRequestParams()
        homeDisposable += MHDHttp.post(HomeDispose.HOME_TASK_SIGN, params, object :OnNewListener<HomeSignDto> {
            override fun onSuccess(data: HomeSignDto?) {
                view.taskSignResult(data!!)
            }

            override fun onOtherState(code: String?, message: String?) {
                // Sign failures go to toastMessage with the message as delivered, with no !!
                // check, and the code is dropped.
                view.toastMessage(message)
            }

            override fun onNull(code: String?, message: String?) {
                view.toastMessage(message)
            }

            override fun onErrorOrExpection() = Unit
        })
    }

    override fun taskCenterLookSigned(signId: String) {
        // signId is passed as a key/value pair array that the params helper merges with the common
        // params.
        val params: HttpNewParams = HttpParamsUtil.getCommonRequestParams(arrayOf("signId", signId))
        homeDisposable += MHDHttp.post(HomeDispose.HOME_TASK_GET_ALREADY_SIGNINFO, params, object :OnNewListener<HomeSignDto> {
            override fun onSuccess(data: HomeSignDto?) {
                view.taskAlreadyResult(data!!)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(code!!, message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(code!!, message!!)
            }

            override fun onErrorOrExpection() = Unit
        })

    }

    override fun receiveMyTask(taskId: String) {
        val params: HttpNewParams = HttpParamsUtil.getCommonRequestParams(arrayOf("taskId", taskId))
        homeDisposable += MHDHttp.post(HomeDispose.HOME_TASK_RECEIVE, params, object : OnNewListener<CommonDto> {
            override fun onSuccess(data: CommonDto?) {
                // On success the view gets the server's code and message through onMessage, so it
                // must tell outcomes apart by code; either field being null throws explicitly.
                view.onMessage(data?.code ?: throw NullPointerException(), data.message ?: throw NullPointerException())
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(code!!, message!!)
            }

            override fun onNull(code: String?, message: String?) {
                // For a null result the code is replaced by the fixed label "receiveMyTask", so
                // the view can tell which request produced the message.
                view.onMessage("receiveMyTask", message!!)
            }

            override fun onErrorOrExpection() = Unit
        })
    }

    /**
     * tag is not sent to the server; it is only echoed back to the view (in getRewardData and
     * onNull) so the caller can match the reply to its request, while onOtherState still passes
     * the server code.
     */
    override fun receiveMyReawrd(taskId: String, tag: String) {
        val params: HttpNewParams = HttpParamsUtil.getCommonRequestParams(arrayOf("taskId", taskId))
        homeDisposable += MHDHttp.post(HomeDispose.HOME_TASK_RECEIVE_REWARD, params, object : OnNewListener<CommonDto> {
            override fun onSuccess(data: CommonDto?) {
                view.getRewardData(data!!, tag)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(code!!, message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(tag, message!!)
            }

            override fun onErrorOrExpection() = Unit
        })
    }

    override fun uploadMyStepNum(stepNum: String, taskId: String, tag: String) {
        // Two pairs are added, stepNum and taskId, both sent as the strings given.
        val params: HttpNewParams = HttpParamsUtil.getCommonRequestParams(arrayOf("stepNum", stepNum), arrayOf("taskId", taskId))
        homeDisposable += MHDHttp.post(HomeDispose.HOME_TASK_UPLOAD_STEPNUM, params, object : OnNewListener<CommonDto> {
            override fun onSuccess(data: CommonDto?) {
                // Every non-error outcome reports under tag, and the server code is dropped, so
                // the view sees only the message text.
                view.onMessage(tag, data?.message ?: throw NullPointerException())
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(tag, message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(tag, message!!)
            }

            override fun onErrorOrExpection() = Unit
        })

    }

    /**
     * Each request's disposable is kept in homeDisposable, so every one of them is cancelled
     * here.
     */
    override fun onMvpDestory() {
        // The base class teardown runs before this presenter cancels its own requests.
        super.onMvpDestory()
        for (disposable in homeDisposable)
            DisposableUtil.disposableCancel(disposable)
        homeDisposable.clear()
    }


}
