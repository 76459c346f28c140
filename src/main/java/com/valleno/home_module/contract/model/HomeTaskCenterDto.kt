/*
 * Wraps a nullable HomeTaskData in a ModelDto whose toJsonDto returns null.
 */
package com.valleno.home_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class HomeTaskCenterDto : ModelDto() {

    var data: HomeTaskData? = null

    override fun toJsonDto(jsonString: String): ModelDto? = null
}
