/*
 * Response wrapper whose data holds the wise-man page; its toJsonDto always returns null.
 */
package com.valleno.home_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class WiseManListDto : ModelDto() {
     var data:WiseManListDataDto? = null
     override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
