/*
 * Ties each transaction endpoint path to the class used for that call's result data. The fields
 * are package-private, so classes in this package read url, modelClass, isAuto, baseParams, mRules
 * and requestJsonParams straight off a constant when building a request. mRules starts as
 * NengYuanResultDto for every constant.
 */
package com.valleno.deal_module.dispose;

import com.example.muheda.functionkit.netkit.params.BaseParams;
import com.valleno.basekit.model.net.NengYuanResultDto;
import com.valleno.deal_module.contract.model.CommonDto;
import com.valleno.deal_module.contract.model.DealBuyFruitDto;
import com.valleno.deal_module.contract.model.DealDetailDto;
import com.valleno.deal_module.contract.model.DealHomeDto;
import com.valleno.deal_module.contract.model.DealOrderDto;
import com.valleno.deal_module.contract.model.DealSellFruitDto;
import com.valleno.deal_module.contract.model.MyDealDto;

/**
 * Each constant pairs a relative endpoint path with the model class for that call's response.
 */
public enum DealDispose {

    DEAL_GETTRANSSUMINFO("api/app/transaction/getTransactionSummaryInfo", DealHomeDto.class), //交易大厅汇总信息

    DEAL_GETTRANSORDERLIST("api/app/transaction/getTransactionOrderList", DealOrderDto.class), //交易大厅订单列表

    DEAL_BUYFRUITGRAINORDER("api/app/transaction/submitBuyFruitGrainOrder", DealBuyFruitDto.class), //买入果粒

    DEAL_CANCELBUYORDER("api/app/transaction/cancelBuyFruitGrainOrder", CommonDto.class), //取消买单

    DEAL_SELLFRUITGRAINORDER("api/app/transaction/submitSellFruitGrainOrder", DealSellFruitDto.class), //卖给Ta

    DEAL_SELLER_SENDGRAIN("api/app/transaction/completeFruitGrainOrder", CommonDto.class), //卖家发送果粒

    DEAL_MYORDERLIST("api/app/userTransaction/getUserTransactionOrderList", MyDealDto.class), //我的要约列表

    DEAL_MYORDERLISTDETAILS("api/app/userTransaction/getUserTransactionOrderDetails", DealDetailDto.class); //我的要约订单详情


    String url;

    Class modelClass;

    /**
     * Only the constructor that takes BaseParams assigns this field.
     */
    BaseParams baseParams;

    /**
     * Every constant here uses the two-argument constructor, so isAuto stays true and baseParams
     * and requestJsonParams stay null.
     */
    boolean isAuto = true;

    /**
     * Same value for every constant; none of the constructors changes it.
     */
    Class mRules = NengYuanResultDto.class;

    Object requestJsonParams = null;

    DealDispose(String url, Class modelClass) {
        this.url = url;
        this.modelClass = modelClass;
    }

    DealDispose(String url, Class modelClass, BaseParams baseParams, boolean isAuto) {
        this.url = url;
        this.modelClass = modelClass;
        this.baseParams = baseParams;
        this.isAuto = isAuto;
    }

    /**
     * Sets isAuto while leaving baseParams null, unlike the four-argument form.
     */
    DealDispose(String url, Class modelClass, boolean isAuto) {
        this.url = url;
        this.modelClass = modelClass;
        this.isAuto = isAuto;
    }
}
