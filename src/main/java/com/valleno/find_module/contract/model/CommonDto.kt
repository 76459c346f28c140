/*
 * Model for find results; its toJsonDto returns null for any input string.
 */
package com.valleno.find_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class CommonDto : ModelDto() {
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
