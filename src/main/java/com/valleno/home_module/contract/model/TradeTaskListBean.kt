/*
 * Mutable holder for one trade task; every field is a String except taskRequireNum, an Int.
 */
package com.valleno.home_module.contract.model

class TradeTaskListBean (
    var taskId: String,
    var taskName: String,
    var taskType: String,
    var taskDesc: String,
    var taskReward: String,
    var finishStatus: String,
    var taskRequireNum:Int,
    var finishRequireNum: String
)
