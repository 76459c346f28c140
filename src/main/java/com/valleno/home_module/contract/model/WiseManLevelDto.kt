/*
 * Wraps a nullable list of star-grade entries in a ModelDto, so null and an empty list are
 * separate cases.
 */
package com.valleno.home_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class WiseManLevelDto: ModelDto() {
    //用户智囊星级DTO
    var data: List<WiseManLevelData>? = null
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    data class WiseManLevelData(
        var dustgId: String,
        var userStarTalentGrade: String,
        var userStarTalentGradeName: String
    )
}
