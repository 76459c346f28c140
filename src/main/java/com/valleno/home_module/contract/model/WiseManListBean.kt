/*
 * Mutable row holder whose grade, count and bonus fields are all Strings.
 */
package com.valleno.home_module.contract.model

class WiseManListBean(
    var dhbrId: String,
    var userStarTalentGradeName: String,
    var starTalentNumber: String,
    var totalBonusFruitGrainAmount: String,
    var bonusData: String,
    var bonusDataStr:String
)
