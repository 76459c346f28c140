/*
 * Shows a deal's appeal screenshots in a three-column grid and appends images that arrive as
 * IMAGE_COMPLAIN_SELECT events. getLayoutId subscribes the view to EventBus. initView hands the
 * detail's picture routes to the grid adapter, onMessageEvent appends to that same list on the
 * main thread, and onDestroy unsubscribes. Binding and events share one list field, so an event
 * after a refresh extends the latest bound list.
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
import com.valleno.deal_module.adapter.DealDetailImageComplainViewsAdapter;
import com.valleno.deal_module.contract.model.DealDetailDto;
import com.valleno.deal_module.databinding.ViewPayInforBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComplainInfoView extends BaseView<DealDetailDto, ViewPayInforBinding> {
    private DealDetailImageComplainViewsAdapter mDealDetailImageViewsAdapter;
    /**
     * Starts empty so an event that comes before any data is bound still has a list to append to.
     * initView swaps in the detail's own route list; the cast does not copy it, so later appends
     * change that list.
     */
    private ArrayList<String> imgLists = new ArrayList<>();

    public ComplainInfoView(Context context, Object data, ViewGroup parent) {
        super(context, data, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> nodeTypes) {

    }

    @Override
    public int getLayoutId() {
        // The isRegistered check keeps a repeated getLayoutId call from registering the same
        // instance twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBusManager.register(this);
        return R.layout.view_pay_infor;
    }

    @Override
    protected void initView(View view, boolean isRefreash) {
        if (null != data.getData()) {
            imgLists = (ArrayList<String>) data.getData().appealPictureRoutes;
        }
        // The heading, grid, adapter and 15dp spacing decoration are built on the first bind, or
        // on a refresh that finds no adapter. Other refreshes reuse them, so the decoration is not
        // stacked again.
        if (!isRefreash || null == mDealDetailImageViewsAdapter) {
            mBinding.tvName.setText("申诉截图");
            GridLayoutManager manager = new GridLayoutManager(view.getContext(), 3);
            mBinding.rvData.setLayoutManager(manager);
            mDealDetailImageViewsAdapter = new DealDetailImageComplainViewsAdapter(R.layout.view_pay_item_img, true);
            mBinding.rvData.setAdapter(mDealDetailImageViewsAdapter);
            mBinding.rvData.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(15), false));
        }
        // Runs on every bind. With no detail data it passes the list held before.
        mDealDetailImageViewsAdapter.addList(imgLists);
    }

    @Override
    protected void initListener(View view, boolean isRefreash) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<String> data) {
        switch (data.getType()) {
            case EventBusVariable.IMAGE_COMPLAIN_SELECT:
                // Sizes 0 to 2 always take the new path. Size 3 takes it only if the third entry
                // is empty, so ["a","b",""] grows to four entries, while three non-empty paths
                // ignore the event. A null list drops the event.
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
