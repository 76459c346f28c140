/*
 * Shows the screen for a failed deal submission. A tap on its back row becomes an EventBus event
 * of type DEAL_BACK_HALL with no payload, and subscribers of that type decide what follows. The
 * view takes no data, and its other hooks are empty.
 */
package com.valleno.deal_module.contract.view.assembly;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.deal_module.R;
import com.valleno.deal_module.databinding.ViewDealsubmitFailBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;

import java.util.HashMap;

public class DealSubmitFailView extends BaseView<Object, ViewDealsubmitFailBinding> implements View.OnClickListener {

    public DealSubmitFailView(Context context, Object data, ViewGroup parent) {
        super(context, data, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> nodeTypes) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_dealsubmit_fail;
    }

    @Override
    protected void initView(View view, boolean isRefreash) {
        // The listener is attached here rather than in initListener. Each refresh sets it again
        // with this same instance, so taps are not handled twice.
        mBinding.rlBackTradingHall.setOnClickListener(this);
    }

    @Override
    protected void initListener(View view, boolean isRefreash) {

    }

    @Override
    public void onClick(View v) {
        // Only the back row is wired to this listener, and any other id posts nothing.
        if (v.getId() == R.id.rlBackTradingHall) {
            EventBusManager.post(new BaseEventMode(EventBusVariable.DEAL_BACK_HALL));
        }
    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }
}
