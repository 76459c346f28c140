package com.valleno.deal_module.contract.model

/**
 * Quantities, prices and the buyer flag are all strings, so parse them before doing any
 * arithmetic.
 */
data class DelaList (
    var buyFruitGrainNumber: String, //购买粮食数量 斤
    var buyFruitGrainPrice: String,// 购买价格 元/斤
    var buyerHistoryTransactionFruitGrainAmount: String,
    var isBuyer: String,
    var mobile: String,//买家手机号
    var nickname: String,//买家或卖家的昵称
    var transactionOrderId: String,//订单号
    var buyFruitGrainTotalPrice: String//总价 元
)
