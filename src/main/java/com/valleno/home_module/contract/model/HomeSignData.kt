/*
 * Carries one sign-in record's fields as mutable, non-null strings with data-class equality.
 */
package com.valleno.home_module.contract.model

data class HomeSignData(var createTime: String, var inviteCode: String, var pictureUrl: String, var showWord: String, var signTime: String)
