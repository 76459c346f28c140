/*
 * Pairs a presenter that asks for the find home data with a view that takes the answer as a
 * CommonDto or as a message with code and tag.
 */
package com.valleno.find_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.find_module.contract.model.CommonDto

interface IFindHomeContract {

    interface Presenter {
        fun getFindHomeInfo()

    }

    interface View:IBaseView<Any>{
        fun onResultMsg(msg: String, code: String, tag: String)
        fun onFindHomeResult(findHomeDto: CommonDto)

    }
}
