/*
 * Subclass of ModelDto carrying a single nullable FriendData payload, which starts null until
 * assigned.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class MyFriendDto : ModelDto() {

    var data: FriendData? = null

    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}
