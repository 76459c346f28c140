/*
 * Mutable record of one invited user, compared by reference, not content.
 */
package com.valleno.me_module.contract.model

class FriendListBean(
    var headImg: String,
    var inviteDate: String,
    var mobile: String,
    var nickName: String
)
