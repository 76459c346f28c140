/*
 * Home module configuration whose makeConfig step adds nothing to BaseConfig.
 */
package com.valleno.home_module.contract.model

import com.valleno.basekit.config.BaseConfig

class HomeConfig : BaseConfig() {
    override fun makeConfig() {
    }
}
