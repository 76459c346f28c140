/*
 * Subclass of ModelDto whose nullable payload is an info record holding idCard, trueName and an
 * integer trueNameStatus.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class TrueNameInfo : ModelDto() {

    /**
     * Callers can read this but cannot assign it, since only this class can set it; it starts
     * null.
     */
    var data: info? = null
        private set

    override fun toJsonDto(jsonString: String?): ModelDto? {
        return null
    }

    data class info(val idCard: String, val trueName: String, val trueNameStatus: Int)
}
