/*
 * Wraps FruitData as a ModelDto; data stays null until something assigns it.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class FruitDetalDto : ModelDto(){
    var data : FruitData ?= null
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
