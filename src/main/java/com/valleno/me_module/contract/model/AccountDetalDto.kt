/*
 * Subclasses ModelDto and adds no fields of its own beyond the toJsonDto override.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class AccountDetalDto : ModelDto() {

    override fun toJsonDto(jsonString: String): ModelDto? {

        return null
    }


}
