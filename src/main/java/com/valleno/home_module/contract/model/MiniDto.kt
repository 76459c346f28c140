/*
 * Wraps a nullable nested MiniData carrying only miningEndTime as a string; toJsonDto accepts null
 * input and returns null.
 */
package com.valleno.home_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class MiniDto : ModelDto() {
    var data: MiniData? = null

    override fun toJsonDto(jsonString: String?): ModelDto? = null

    data class MiniData(var miningEndTime: String)


}
