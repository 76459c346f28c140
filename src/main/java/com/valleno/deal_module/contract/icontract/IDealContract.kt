/*
 * Declares empty view and presenter types for the deal screen, so it shares the MVP shape of the
 * other contracts.
 */
package com.valleno.deal_module.contract.icontract

import com.valleno.basekit.config.IBaseView

interface IDealContract {

    interface View : IBaseView<Any>

    interface Presenter
}
