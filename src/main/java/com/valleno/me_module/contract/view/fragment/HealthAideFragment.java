/*
 * Shows a paged list of health aide entries with pull-to-refresh and load more. reset() clears the
 * list, goes back to page 1 and asks the presenter for that page, and onLoadMore asks for the next
 * page. onMyAideResult merges each page into mList, passes the whole list to the adapter and
 * decides whether load more stays enabled. pageNo is shared between request and result: a result
 * is treated as page 1 or a later page by its value when the result arrives, and
 * hideProgressDialog changes it when a request fails. Each request passes 0 as its third argument.
 */
package com.valleno.me_module.contract.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment;
import com.valleno.me_module.R;
import com.valleno.me_module.adapter.HealthAideAdapter;
import com.valleno.me_module.contract.icontract.IHealthAideContract;
import com.valleno.me_module.contract.model.AideData;
import com.valleno.me_module.contract.model.AideListBean;
import com.valleno.me_module.contract.model.ExchangeAideData;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.HealthAidePresenterImpl;
import com.valleno.me_module.databinding.HealthAideFragmentBinding;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * <p>
 * 健康管家 可用tab页面
 *
 */
public class HealthAideFragment extends BaseMvpFragment<HealthAidePresenterImpl, MeConfig, HealthAideFragmentBinding> implements IHealthAideContract.View, OnRefreshLoadMoreListener {

    private HealthAideAdapter mHealthAideAdapter;

    /**
     * One-based page index of the latest request; reset() sets it back to 1.
     */
    private int pageNo = 1;

    private int pageSize = 10;

    /**
     * Becomes true when mList reaches the total or a page comes back empty; only reset() clears
     * it.
     */
    private boolean isFinish = false;

    /**
     * Rows from every page loaded so far; after page 1 it is the list object taken from the
     * response.
     */
    private ArrayList<AideListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.health_aide_fragment;
    }


    @Override
    protected HealthAidePresenterImpl creatPresenter() {
        return new HealthAidePresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void initView() {
        base_title.enableBottomLineShow(false);
        base_title.setVisibility(View.GONE);
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void init() {
        reset();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvData.setLayoutManager(linearLayoutManager);
        mHealthAideAdapter = new HealthAideAdapter(R.layout.me_item_health_aide);
        mBinding.rvData.setAdapter(mHealthAideAdapter);
    }

    private void reset() {
        if (mList.size() > 0) {
            mList.clear();
        }
        pageNo = 1;
        isFinish = false;
        presenter.getAideListData(pageNo, pageSize, 0);
    }

    @Override
    protected void initStateMapConfig() {
        super.initStateMapConfig();
    }

    @Override
    public void onMyAideResult(AideData data) {
        // The cast assumes getList() returns an ArrayList; any other List type would throw
        // ClassCastException.
        ArrayList<AideListBean> listData = (ArrayList<AideListBean>) data.getList();
        // With no rows and a total of 0, the refresh layout is hidden and the placeholder is
        // shown.
        if (listData.size() == 0 && data.getTotal() == 0) {
            mBinding.mrlFresh.setVisibility(View.GONE);
            mBinding.llPlaceholder.setVisibility(View.VISIBLE);
        }

        if (listData.size() > 0) {
            if (1 == pageNo) {
                // Page 1 replaces mList with the response list, so a refresh drops all earlier
                // pages; later pages are appended.
                mList = listData;
            } else {
                mList.addAll(listData);
            }
            // The adapter is given the whole accumulated list, not only the new page.
            mHealthAideAdapter.addList(mList);
        }
        // Checked after the new page is added. With total 25 and pageSize 10, page 3 brings the
        // list to 25 items and turns load more off; an empty page does the same.
        if (listData.size() == 0 || mList.size() >= data.getTotal()) {
            isFinish = true;
            if (1 != pageNo) {
                // Shown only beyond page 1, so a first page that already holds everything ends
                // without a toast.
                ToastUtils.showShort("没有更多数据了");
            }
        }
        // Both indicators are stopped, because this one handler serves both refresh and load more.
        mBinding.mrlFresh.setEnableLoadMore(!isFinish);
        mBinding.mrlFresh.finishLoadMore();
        mBinding.mrlFresh.finishRefresh();
    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    public void onExeAideResult(ExchangeAideData data) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // hideProgressDialog steps pageNo back if this page fails.
        pageNo++;
        presenter.getAideListData(pageNo, pageSize, 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reset();
    }

    @Override
    public void hideProgressDialog(int requestCode) {
        // For request code 2 on any page after the first, load more is turned off and both
        // indicators are stopped. The first page still goes to the base handling. A failure (4)
        // also stops both indicators, and beyond page 1 steps pageNo back, so the next load more
        // asks for that page again.
        if (2 == requestCode && 1 != pageNo) {
            mBinding.mrlFresh.setEnableLoadMore(false);
            mBinding.mrlFresh.finishLoadMore();
            mBinding.mrlFresh.finishRefresh();
        } else {
            if (4 == requestCode) {
                if (1 != pageNo) {
                    pageNo--;
                }
                mBinding.mrlFresh.finishLoadMore();
                mBinding.mrlFresh.finishRefresh();
            }
            // Code 4, every other code, and code 2 on page 1 all still reach the base class
            // handling.
            super.hideProgressDialog(requestCode);
        }
    }

    @Override
    public void resetView(Object obj) {
    }

    @Override
    public void onMessage(String key, String value) {

    }
}
