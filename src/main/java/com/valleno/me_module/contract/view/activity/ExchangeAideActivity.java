/*
 * Shows a paged, pull-to-refresh list of exchangeable aide items and runs an exchange through
 * event-bus messages. The init method calls reset, which asks the presenter for page 1; onRefresh
 * repeats that, and onLoadMore asks for the next page. The presenter answers through
 * onExeAideResult, which merges pages into mList and passes them to the adapter, and through
 * hideProgressDialog and onMessage for progress and outcome. An exchange needs two events in
 * order: the first stores mToolsId and shows a confirm dialog, and the second sends that id to the
 * presenter.
 */
package com.valleno.me_module.contract.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.me_module.R;
import com.valleno.me_module.adapter.ExchangeAideAdapter;
import com.valleno.me_module.contract.icontract.IHealthAideContract;
import com.valleno.me_module.contract.model.AideData;
import com.valleno.me_module.contract.model.AideExeListBean;
import com.valleno.me_module.contract.model.ExchangeAideData;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.HealthAidePresenterImpl;
import com.valleno.me_module.contract.view.dialog.MeExchangeFruDialog;
import com.valleno.me_module.contract.view.dialog.MeExchangeResultDialog;
import com.valleno.me_module.databinding.ActivityExchangeAideBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description：兑换助手
 */

public class ExchangeAideActivity extends BaseMvpActivity<HealthAidePresenterImpl, MeConfig,
        ActivityExchangeAideBinding>
        implements IHealthAideContract.View, OnRefreshLoadMoreListener {

    private ExchangeAideAdapter mExchangeAideAdapter;
    /**
     * One-based number of the page last requested; 1 means the list is being rebuilt, and any
     * higher value means rows are appended.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set once all rows are loaded; load-more on the refresh layout stays enabled only while this
     * is false.
     */
    private boolean isFinish = false;

    /**
     * Rows from every page merged so far; the result for page 1 replaces it outright.
     */
    private ArrayList<AideExeListBean> mList = new ArrayList<>();

    /**
     * Kept from the dialog event until the confirm event sends it, so the two events share it.
     */
    private String mToolsId;

    @Override
    protected int getLayoutId() {
        // The isRegistered guard stops a second call from registering twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
        return R.layout.activity_exchange_aide;
    }

    @Override
    protected HealthAidePresenterImpl creatPresenter() {
        return new HealthAidePresenterImpl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<Map> eventMode) {
        if (eventMode.getType() == EventBusVariable.ME_EXCHANGE_AIDE_DIALOG) {//显示兑换dialog
            // Each map value is cast to String, so every key must hold a String or be absent,
            // which gives null.
            mToolsId = (String) eventMode.getData().get("toolsId");
            String exchangeNum = (String) eventMode.getData().get("exchangeNum");
            String toolName = (String) eventMode.getData().get("toolName");

            new MeExchangeFruDialog(exchangeNum, toolName).showDialog(this);
        } else if (eventMode.getType() == EventBusVariable.ME_EXCHANGE_TODO_DIALOG) {//执行兑换
            // Uses the id from the most recent dialog event; if no dialog event came first, this
            // is still null.
            presenter.exchangeAide(mToolsId);
        }
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void initView() {
        setTitle("兑换助手");
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void init() {
        reset();

        LinearLayoutManager manager = new LinearLayoutManager(this); //参数1：上下文
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvData.setLayoutManager(manager);
        mExchangeAideAdapter = new ExchangeAideAdapter(R.layout.me_item_exchange_aide);
        mBinding.rvData.setAdapter(mExchangeAideAdapter);
    }

    /**
     * Rebuilds from scratch: page 1 with load-more allowed again, then a request whose result
     * replaces mList in onExeAideResult.
     */
    private void reset() {
        if (mList.size() > 0) {
            mList.clear();
        }
        pageNo = 1;

        isFinish = false;
        presenter.getAideShopListData(pageNo, pageSize);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void replaceLoad() {
    }

    @Override
    public void resetView(Object evaObject) {

    }

    @Override
    public void onMyAideResult(AideData data) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reset();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is raised before the request because the result and progress callbacks read it to
        // tell page 1 from later pages. hideProgressDialog steps it back if that page fails.
        pageNo++;
        presenter.getAideShopListData(pageNo, pageSize);
    }

    @Override
    public void onExeAideResult(ExchangeAideData data) {
        // This is a cast, not a copy, so the model must really hold an ArrayList or a
        // ClassCastException follows.
        ArrayList<AideExeListBean> list = (ArrayList<AideExeListBean>)data.getList();
        if (list.size() > 0) {
            if (1 == pageNo) {
                // Earlier rows are dropped and mList becomes the returned list object itself.
                mList = list;
            } else {
                mList.addAll(list);
            }

            // The whole merged list is passed each time, not just the new page.
            mExchangeAideAdapter.addList(mList);
        }
        // Once the merged rows reach the reported total, or a page comes back empty, load-more
        // is turned off; on a later page the user also sees a toast.
        if (list.size() == 0 || mList.size() >= data.getTotal()) {
            isFinish = true;
            if (1 != pageNo) {
                ToastUtils.showShort("没有更多数据了");
            }
        }
        mBinding.mrlFresh.setEnableLoadMore(!isFinish);
        // Both spinners are stopped because either a refresh or a load-more may have started this
        // request.
        mBinding.mrlFresh.finishLoadMore();
        mBinding.mrlFresh.finishRefresh();
    }

    @Override
    public void hideProgressDialog(int type) {
        // For type 2 on a page after the first, load-more is turned off and both spinners stop.
        // The base handling is skipped. A failure (4) also stops both spinners, and on a page
        // after the first steps pageNo back, so the next load-more asks for that page again.
        if (2 == type && 1 != pageNo) {
            mBinding.mrlFresh.setEnableLoadMore(false);
            mBinding.mrlFresh.finishLoadMore();
            mBinding.mrlFresh.finishRefresh();
            return;
        }
        if (4 == type) {
            if (1 != pageNo) {
                pageNo--;
            }
            mBinding.mrlFresh.finishLoadMore();
            mBinding.mrlFresh.finishRefresh();
        }
        // Every other type, and type 4 after its cleanup above, also goes through the base
        // handling.
        super.hideProgressDialog(type);
    }

    @Override
    public void onMessage(String code, String message) {
        // Code "200" opens the result dialog; any other code shows the returned message as a toast
        // instead.
        if (StringUtils.equals("200", code)) {
            new MeExchangeResultDialog().showDialog(ExchangeAideActivity.this);
        } else {
            ToastUtils.showShort(message);
        }
    }
}
