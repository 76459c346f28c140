/*
 * Wraps a user profile in a ModelDto; its nullable data field holds the nested record and stays
 * null until assigned.
 */
package com.valleno.home_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class UserInfoDto : ModelDto() {
    var data: UserInfoDto_2? = null
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    data class UserInfoDto_2(
        var mobile: String,
        var nickName: String,
        var headPhoto: String,
        var inviteCode: String
    ) {
        /**
         * Builds the text by hand and labels it UserInfoDto, the outer class name, not
         * UserInfoDto_2.
         */
        override fun toString(): String {
            return "UserInfoDto(mobile=" + mobile + ", nickName=" + nickName + ", headPhoto=" + headPhoto +
                    ", inviteCode=" + inviteCode + ")"
        }
    }
}
