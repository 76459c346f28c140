/*
 * Declares profile editing: the presenter changes the head image from a File or changes the
 * nickname, and the view gets back a nullable UserInfoDto or a plain message.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.me_module.contract.model.UserInfoDto
import java.io.File

interface IChangeUserInfoContract {

    interface View : IBaseView<Any> {
        fun onUserInfoResult(userDto: UserInfoDto?)
        fun onMessage(message:String)
    }
    interface Presenter {


        fun modifyHeadImg(multipartFile: File)
        fun modifyNickName(nikeName:String)
    }
}
