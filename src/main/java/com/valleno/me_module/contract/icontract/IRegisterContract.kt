/*
 * Declares registration: the presenter sends an SMS to a mobile number, then registers with that
 * number, the SMS code, a password, a nickname and an invite code. The result returns as a
 * nullable CommonDto.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.me_module.contract.model.CommonDto

interface IRegisterContract {

    interface View : IBaseView<Any> {
        fun onMsgResult(tag:String)
        fun onRegisterResult(commonDto: CommonDto?)
        fun onMessage(message:String)
    }
    interface Presenter {

        fun sendSms(mobile:String,wangyiCode:String)
        fun register(mobile:String, smsCode:String, password:String, nickName:String, inviteCode:String
                     )
    }
}
