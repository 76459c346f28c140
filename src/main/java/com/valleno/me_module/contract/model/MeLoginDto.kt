/*
 * Groups a device IMEI with a username and password, all reassignable.
 */
package com.valleno.me_module.contract.model

data class MeLoginDto(
        var deviceImei: String,
        var username: String,
        var password: String
)
