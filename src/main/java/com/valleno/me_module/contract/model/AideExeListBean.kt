package com.valleno.me_module.contract.model

/**
 * Not a data class, so no generated equals or copy. Every field, numeric ones included, is a
 * non-null String.
 */
class AideExeListBean(
    var capacity: String,//能量
    var exchangeNum: String,//可兑换数量
    var exchangeReturnFortuneNum: String,//兑换想获得福气值
    var exchangeReturnHappinessNum: String,//兑换获得快乐值
    var id: String,//gameUserBasicsTool id
    var source: String,//来源
    var sourceStr: String,
    var toolIcon: String,//道具icon
    var toolName: String,//道具name
    var toolNo: String,//多个编码
    var validity: String,//有效期
    var workTime: String,//分钟
    var userBasicsToolStatusStr: String,
    )
