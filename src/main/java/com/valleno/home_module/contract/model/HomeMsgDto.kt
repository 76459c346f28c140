/*
 * ModelDto with a string data field, empty by default; toJsonDto returns null.
 */
package com.valleno.home_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class HomeMsgDto: ModelDto(){
    var data = ""
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
