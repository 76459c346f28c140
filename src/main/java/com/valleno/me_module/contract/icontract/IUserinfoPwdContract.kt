/*
 * Pairs a presenter call that changes the nickname with view callbacks for a nullable CommonDto or
 * a message.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.me_module.contract.model.CommonDto

interface IUserinfoPwdContract{
    interface View : IBaseView<Any> {
        fun onUserInfoResult(commonDto: CommonDto?)
        fun onMessage(message:String)
    }
    interface Presenter {
        fun modifyNickName(nikeName:String)
    }
}
