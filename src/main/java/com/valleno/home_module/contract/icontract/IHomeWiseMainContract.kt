/*
 * Contract for the wise man screen: the presenter asks for info, a paged list and bonus grades,
 * and the view gets a matching typed result for each or a plain message.
 */
package com.valleno.home_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.home_module.contract.model.WiseManInfoDto
import com.valleno.home_module.contract.model.WiseManLevelDto
import com.valleno.home_module.contract.model.WiseManListDataDto

interface IHomeWiseMainContract {

    interface Presenter {
        fun getWiseManInfoData()
        /**
         * Takes a page number and page size, plus a dustgId string.
         */
        fun getWiseManList(pageNo: Int, pageSize: Int, dustgId: String)
        fun getBonusGradeData()
    }

    interface View : IBaseView<Any> {
        fun onWiseManInfoResult(wiseManInfoDto: WiseManInfoDto)
        fun onWiseManListResult(wiseManlistDto: WiseManListDataDto)
        fun onWiseManLevelResult(wiseManLevelDto: WiseManLevelDto)
        fun onMessage(msg: String)
    }
}
