/*
 * Declares the home main screen contract. The presenter's six requests cover user info, bubble
 * info, mining, receiving fruit grain, unread messages and signing in. The view gets typed results
 * back for these, plus onMessage for tagged text.
 */
package com.valleno.home_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.home_module.contract.model.HomeBubbleData
import com.valleno.home_module.contract.model.HomeMsgDto
import com.valleno.home_module.contract.model.HomeSignDto
import com.valleno.home_module.contract.model.MiniDto
import com.valleno.home_module.contract.model.UserInfoDto

interface IHomeMainContract {

    interface Presenter {
        fun getUserInfoData()
        /**
         * The tag passed here has a matching tag parameter on oHomeBubbleInfoResult.
         */
        fun getHomeBubbleInfo(tag: String)
        fun startMiningHomeBubble(basicsToolId: String)
        fun receiveFruitGrain(basicsToolId: String)
        fun getNoReadMsg()
        fun taskCenterSign()
    }

    interface View : IBaseView<Any> {
        fun onUserInfoResult(userInfoDto: UserInfoDto)
        fun onMiniRusult(miniDto: MiniDto)
        fun onReadMsgResult(homeMsg: HomeMsgDto)
        //领取粒子成功
        fun onReceiveGrainRusult()
        fun oHomeBubbleInfoResult(homeBubbleData: HomeBubbleData, tag: String)
        fun onMessage(tag: String, msg: String)
        fun taskSignResult(homeSignDto: HomeSignDto)
    }
}
