/*
 * Data class for message content: text, title, redirect and target-page types, plus order type,
 * order id, cancel type and order status.
 */
package com.valleno.home_module.contract.model

/**
 * Generated equals and hashCode use all eight properties, so they change whenever any var is
 * reassigned.
 */
data class ActivListBean (var text:String,
                          var redirectType:String,
                          var title:String,
                          var pushTargetPageType:String,/*点击消息跳转类型*/
                          var orderType:Int,/*订单类型*/
                          var transactionOrderId:Int,/*订单id*/
                          var cancelType:Int,/*取消类型*/
                          var orderStatus:Int)/*订单状态*/
