/*
 * Holds the version-check response payload in the nullable data field, and its toJsonDto override
 * returns null.
 */
package com.valleno.android_digital_city.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class AppCheckVersionDto : ModelDto() {
    var data: VersionData? = null

    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
