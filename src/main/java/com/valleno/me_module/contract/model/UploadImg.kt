/*
 * Pairs a facePhoto string with a device identifier; only deviceEmei can be reassigned.
 */
package com.valleno.me_module.contract.model

data class UploadImg(
        val facePhoto: String,
        var deviceEmei: String
)
