/*
 * Pairs a presenter that starts a version check from a Context with a view that receives the
 * resulting AppCheckVersionDto or a tagged message.
 */
package com.valleno.android_digital_city.contract.incontract

import android.content.Context

import com.valleno.android_digital_city.contract.model.AppCheckVersionDto
import com.valleno.basekit.config.IBaseView

interface IAppCheckVersionContract {
    interface View : IBaseView<Any> {
        fun onAppCheckVersionResult(checkVersionDto: AppCheckVersionDto)
        fun onMessage(tag: String, message: String)
    }
    interface Presenter{
        fun checkVersion(context: Context)
    }
}
