/*
 * Holds one trade order's details in a single mutable record, with buyer-side, seller-side,
 * payment account, appeal and timing fields all kept as strings.
 */
package com.valleno.deal_module.contract.model

/**
 * Every string field is required and non-null, so callers must supply each one. Only the two
 * picture route lists are optional and default to null. Generated equality compares those lists by
 * content.
 */
data class DetailsCommonData(
    var alipayAccount: String,
    var alipayTrueName: String,
    var appealExplain: String,
    var buyFruitGrainNumber: String,
    var buyFruitGrainPrice: String,
    var buyFruitGrainTotalPrice: String,
    var buyerHeadPhoto: String,
    var buyerHeadPhotoNickName: String,
    var buyerMobile: String,
    var buyerNickName: String,
    var buyerOrderCreateTime: String,
    var completeOvertime: String,
    var customerServiceRemarks: String,
    var isAppeal: String,
    var orderNumber: String,
    var orderStatus: String,
    var orderType: String,
    var payOvertime: String,
    var payTime: String,
    var sellerHeadPhoto: String,
    var sellerHeadPhotoNickName: String,
    var sellerMatchingTime: String,
    var sellerMobile: String,
    var sellerNickName: String,
    var transactionOrderId: String,

    var appealPictureRoutes: List<String>? = null,
    var paymentPictureRoutes: List<String>? = null
) {
}
