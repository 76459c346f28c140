/*
 * Describes one page of deal order results: paging fields such as page number, size, total count
 * and neighbour-page flags, plus the order rows in list, which defaults to null.
 */
package com.valleno.deal_module.contract.model

data class MyDealOrderData(
    var total: Int,
    var endRow: String,
    var hasNextPage: Boolean,
    var hasPreviousPage: Boolean,
    var isFirstPage: Boolean,
    var isLastPage: Boolean,
    var navigateFirstPage: Int,
    var navigateLastPage: Int,
    var navigatePages: Int,
    var nextPage: Int,
    var pageNum: Int,
    var pageSize: Int,
    var pages: Int,// 总页数
    var prePage: Int,
    var size: Int,
    var startRow: Int,
    var list: List<MyDelaOrderListBean>? = null
)
