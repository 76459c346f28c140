package com.valleno.me_module.contract.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment;
import com.valleno.me_module.R;
import com.valleno.me_module.adapter.HealthOverAideAdapter;
import com.valleno.me_module.contract.icontract.IHealthAideContract;
import com.valleno.me_module.contract.model.AideData;
import com.valleno.me_module.contract.model.AideListBean;
import com.valleno.me_module.contract.model.ExchangeAideData;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.HealthAideOverPresenterImpl;
import com.valleno.me_module.databinding.HealthAideOverdueFragmentBinding;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 *
 * 健康管家 已过期tab页签
 */
public class HealthAideOverduedFragment extends BaseMvpFragment<HealthAideOverPresenterImpl, MeConfig, HealthAideOverdueFragmentBinding> implements IHealthAideContract.View, OnRefreshLoadMoreListener {

    /**
     * Paging state below mirrors the available tab: page numbers start at 1, and isFinish is
     * cleared only by reset().
     */
    private HealthOverAideAdapter mHealthAideAdapter;

    private int pageNo = 1;

    private int pageSize = 10;

    private boolean isFinish = false;

    private ArrayList<AideListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.health_aide_overdue_fragment;
    }

    @Override
    protected HealthAideOverPresenterImpl creatPresenter() {
        return new HealthAideOverPresenterImpl();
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
        mHealthAideAdapter = new HealthOverAideAdapter(R.layout.me_item_health_aide_overdue);
        mBinding.rvData.setAdapter(mHealthAideAdapter);
    }

    private void reset() {
        if (mList.size() > 0) {
            mList.clear();
        }
        pageNo = 1;
        isFinish = false;
        // Same paging as the available tab, but through getAideOverListData with -1 as the last
        // argument.
        presenter.getAideOverListData(pageNo, pageSize, -1);
    }

    @Override
    protected void initStateMapConfig() {
        super.initStateMapConfig();
    }

    @Override
    public void onMyAideResult(AideData data) {
        // getList() must return a non-null ArrayList, or the cast or size() fails.
        ArrayList<AideListBean> listData = (ArrayList<AideListBean>) data.getList();
        // An empty result with a total of 0 swaps the refresh layout for the placeholder. This
        // class never makes the layout visible again.
        if (listData.size() == 0 && data.getTotal() == 0) {
            mBinding.mrlFresh.setVisibility(View.GONE);
            mBinding.llPlaceholder.setVisibility(View.VISIBLE);
        }

        if (listData.size() > 0) {
            if (1 == pageNo) {
                // The first page takes over the response list, and later pages are appended to it
                // in place.
                mList = listData;
            } else {
                mList.addAll(listData);
            }
            mHealthAideAdapter.addList(mList);
        }
        // Checked after adding. With total 12 and pageSize 10, page 2 brings the list to 12
        // items, sets isFinish and turns load more off; an empty page does the same.
        if (listData.size() == 0 || mList.size() >= data.getTotal()) {
            isFinish = true;
            if (1 != pageNo) {
                ToastUtils.showShort("没有更多数据了");
            }
        }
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
        // The page number is increased before the request, so every result after this one is
        // handled as a later page. hideProgressDialog steps it back if that page fails.
        pageNo++;
        presenter.getAideOverListData(pageNo, pageSize, -1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reset();
    }

    @Override
    public void hideProgressDialog(int requestCode) {
        // For request code 2 beyond page 1, load more is turned off and both indicators are
        // stopped. Otherwise the base class handles it. A failure (4) also stops both indicators,
        // and beyond page 1 steps pageNo back, so the next load more asks for that page again.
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
