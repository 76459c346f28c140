/*
 * Holds one page of wise-man results: a total count plus its list.
 */
package com.valleno.home_module.contract.model

data class WiseManListDataDto( var total:Int,
                               var list:List<WiseManListBean>
)
