/*
 * Holds one page of active-value records, several happiness values stored as strings, and an
 * integer total.
 */
package com.valleno.me_module.contract.model

data class ActivData(
        var list: List<ActivListBean>,
        var personalBaseHappinessValue: String,
        var personalExtensionHappinessValue: String,
        var personalHappinessValue: String,
        var activityTaskHappinessValue: String,
        var total:Int)
