/*
 * Declares the login-password change: the presenter sends an SMS to a mobile number, then submits
 * that number, the SMS code and the password twice. The result returns as a nullable LoginDto.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.basekit.model.Login.LoginDto

interface ILoginPwdContract{
    interface View : IBaseView<Any> {
        fun onMsgResult(tag:String)
        fun onLoginResult(loginDto: LoginDto?)
        fun onMessage(message:String)
    }
    interface Presenter {

        fun sendSms(mobile:String,wangyiCode:String)
        fun modifyPwd(mobile:String, smsCode:String,password:String,passwordAgain:String)
    }

}
