/*
 * Holds invite statistics as strings, plus the list of invited users' entries.
 */
package com.valleno.me_module.contract.model

data class FriendData(
    var differValue: String,
    var familyHappinessValue: String,
    var inviteCount: String,
    var personalExtensionHappinessValue: String,
    var inviteUserList: List<FriendListBean>
)
