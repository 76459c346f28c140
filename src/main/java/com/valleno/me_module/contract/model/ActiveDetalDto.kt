/*
 * Subclasses ModelDto with a nullable ActivData payload that stays null until it is assigned.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class ActiveDetalDto : ModelDto() {

    var data: ActivData? = null
    


    override fun toJsonDto(jsonString: String): ModelDto? {

        return null
    }

}
