/*
 * Empty presenter and view contract for home; the view adds nothing to IBaseView<Any>.
 */
package com.valleno.home_module.contract.icontract

import com.valleno.basekit.config.IBaseView

interface IHomeContract {

    interface Presenter {

    }

    interface View : IBaseView<Any> {
    }
}
