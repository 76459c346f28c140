/*
 * Response model with no fields; its toJsonDto override returns null.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class CommonDto : ModelDto() {
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
