/*
 * Config subclass for the find module whose makeConfig override has an empty body.
 */
package com.valleno.find_module.contract.model

import com.valleno.basekit.config.BaseConfig

class FindConfig : BaseConfig() {
    override fun makeConfig() {
    }
}
