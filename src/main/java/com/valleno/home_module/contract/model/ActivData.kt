/*
 * Data class pairing one message's type and status codes, row key and send time with its
 * ActivListBean content.
 */
package com.valleno.home_module.contract.model

data class ActivData(var messageType:Int,
                     var typeStatus:Int,
                     var rowkey:String,
                     var content:ActivListBean,
                     var sendTime:String,
                     var status:Int)
