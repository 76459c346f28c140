/*
 * Carries one nullable YouTicketData payload as a ModelDto subclass.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class YouTicketDetalDto : ModelDto() {
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    var data: YouTicketData? = null
}
