/*
 * Pairs a presenter call that loads the user's assets with view callbacks for a nullable
 * UserAssetsDto or a code and message.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.me_module.contract.model.UserAssetsDto

interface IMeContract {

    interface View : IBaseView<Any> {
        fun onUsetAssetsResult(userAssetsDto: UserAssetsDto?)
        fun onMessage(code:String,msg:String)
    }
    interface Presenter {
        fun getUserAssetsInfo()
    }
}
