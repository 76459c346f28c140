/*
 * Wraps a nullable mutable list of ActivData in a ModelDto whose toJsonDto returns null.
 */
package com.valleno.home_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class MsgCenterDto : ModelDto() {

    var data: MutableList<ActivData>? = null

    override fun toJsonDto(jsonString: String): ModelDto? = null

}
