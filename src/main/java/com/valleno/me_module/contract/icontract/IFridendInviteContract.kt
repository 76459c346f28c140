/*
 * Pairs a presenter call that fetches friend information with view callbacks for a nullable
 * MyFriendDto or a message.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.me_module.contract.model.MyFriendDto

interface IFridendInviteContract {

    interface View : IBaseView<Any> {
        fun onFriendResult(friendDto: MyFriendDto?)
        fun onMessage(msg:String)
    }
    interface Presenter {
        fun getFriendInfo()
    }
}
