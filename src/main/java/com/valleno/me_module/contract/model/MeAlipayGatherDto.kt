package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

/**
 * Reply of the withdrawal-account authorisation (ME_SETTRADEACCOUNT). Callers read only code and
 * message, so it adds no fields.
 */
class MeAlipayGatherDto : ModelDto() {
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
