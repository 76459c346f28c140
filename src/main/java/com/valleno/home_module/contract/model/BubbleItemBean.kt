/*
 * Plain holder for one tool entry: name, icon, status code and its text, integer work time,
 * capacity and validity strings, and a nested BubbleItemBean2.
 */
package com.valleno.home_module.contract.model

class BubbleItemBean(
         var dubtId:String
        ,var toolName:String
        ,var toolIcon:String
        ,var userBasicsToolStatus:String
        ,var userBasicsToolStatusStr:String
        ,var workTime:Int
        ,var capacity:String
        ,var validity:String
        ,var miningCapacity:String
        ,var appIndexGetUserMining2Po:BubbleItemBean2
)
