/*
 * Carries the home screen's bubble payload as a ModelDto, with data left null by default.
 */
package com.valleno.home_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class HomeBubbleDto :ModelDto(){
    var data: HomeBubbleData? = null
    /**
     * Returns null without reading jsonString.
     */
    override fun toJsonDto(jsonString: String): ModelDto? {
          return null
    }
}
