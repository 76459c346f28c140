/*
 * Contract for the task center. The presenter loads the center data, takes tasks, claims rewards,
 * signs in, checks a sign-in and uploads a step count with a task id and tag. The view receives
 * the center data, two kinds of sign-in result, tagged messages and reward data with a type.
 */
package com.valleno.home_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.home_module.contract.model.CommonDto
import com.valleno.home_module.contract.model.HomeSignDto
import com.valleno.home_module.contract.model.HomeTaskCenterDto

interface IHomeTaskCenterContract {

    interface Presenter {
        fun getTaskCenterInfoData()
        fun receiveMyTask(taskId: String)
        fun taskCenterSign()
        fun taskCenterLookSigned(signId: String)
        fun receiveMyReawrd(taskId: String, tag: String)
        fun uploadMyStepNum(stepNum: String,taskId: String,tag:String)
    }

    interface View : IBaseView<Any> {
        fun onTaskCenterResult(homeTaskCenterDto: HomeTaskCenterDto)
        fun taskSignResult(homeSignDto: HomeSignDto)
        fun taskAlreadyResult(homeSignDto: HomeSignDto)
        fun onMessage(tag:String,msg:String)
        fun getRewardData(common:CommonDto,type:String)
    }
}
