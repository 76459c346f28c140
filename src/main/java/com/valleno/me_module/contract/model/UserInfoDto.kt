/*
 * Holds a user's nickname and head image inside a nullable data field of a ModelDto subclass.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class UserInfoDto : ModelDto() {
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    /**
     * Stays null until assigned, so readers must check it.
     */
    var data: UserData? = null

    data class UserData(
        var nickName: String,
        var headImg: String)
}
