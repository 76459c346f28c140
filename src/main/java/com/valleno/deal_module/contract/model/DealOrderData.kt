/*
 * Paged deal-order result: paging counters and flags plus a total fruit grain amount; only list is
 * nullable, defaulting to null.
 */
package com.valleno.deal_module.contract.model

data class DealOrderData(
	var endRow: String,
	var hasNextPage: Boolean,
	var hasPreviousPage: Boolean,
	var isFirstPage: Boolean,
	var isLastPage: Boolean,
	var totalTransactionFruitGrainAmount: String,
	var navigateFirstPage: Int,
	var navigateLastPage: Int,
	var navigatePages: Int,
	var nextPage: Int,
	var pageNum: Int,
	var pageSize: Int,
	var pages: Int,
	var prePage: Int,
	var size: Int,
	var startRow: Int,
	var total: Int,
	var list: List<DelaList>? = null
)
