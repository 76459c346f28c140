/*
 * Holds a list of AideListBean items together with an integer total.
 */
package com.valleno.me_module.contract.model

data class AideData(
        var list: List<AideListBean>,

        var total: Int)
