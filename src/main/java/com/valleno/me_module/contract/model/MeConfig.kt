/*
 * BaseConfig subclass whose makeConfig override does nothing when invoked.
 */
package com.valleno.me_module.contract.model

import com.valleno.basekit.config.BaseConfig

class MeConfig : BaseConfig(){
    override fun makeConfig() {
    }
}
