/*
 * Holds one row of a trade order list as mutable strings: order id and number, unit price, weight,
 * status, type and cancel type.
 */
package com.valleno.deal_module.contract.model

data class MyDelaOrderListBean(
    var transactionOrderId: String,
    /**
     * 交易订单号
     */
    var orderNumber: String,
    /**
     * 买入交易价  单价
     */
    var buyFruitGrainPrice: String,
    /**
     * 交易重量
     */
    var buyFruitGrainNumber: String,
    /**
     * 交易状态
     */
    var orderStatus: String,
    var orderType: String,
    var cancelType: String
)
