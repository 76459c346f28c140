/*
 * Placeholder view for the overdue case, with no behaviour of its own. It returns the overdue
 * no-health layout id and leaves every setup hook empty, so all it displays comes from that
 * layout.
 */
package com.valleno.me_module.contract.view.assembly;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.me_module.R;
import com.valleno.me_module.databinding.ViewNoHealthOverdueBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;

import java.util.HashMap;

public class HealthOverDueAideNoDataView extends BaseView<Object, ViewNoHealthOverdueBinding> {
    public HealthOverDueAideNoDataView(Context context, Object data, ViewGroup parent) {
        super(context, data, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> behaviors) {
    }

    /**
     * The only member with content; data and listeners play no part in this view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_no_health_overdue;
    }

    @Override
    protected void initView(View view, boolean isInflateView) {

    }

    @Override
    protected void initListener(View view, boolean isInflateView) {

    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }
}
