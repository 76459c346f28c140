/*
 * BaseConfig subclass for the deal module whose makeConfig override performs no steps.
 */
package com.valleno.deal_module.contract.model

import com.valleno.basekit.config.BaseConfig

class DealConfig : BaseConfig() {


    override fun makeConfig() {

    }


}
