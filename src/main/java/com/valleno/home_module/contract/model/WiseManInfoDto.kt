/*
 * Wraps star counts, service charge and total bonus amount in a ModelDto; every figure is a
 * String, so any arithmetic needs parsing first.
 */
package com.valleno.home_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class WiseManInfoDto: ModelDto() {
    var data: WiseManData? = null
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
    data class WiseManData(
        var nowOneStar: String,
        var nowTwoStar: String,
        var nowThreeStar: String,
        var nowFourStar: String,
        var nowServiceCharge: String,
        var nowTotalBonusFruitGrainAmount: String
    )
}
