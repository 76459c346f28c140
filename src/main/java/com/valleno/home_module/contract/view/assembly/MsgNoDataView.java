/*
 * Shows the msg_no_data layout as a BaseView state view bound through MsgNoDataBinding. The
 * initView, initViewConfigure and initListener hooks have empty bodies, and combinationViewBuilder
 * returns null, so this class adds no child views, configuration or listeners beyond what BaseView
 * itself does with the layout.
 */
package com.valleno.home_module.contract.view.assembly;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.home_module.R;
import com.valleno.home_module.databinding.MsgNoDataBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;

import java.util.HashMap;

public class MsgNoDataView extends BaseView<Object, MsgNoDataBinding> {

    public MsgNoDataView(Context context, Object items, ViewGroup parentView) {
        super(context, items, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_no_data;
    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }

    @Override
    protected void initView(View view, boolean isClickRetry) {

    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> viewCollectionConfigure) {

    }

    @Override
    protected void initListener(View view, boolean isClickRetry) {

    }
}
