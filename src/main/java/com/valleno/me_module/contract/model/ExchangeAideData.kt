/*
 * Pairs a mutable list of AideExeListBean items with an Int total.
 */
package com.valleno.me_module.contract.model

data class ExchangeAideData(var list: MutableList<AideExeListBean>,var total:Int)
