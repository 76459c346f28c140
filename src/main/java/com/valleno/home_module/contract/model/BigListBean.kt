/*
 * Plain holder of create time, sign time, sign status, picture URL and sign id, all strings.
 */
package com.valleno.home_module.contract.model

class BigListBean(
        var createTime:String
        ,var signTime:String
        ,var signStatus:String
        ,var pictureUrl:String
        ,var signId:String
)
