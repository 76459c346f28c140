/*
 * Declares the presenter calls that page through aide lists and shop items and exchange one item
 * by id. The view receives nullable AideData, ExchangeAideData, or a code and message.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.me_module.contract.model.AideData
import com.valleno.me_module.contract.model.ExchangeAideData

interface IHealthAideContract{
    interface View: IBaseView<Any>{
        fun onMyAideResult(aideData: AideData?)
        fun onExeAideResult(aideData: ExchangeAideData?)
        fun onMessage(code: String,msg:String)
    }
    interface Presenter{
        /**
         * 获取我的医助数据
         */
        fun getAideListData(pageNo:Int,pageSize:Int,status:Int)
        /**
         * Takes the same paging and status arguments as getAideListData.
         */
        fun getAideOverListData(pageNo:Int,pageSize:Int,status:Int)
        /**
         * 兑换商品
         */
        fun exchangeAide(id:String)


        /**
         * Pages by number and size only, with no status filter.
         */
        fun getAideShopListData(pageNo:Int,pageSize:Int)
    }
}
