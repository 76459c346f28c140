/*
 * Plain holder of an id, a mining capacity and mining start and end times, all kept as strings.
 */
package com.valleno.home_module.contract.model

class BubbleItemBean2(
            var  dumId:String
        ,var miningCapacity:String
        ,var miningStartTime:String
        ,var miningEndTime:String
)
