/*
 * Presenter for the home screen, where each method builds the common request params, starts one
 * request through MHDHttp and adds the returned Disposable to homeDisposable. The anonymous
 * OnNewListener then hands the outcome to the view. Most results go to onMessage with a tag naming
 * the request, while user info passes the server code instead. The unread count skips the view and
 * goes out on EventBusManager. Requests run independently and in no set order, and onMvpDestory
 * cancels every kept one and empties the list.
 */
package com.valleno.home_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable
import com.valleno.home_module.contract.icontract.IHomeMainContract
import com.valleno.home_module.contract.model.CommonDto
import com.valleno.home_module.contract.model.HomeBubbleDto
import com.valleno.home_module.contract.model.HomeMsgDto
import com.valleno.home_module.contract.model.HomeSignDto
import com.valleno.home_module.contract.model.MiniDto
import com.valleno.home_module.contract.model.UserInfoDto
import com.valleno.home_module.dispose.HomeDispose

import io.reactivex.disposables.Disposable

class HomeMainPresenterImpl : BasePresenter<IHomeMainContract.View>() ,
    IHomeMainContract.Presenter{
    /**
     * cancel this presenter when mvp layer is destroy
     * */
    private val homeDisposable = mutableListOf<Disposable>()
    /**
     * Fetches user info with only the common params through MHDHttp's indexed call, and success or
     * failure codes are passed through unchanged to onMessage.
     */
    override fun getUserInfoData() {
        val params = HttpParamsUtil.getCommonRequestParams()
        homeDisposable += MHDHttp[HomeDispose.HOME_GETUSERINFO, params,object: OnNewListener<UserInfoDto> {
            override fun onSuccess(t: UserInfoDto?) {
                // The whole DTO is forwarded, not a data field, and the !! asserts that the body
                // is non-null.
                view.onUserInfoResult(t!!)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(code!!,message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage(code!!,message!!)
            }

            // Errors and exceptions produce no view callback, so the view hears nothing in that
            // case.
            override fun onErrorOrExpection() {
            }
        }]
    }

    /**
     * Cancels every request kept in homeDisposable when the MVP layer is destroyed; super runs
     * first.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        for (disposable in homeDisposable)
            DisposableUtil.disposableCancel(disposable)
        homeDisposable.clear()
    }

    /**
     * tag is not sent to the server; it is only echoed back beside the bubble data so the view can
     * match the reply to its caller.
     */
    override fun getHomeBubbleInfo(tag: String) {
        val params = HttpParamsUtil.getCommonRequestParams()
        homeDisposable += MHDHttp[HomeDispose.HOME_BUBBLE_INFO, params,object: OnNewListener<HomeBubbleDto> {
            override fun onSuccess(t: HomeBubbleDto?) {
                // Unlike user info, only the data field is forwarded, and both t and t.data are
                // asserted non-null.
                view.oHomeBubbleInfoResult(t?.data!!,tag)
            }

            override fun onOtherState(code: String?, message: String?) {
                // Failures use the fixed tag "homeData" rather than the server code, so any error
                // here looks the same to the view.
                view.onMessage("homeData",message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage("homeData",message!!)
            }

            override fun onErrorOrExpection() {
            }
        }]
    }

    /**
     * Posts basicsToolId as the only extra param beyond the common ones.
     */
    override fun startMiningHomeBubble(basicsToolId: String) {
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("basicsToolId",basicsToolId))
        homeDisposable += MHDHttp.post(HomeDispose.HOME_BUBBLE_STARTMINING, methodParams = params, listener = object : OnNewListener<MiniDto>{
            override fun onSuccess(t: MiniDto?) {
                // The view gets the full MiniDto first, then the server message under the
                // "startMiningHomeBubble" tag, and that message is asserted non-null.
                view.onMiniRusult(t!!)
                view.onMessage("startMiningHomeBubble",t.message!!)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage("startMiningHomeBubble",message!!)
            }

            override fun onNull(code: String?, message: String?) {
                view.onMessage("startMiningHomeBubble",message!!)
            }

            override fun onErrorOrExpection() {
            }

        } )
    }

    /**
     * Posts basicsToolId to claim the grain, and the view is told to refresh before any message is
     * shown.
     */
    override fun receiveFruitGrain(basicsToolId: String) {
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("basicsToolId",basicsToolId))
        homeDisposable += MHDHttp.post(HomeDispose.HOME_BUBBLE_RECEIVE, methodParams = params, listener = object : OnNewListener<CommonDto>{
            override fun onSuccess(t: CommonDto?) {
                view.onReceiveGrainRusult()
                view.onMessage("receiveFruitGrain",t?.message!!)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage("receiveFruitGrain",message!!)
            }

            override fun onNull(code: String?, message: String?) {
                // An empty result is treated like success: onReceiveGrainRusult fires, then the
                // message is shown.
                view.onReceiveGrainRusult()
                view.onMessage("receiveFruitGrain",message!!)
            }

            override fun onErrorOrExpection() {
            }

        })
    }

    override fun getNoReadMsg() {
        val params = HttpParamsUtil.getCommonRequestParams()
        homeDisposable += MHDHttp.post(HomeDispose.HOME_GET_NOREAD_MSG,params,object : OnNewListener<HomeMsgDto>{
            // Success broadcasts t?.data, which may be null, under HOME_REFRESH_MSG_COUNT. The
            // other three outcomes do nothing.
            override fun onSuccess(t: HomeMsgDto?) {
                // 1030005: event id for the unread message tip
                EventBusManager.post(BaseEventMode<Any>(EventBusVariable.HOME_REFRESH_MSG_COUNT,t?.data))
            }

            override fun onErrorOrExpection() {
            }

            override fun onNull(code: String?, message: String?) {
            }
            override fun onOtherState(code: String?, message: String?) {
            }

        })
    }

    /**
     * Sends the sign-in request with the common params only. Success hands the DTO to
     * taskSignResult and both failure paths toast.
     */
    override fun taskCenterSign() {
        val params = HttpParamsUtil.getCommonRequestParams()
        homeDisposable += MHDHttp.post(HomeDispose.HOME_TASK_SIGN,params,object : OnNewListener<HomeSignDto>{
            override fun onSuccess(t: HomeSignDto?) {
                view.taskSignResult(t!!)
            }

            override fun onErrorOrExpection() {
            }

            override fun onNull(code: String?, message: String?) {
                // message is passed as is, without !!, so toastMessage must accept null here.
                view.toastMessage(message)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.toastMessage(message)
            }

        })
    }


}
