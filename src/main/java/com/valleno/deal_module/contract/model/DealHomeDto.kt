/*
 * Response models for the deal home screen. DealHomeDto extends ModelDto and holds a nullable data
 * payload. SellerFruitList, LatestTransactionList and BuyerFruitList are plain holders whose
 * properties are all nullable and default to null, so any field absent from the source stays null.
 */
package com.valleno.deal_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class DealHomeDto : ModelDto(){
     var data: DealHomeData? = null
    /**
     * Builds nothing from jsonString and returns null, so callers get no object through this
     * override.
     */
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}

	class SellerFruitList {
		 var checkPic: String? = null
		 var fruitGrainName: String? = null
		 var transactionProductTitle: String? = null
		 var weightUnit: String? = null
		 var productOriginName: String? = null
		 var salePrice: String? = null
		 var transactionProductId: String? = null
		 var productPrice: String? = null
		 var netWeight: String? = null
	}

	class LatestTransactionList {
		 var checkPic: String? = null
		 var fruitName: String? = null
		 var productSpecName: String? = null
		 var transactionProductTitle: String? = null
		 var transactionTimeStr: String? = null
		 var price: String? = null
		 var weightUnit: String? = null
		 var transactionTypeStr: Int? = null
		 var transactionProductSpecId: Int? = null
		 var transactionProductId: Int? = null
	}

	class BuyerFruitList {
		 var orderDemandNumber: Int? = null
		 var checkPic: String? = null
		 var produceTime: String? = null
		 var fruitName: String? = null
		 var productName: String? = null
		 var sourceOfProduction: String? = null
		 var price: String? = null
		 var tradingFormStr: String? = null
	}
