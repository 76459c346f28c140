/*
 * Detail entries plus available and frozen grain balances, and an Int total.
 */
package com.valleno.me_module.contract.model

data class FruitData(
    var list: List<DetatilsListBean>,
    var availableFruitGrainNumber: String,
    var frozenFruitGrainNumber: String,
    var total: Int
)
