/*
 * Plain holder of a tool's count, name and icon; instances compare by identity.
 */
package com.valleno.home_module.contract.model

class AideListBean(var num:Int
                        ,var toolName:String
                        ,var toolIcon:String
)
