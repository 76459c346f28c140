/*
 * Shows the screen for a successful deal submission, with two actions that each post an EventBus
 * event with no payload. The back button posts DEAL_BACK_HALL and the record button posts
 * DEAL_BACK_RECORD. Subscribers of those types act on them. The view holds no data and leaves its
 * other hooks empty.
 */
package com.valleno.deal_module.contract.view.assembly;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.deal_module.R;
import com.valleno.deal_module.databinding.ViewDealsubmitSucessBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;

import java.util.HashMap;

public class DealSubmitSucessView extends BaseView<Object, ViewDealsubmitSucessBinding> implements View.OnClickListener {

    public DealSubmitSucessView(Context context, Object data, ViewGroup parent) {
        super(context, data, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> nodeTypes) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_dealsubmit_sucess;
    }

    @Override
    protected void initView(View view, boolean isRefreash) {
        // Set on every bind, refreshes included, which replaces the earlier listener with this
        // same instance.
        mBinding.tvBackTradingHall.setOnClickListener(this);
        mBinding.tvDealRecord.setOnClickListener(this);
    }

    @Override
    protected void initListener(View view, boolean isRefreash) {

    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the view id tells the taps apart. An id matching
        // neither button posts nothing.
        int id = v.getId();
        if (id == R.id.tvBackTradingHall) {
            EventBusManager.post(new BaseEventMode(EventBusVariable.DEAL_BACK_HALL));
        } else if (id == R.id.tvDealRecord) {
            EventBusManager.post(new BaseEventMode(EventBusVariable.DEAL_BACK_RECORD));
        }
    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }
}
