/*
 * Pairs an appeal view with its presenter: the presenter submits an appeal for a transaction order
 * with an explanation and attached files, and results come back through the view's two callbacks.
 */
package com.valleno.deal_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.deal_module.contract.model.CommonDto
import java.io.File

interface IAppealContract {

    interface View : IBaseView<Any> {

        fun onMessage(code: String, msg: String)

        fun onAppealResult(commDto: CommonDto)
    }

    interface Presenter {

        fun submitAppealInfor(transactionOrderId: String, appealExplain: String, files: List<File>)

    }

}
