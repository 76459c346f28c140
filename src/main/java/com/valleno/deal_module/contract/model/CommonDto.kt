/*
 * Response DTO with no fields of its own beyond the ModelDto base.
 */
package com.valleno.deal_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class CommonDto : ModelDto() {

    override fun toJsonDto(jsonString: String): ModelDto?  = null


}
