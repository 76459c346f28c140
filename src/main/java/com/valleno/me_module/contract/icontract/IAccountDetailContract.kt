/*
 * Pairs a view that receives YouTicketData with a presenter that loads account detail records one
 * page at a time.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.me_module.contract.model.YouTicketData

interface IAccountDetailContract {
    interface View: IBaseView<YouTicketData> {
    }
    interface Presenter {
        /**
         * 获取账户明细数据
         */
        fun getDetailData(pageNum: Int, pageSize: Int)
    }
}
