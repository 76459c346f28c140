/*
 * Shows the appeal section of a deal detail screen. The base view inflates the layout named by
 * getLayoutId, then initView copies the appeal explanation and the customer service remarks from
 * the wrapped DealDetailDto into two text views. The other hooks are empty, so the view has no
 * interaction of its own.
 */
package com.valleno.deal_module.contract.view.assembly;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.deal_module.R;
import com.valleno.deal_module.contract.model.DealDetailDto;
import com.valleno.deal_module.databinding.ViewAppealInforBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;

import java.util.HashMap;

public class AppealInfoView extends BaseView<DealDetailDto, ViewAppealInforBinding> {

    public AppealInfoView(Context context, Object data, ViewGroup parent) {
        super(context, data, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> nodeTypes) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_appeal_infor;
    }

    @Override
    protected void initView(View view, boolean isRefreash) {
        // When the wrapped detail is null, both text views keep whatever they already showed,
        // which is the layout's defaults on the first bind.
        if(null != data.getData()){
            mBinding.tvAppealDes.setText(data.getData().appealExplain);
            mBinding.tvServiceDes.setText(data.getData().customerServiceRemarks);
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
