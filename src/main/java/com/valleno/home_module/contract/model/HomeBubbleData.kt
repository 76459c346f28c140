package com.valleno.home_module.contract.model

/**
 * Data class, so equality and copy use every field. Amounts, counts and the night eye-care hours
 * are all Strings and must be parsed before any arithmetic or time comparison.
 */
data class HomeBubbleData(
        var appIndexGetUserMiningListPos: List<BubbleListBean>, //泡泡
        var availableFruitGrainNumber: String, // 可用果粒数量
        var availableFortuneValue: String,   // 可用福利值
        var sumHappiness: String,          //总幸福值
        var userStarTalentGradeName: String, //星级天赋名
        var userStarTalentGrade: String, //星级天赋等级
        var inviteesCount: String, //邀请人数
        var memberNum: String,// 家族人数
        var familyHappinessValue: String,// 家族幸福值
        var totalBonusFruitGrainAmount: String, // 福利区果粒余额
        var starTalentNumber: String, //星级天赋个数
        var basicsToolStartHour: String,//基本工具夜间护眼开始时间
        var basicsToolEndHour: String,//基本工具夜间护眼结束时间
        var hasBasicsTool: Boolean,//是否启用  基本工具夜间护眼  （true:启用/false:不启用）
        var userBasicsToolPos: List<AideListBean>,//基础工具数组
        var appIndexGetTaskPo: TaskCenterData//返回task
)
