/*
 * Shows a paged, pull-to-refresh list that the presenter fetches for the "dustgId" id taken from
 * the fragment arguments. init wires the refresh layout and the RecyclerView, then getListData
 * asks for page 1. The presenter answers in onWiseManListResult, which replaces or extends mList
 * and hands it to the adapter. Pull-down and replaceLoad restart at page 1, while load-more raises
 * pageNo first, so pageNo always names the page last requested. Load-more is switched off once the
 * collected items reach the total the result reports.
 */
package com.valleno.home_module.contract.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.home_module.R;
import com.valleno.home_module.adapter.WiseManlAdapter;
import com.valleno.home_module.contract.icontract.IHomeWiseMainContract;
import com.valleno.home_module.contract.model.HomeConfig;
import com.valleno.home_module.contract.model.WiseManInfoDto;
import com.valleno.home_module.contract.model.WiseManLevelDto;
import com.valleno.home_module.contract.model.WiseManListBean;
import com.valleno.home_module.contract.model.WiseManListDataDto;
import com.valleno.home_module.contract.presenter.WiseManPresenterImpl;
import com.valleno.home_module.databinding.WiseManFragmentBinding;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class WiseManFragment  extends BaseMvpFragment<WiseManPresenterImpl, HomeConfig, WiseManFragmentBinding> implements View.OnClickListener, IHomeWiseMainContract.View, OnRefreshLoadMoreListener {
    /**
     * Page of the request in flight or last answered; it starts at 1, getListData resets it to 1,
     * and after two load-more gestures it is 3.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private WiseManlAdapter mWiseManAdapter;
    /**
     * Items shown so far; after a first-page result it is the same list object the result
     * returned, and later pages are appended to it.
     */
    private ArrayList<WiseManListBean> mList = new ArrayList<>();
    private String mDustgId;
    /**
     * Set once mList reaches the result's total; cleared whenever loading restarts from page 1.
     */
    private boolean isFinish;
    @Override
    protected int getLayoutId() {
        return R.layout.wise_man_fragment;
    }

    @Override
    protected WiseManPresenterImpl creatPresenter() {
        return new WiseManPresenterImpl();
    }

    @Override
    protected HomeConfig creatConfig() {
        return new HomeConfig();
    }

    @Override
    protected void init() {
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvData.setLayoutManager(manager);
        mWiseManAdapter = new WiseManlAdapter(R.layout.home_item_wise_man);
        mBinding.rvData.setAdapter(mWiseManAdapter);
        // Arguments must be present, because getArguments() is used without a null check; the id
        // goes out with every page request.
        mDustgId = getArguments().getString("dustgId");
        getListData();
    }

    /**
     * Drops held items, returns to page 1 and clears the finished flag before asking the
     * presenter, so a restart never appends onto old data.
     */
    private void getListData() {
        if(mList.size()>0){
            mList.clear();
        }
        pageNo = 1;
        isFinish = false;
        presenter.getWiseManList(pageNo, pageSize,mDustgId);
    }

    @Override
    protected void initView() {
    }



    @Override
    public void hideProgressDialog(int type) {
        // When type is 2 on a page after the first, load-more is switched off and both indicators
        // are stopped in place of the parent's handling; every other case goes to the parent.
        if (2 == type && 1 != pageNo) {
            mBinding.mrlFresh.setEnableLoadMore(false);
            mBinding.mrlFresh.finishLoadMore();
            mBinding.mrlFresh.finishRefresh();
        } else {
            super.hideProgressDialog(type);
        }
    }

    @Override
    protected void replaceLoad() {
        getListData();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void resetView(Object data) {

    }

    @Override
    public void onMessage(String s) {

    }

    @Override
    public void onWiseManListResult(WiseManListDataDto result) {
        // The cast needs getList() to return a non-null ArrayList. An empty page leaves mList and
        // the load-more switch as they were and only stops the indicators.
        ArrayList<WiseManListBean> list = (ArrayList) result.getList();
        if (list.size() > 0) {
            // A first page replaces the held list outright, dropping anything left from before.
            if(1 == pageNo)
                mList  = list;
            else
                mList.addAll(list);
            // Checked after appending. With total 25 and pageSize 10, the page that brings the
            // list to 25 items turns load-more off, so no further page is asked for.
            if(mList.size() >= result.getTotal()){
                isFinish = true;
                // The toast appears only on later pages, so a first page that already holds
                // everything ends quietly.
                if(1 != pageNo)
                    ToastUtils.showShort("没有更多数据了");
            }

            mBinding.mrlFresh.setEnableLoadMore(!isFinish);
            mWiseManAdapter.addList(mList);
        }
        // Runs for empty and non-empty pages alike, so the refresh and load-more indicators stop
        // either way.
        mBinding.mrlFresh.finishLoadMore();
        mBinding.mrlFresh.finishRefresh();
    }

    @Override
    public void onWiseManInfoResult(WiseManInfoDto result) {

    }

    @Override
    public void onWiseManLevelResult(WiseManLevelDto result) {

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so the result handler sees pageNo above 1 and appends instead
        // of replacing.
        pageNo++;
        presenter.getWiseManList(pageNo,pageSize,mDustgId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getListData();
        // Besides reloading, posts a HOME_REFRESH_WISEMANDATA event through EventBusManager.
        EventBusManager.post(new BaseEventMode<>(EventBusVariable.HOME_REFRESH_WISEMANDATA));
    }

    @Override
    public void initImmersionBar() {

    }
}
