/*
 * Record of one change: time, amount, type with description, and an isPositive sign flag.
 */
package com.valleno.me_module.contract.model

class DetatilsListBean(
    var createTime: String,//创建时间
    var fruitGrainNumber: String,//变更数量
    var fruitGrainNumberStr: String,
    var fruitGrainType: String,//变更类型
    var fruitGrainTypeCn: String,//变更类型描述
    var isPositive: Boolean//正负数
)
