/*
 * Plain holder of a count, exchange amount, tool id and icon, plus a list of BubbleItemBean
 * entries.
 */
package com.valleno.home_module.contract.model

class BubbleListBean(
        var num:Int
        ,var exchangeNum:String
        ,var basicsToolId:String
        ,var toolIcon:String
        ,var list:List<BubbleItemBean>)
