package com.valleno.me_module.contract.icontract

import android.content.Context
import com.valleno.basekit.config.IBaseView
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.me_module.contract.model.CommonDto

interface ILoginContract {

    interface View : IBaseView<Any> {
        /**
         * Success of a step, by tag (e.g. "sendSms").
         */
        fun onMsgResult(tag: String)
        fun onLoginResult(loginDto: LoginDto)
        fun onMessage(message: String)
        /**
         * Reply without data: its code and message.
         */
        fun onMessageResult(code: String, message: String)
        fun onCheckPhotoResult(commonDto: CommonDto)
    }
    interface Presenter {
        fun checkPhone(mobile: String)
        fun login(deviceImei: String, username: String, password: String)
        fun sendSms(mobile: String, wangyiCode: String)
        fun verifySmsCode(mobile: String, smsCode: String)
        fun setLoginPwd(mobile: String, smsCode: String, password: String, confirmPassword: String)
        /**
         * tag 0: the startup check, 1: the user's own check (see LoginPresenterImpl).
         */
        fun checkVersion(context: Context, tag: Int)
    }
}
