/*
 * Holds one daily task's name, description, reward, status and required versus finished counts.
 */
package com.valleno.home_module.contract.model

class DailyTaskListBean(
        var taskId: String,
        var taskName: String,
        var taskDesc: String,
        var taskReward: String,
        var finishStatus: String,
        var taskRequireNum: Int,
        var finishRequireNum: Int
)
