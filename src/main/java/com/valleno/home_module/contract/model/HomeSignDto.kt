/*
 * Wraps a nullable HomeSignData in a ModelDto whose toJsonDto returns null.
 */
package com.valleno.home_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class HomeSignDto : ModelDto() {

    var data: HomeSignData? = null

    override fun toJsonDto(jsonString: String): ModelDto? = null
}
