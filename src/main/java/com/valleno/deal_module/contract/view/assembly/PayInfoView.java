/*
 * Shows a deal's payment screenshots in a three-column grid and appends images delivered as
 * IMAGE_SELECT events. getLayoutId subscribes the view to EventBus, initView binds the detail's
 * payment picture routes to the grid adapter, onMessageEvent appends to that same list on the main
 * thread, and onDestroy unsubscribes. No heading text is set here, so the layout's own heading
 * stays.
 */
package com.valleno.deal_module.contract.view.assembly;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.deal_module.R;
import com.valleno.deal_module.adapter.DealDetailImageViewsAdapter;
import com.valleno.deal_module.contract.model.DealDetailDto;
import com.valleno.deal_module.databinding.ViewPayInforBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayInfoView extends BaseView<DealDetailDto, ViewPayInforBinding> {
    private DealDetailImageViewsAdapter mDealDetailImageViewsAdapter;
    /**
     * Shared by initView and onMessageEvent. It is an empty list until data is bound, then the
     * detail's own route list, because the cast does not copy it.
     */
    private ArrayList<String> imgLists = new ArrayList<>();

    public PayInfoView(Context context, Object data, ViewGroup parent) {
        super(context, data, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> nodeTypes) {

    }

    @Override
    public int getLayoutId() {
        // Subscribes when the layout is requested. The isRegistered check avoids a duplicate
        // registration if this is called again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBusManager.register(this);
        return R.layout.view_pay_infor;
    }

    @Override
    protected void initView(View view, boolean isRefreash) {
        if (null != data.getData()) {
            imgLists = (ArrayList<String>) data.getData().paymentPictureRoutes;
        }
        // The layout manager, adapter and spacing decoration are created once. Refreshes that
        // already have an adapter skip this block, so decorations do not pile up on the grid.
        if (!isRefreash || null == mDealDetailImageViewsAdapter) {
            GridLayoutManager manager = new GridLayoutManager(view.getContext(), 3);
            mBinding.rvData.setLayoutManager(manager);
            mDealDetailImageViewsAdapter = new DealDetailImageViewsAdapter(R.layout.view_pay_item_img, true);
            mBinding.rvData.setAdapter(mDealDetailImageViewsAdapter);
            mBinding.rvData.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(15), false));
        }
        // Called on every bind. With no detail data it re-sends the list held before.
        mDealDetailImageViewsAdapter.addList(imgLists);
    }

    @Override
    protected void initListener(View view, boolean isRefreash) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<String> data) {
        switch (data.getType()) {
            case EventBusVariable.IMAGE_SELECT:
                // Worked case: with two paths, a third is added. With ["a","b",""], a fourth entry
                // is added. With three non-empty paths, the event is ignored. A null list drops it
                // too.
                if (imgLists != null && (imgLists.size() < 3 || (imgLists.size() == 3 && TextUtils.isEmpty(imgLists.get(2))))) {
                    imgLists.add(data.getData());
                    mDealDetailImageViewsAdapter.addList(imgLists);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }
}
