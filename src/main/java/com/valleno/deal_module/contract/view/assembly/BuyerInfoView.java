/*
 * Shows the buyer's avatar, mobile number and nickname from the wrapped DealDetailDto. initView
 * runs for the first bind and again on refreshes. It picks either a circular image avatar or a
 * text avatar, then fills the two text fields. With no detail data, nothing is changed. The
 * remaining hooks are empty.
 */
package com.valleno.deal_module.contract.view.assembly;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.deal_module.R;
import com.valleno.deal_module.contract.model.DealDetailDto;
import com.valleno.deal_module.databinding.ViewBuyerInforBinding;
import com.eltara.imageloader.ImageLoader;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

import java.util.HashMap;

public class BuyerInfoView extends BaseView<DealDetailDto, ViewBuyerInforBinding> {

    public BuyerInfoView(Context context, Object data, ViewGroup parent) {
        super(context, data, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> nodeTypes) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_buyer_infor;
    }

    @Override
    protected void initView(View view, boolean isRefreash) {
        if (null != data.getData()) {
            // An empty photo URL switches to a text avatar showing the nickname field. One of the
            // two avatar views is made visible and the other hidden, so a refresh shows only one.
            if (StringUtils.isEmpityStr(data.getData().buyerHeadPhoto)) {
                mBinding.ivItemHead.setVisibility(View.GONE);
                mBinding.tvItemHead.setVisibility(View.VISIBLE);
                mBinding.tvItemHead.setText(data.getData().buyerHeadPhotoNickName);
            } else {
                mBinding.tvItemHead.setVisibility(View.GONE);
                mBinding.ivItemHead.setVisibility(View.VISIBLE);
                // The circular load needs a context, so a null context skips it. The image view
                // has already been made visible, so it keeps whatever image it held before.
                if (null != view.getContext())
                    ImageLoader.loadCircleImage(view.getContext(), data.getData().buyerHeadPhoto, mBinding.ivItemHead);
            }
            // Mobile and nickname are set whichever avatar branch ran.
            mBinding.tvBuyerTel.setText(data.getData().buyerMobile);
            mBinding.tvBuyerNick.setText(data.getData().buyerNickName);
        }
    }

    @Override
    protected void initListener(View view, boolean isRefreash) {

    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }
}
