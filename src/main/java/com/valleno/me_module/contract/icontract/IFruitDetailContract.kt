/*
 * Pairs a view typed on FruitData with a presenter that loads fruit detail records by page number
 * and page size.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.me_module.contract.model.FruitData

interface IFruitDetailContract {
    interface View: IBaseView<FruitData> {
    }
    interface Presenter {
        /**
         * 获取瓜果详情数据
         */
        fun getDetailData(pageNum: Int,pageSize: Int)
    }
}
