/*
 * Groups task-center fields; the sign period and day count are strings, and all four lists are
 * mutable and non-null.
 */
package com.valleno.home_module.contract.model

data class HomeTaskData(
    var signPeriod: String,
    var signDayNum: String,
    var isNewuser: Boolean,
    var curSmallPeriodSignDetails: MutableList<SmallListBean>,//本期列表
    var bigPeriodSignDetails: MutableList<SmallListBean>,//所有
    var dailyTaskList: MutableList<DailyTaskListBean>,//每日
    var tradeTaskList: MutableList<TradeTaskListBean>//交易任务
)
