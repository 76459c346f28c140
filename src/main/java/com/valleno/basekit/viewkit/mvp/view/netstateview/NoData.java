/*
 * Supplies the view shown for the "NET_NO_DATA" state. It is the base_net_no_data layout with
 * every BaseView hook left empty. A tap on it is handled by the click listener that
 * StateViewHelper puts on the StateView around it.
 */
package com.valleno.basekit.viewkit.mvp.view.netstateview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;
import com.valleno.basekit.R;
import com.valleno.basekit.databinding.BaseNetNoDataBinding;

import java.util.HashMap;

/**
 * Default "NET_NO_DATA" state view: a "no data" line; the MVP bases reload when it is tapped.
 */
public class NoData extends BaseView<Object, BaseNetNoDataBinding> {

    /**
     * Hands context, data and parent straight to BaseView; data is not read here because initView
     * is empty.
     */
    public NoData(Context context, Object data, ViewGroup parent) {
        super(context, data, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_net_no_data;
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> viewConfigure) {
    }

    @Override
    protected void initView(View view, boolean isRefresh) {
    }

    @Override
    protected void initListener(View view, boolean isRefresh) {
    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }
}
