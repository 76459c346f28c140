/*
 * Declares the calls for the real-name check and for binding an Alipay account, together with the
 * view callbacks that receive their results. Most callbacks take nullable DTOs, so any
 * implementation must handle a missing payload.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.me_module.contract.model.MeAlipayGatherDto
import com.valleno.me_module.contract.model.MeAlipayGatherStatusDto
import com.valleno.me_module.contract.model.TrueNameInfo

interface IAuthenticationContract {

    interface View : IBaseView<Any> {
        fun onRealNameResult(code:String,msg: String)
        fun queryTrueNameInfo(truename: TrueNameInfo?)
        fun onAuthResult(commonDto: MeAlipayGatherDto?)
        fun onAuthMessage(message:String)
        fun queryAuthResult(meAlipayStateDto: MeAlipayGatherStatusDto?)
        /**
         * Carries no payload, so the view learns only the outcome and gets no data.
         */
        fun set_trade_account_SUC()
    }
    interface Presenter {

        fun attestation(idCard:String,realName:String)
        fun qureyTrueNameInfo()
        fun sendMsg(username:String,validate:String)
        /**
         * Takes the account twice, once as entered and once as confirmed, alongside the Alipay
         * name.
         */
        fun auther(alipayTrueName:String,alipayAccount:String,alipayConfirmAccount:String)
        fun qureyAutherState()
        fun me_set_trade_account(alipayAccount:String,alipayConfirmAccount:String,smsCode:String)
    }
}
