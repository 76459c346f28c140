/*
 * Wraps AideData as a ModelDto; its toJsonDto override returns null for any input.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class HealthAideListDto : ModelDto() {
    var data: AideData ?= null
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
