/*
 * Pairs a view typed on ActivData with a presenter that requests active-value detail records by
 * page number and page size.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.me_module.contract.model.ActivData

interface IActiveDetailContract {
    interface View: IBaseView<ActivData> {
    }
    interface Presenter {
        /**
         * 获取活跃值明细数据
         */
        fun getDetailData(pageNum: Int, pageSize: Int)
    }
}
