/*
 * Groups a list of YouTicketListBean entries with a total and two fortune-value strings.
 */
package com.valleno.me_module.contract.model

data class YouTicketData(var list: List<YouTicketListBean>,
                         var availableFortuneValue: String,
                         var frozenFortuneValue: String,
                         var total: Int)
