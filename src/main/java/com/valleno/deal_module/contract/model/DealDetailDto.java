/*
 * Response model whose data field holds one trade order's details: both parties' photos, names and
 * mobiles, payment account, payment and appeal image paths, timings, prices, status and remarks,
 * all kept as strings.
 */
package com.valleno.deal_module.contract.model;

import com.example.muheda.functionkit.netkit.model.ModelDto;

import java.util.List;

public class DealDetailDto extends ModelDto {

    public DetailsCommonData data;


    public DetailsCommonData getData() {
        return data;
    }

    public void setData(DetailsCommonData data) {
        this.data = data;
    }
    public DealDetailDto() {
    }

    /**
     * The tag field initializer runs before this body, so the passed tag replaces the default.
     */
    public DealDetailDto(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    private String tag = "";

    @Override
    public ModelDto toJsonDto(String s) {
        return null;
    }

    /**
     * This is a non-static inner class, so an instance needs an enclosing DealDetailDto; the two
     * picture lists stay null unless assigned.
     */
    public class DetailsCommonData {

        public String isAppeal;
        public String transactionOrderId;
        public String sellerHeadPhoto;
        public String sellerNickName;
        public String sellerHeadPhotoNickName;
        public String sellerMobile;
        public String buyerHeadPhoto;
        public String buyerNickName;
        public String buyerHeadPhotoNickName;
        public String buyerMobile;
        public String alipayAccount;
        public String alipayTrueName;
        public List<String> paymentPictureRoutes=null;
        public String sellerMatchingTime;
        public List<String> appealPictureRoutes=null;
        public String payTime;
        public String cancelType;
        public String orderType;
        public String buyFruitGrainPrice;
        public String buyFruitGrainNumber;
        public String buyFruitGrainTotalPrice;
        public String payOvertime;
        public String completeOvertime;
        public String customerServiceRemarks;
        public String orderStatus;
        public String appealExplain;
        public String orderNumber;
        public String buyerOrderCreateTime;
    }
}
