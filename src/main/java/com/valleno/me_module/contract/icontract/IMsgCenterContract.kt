/*
 * Declares the message center: the presenter pages messages, marks one message or all of them
 * read, and deletes a message by rowkey. The view's data is a list of ActivData from the home
 * module, not from this module.
 */
package com.valleno.me_module.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.home_module.contract.model.ActivData

interface IMsgCenterContract {
    interface View: IBaseView<List<ActivData>> {
        fun onMsgResult()

        fun readAllSucc()
    }
    interface Presenter {
        /**
         * 获取消息中心数据
         */
        fun getMsgData(pageNum:Int,pageSize:Int)

        /**
         * 设置一触发就已读
         */
        fun readMsg(rowkey:String)

        /**
         * 删除消息
         * @param rowkey 要删除的ID
         */
        fun deleteMsg(rowkey:String)

        /**
         * 一键全读
         */
        fun readAllMSg()
    }
}
