/*
 * Shows a paged list of activity-value detail rows beneath four summary values (total, base,
 * extension and task), fetched ten rows at a time into a pull-to-refresh layout. The presenter is
 * asked for a page by reset, which init, replaceLoad and onRefresh all call for page 1, and by
 * onLoadMore for each following page. Replies come back through resetView with the data, or
 * through hideProgressDialog with a fail type. pageNo, isFinish and mList carry the paging state
 * between these callbacks, and both reply handlers branch on pageNo, so it must still name the
 * page that was requested when its reply comes in.
 */
package com.valleno.me_module.contract.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.view.webview.LoadingWebViewControl;
import com.valleno.me_module.R;
import com.valleno.me_module.adapter.ActiveDetailAdapter;
import com.valleno.me_module.contract.icontract.IActiveDetailContract;
import com.valleno.me_module.contract.model.ActivData;
import com.valleno.me_module.contract.model.ActivListBean;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.ActiveDetailPresenterImpl;
import com.valleno.me_module.databinding.ActivityActiveDetailBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ActiveDetailActivity extends BaseMvpActivity<ActiveDetailPresenterImpl, MeConfig, ActivityActiveDetailBinding> implements OnRefreshLoadMoreListener, IActiveDetailContract.View {
    /**
     * Created in init, after the first request has already been sent.
     */
    private ActiveDetailAdapter mActiveDetailAdapter;
    /**
     * Page of the latest request; starts at 1 and reset returns it there.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Once true, load-more stays switched off until the next reset.
     */
    private boolean isFinish = false;
    /**
     * Rows gathered so far; page 1 replaces it and later pages append to it.
     */
    private ArrayList<ActivListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_active_detail;
    }

    @Override
    protected ActiveDetailPresenterImpl creatPresenter() {
        return new ActiveDetailPresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void initView() {
        setTitle("活跃值明细");
        base_title.enableBottomLineShow(false);
        // The rules button routes to the shared web view activity with a title, a page address and
        // a loading control class.
        base_title.setRightText("规则").setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //活跃值规则
                RouteUtil.routeSkip("/base/MHDWebViewActivity", new Object[][]{{"title", "活跃值规则"}, {"url", "https://h5.example/#/activeRulesIntroduction"},
                        {"MWEBVIWCONTROL", LoadingWebViewControl.class}});
            }
        });
        // Both refresh and load-more gestures call back into this activity.
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void init() {
        // The first page is requested before the list and adapter are set up, so resetView depends
        // on the reply arriving after init finishes.
        reset();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvData.setLayoutManager(manager);
        // Each row uses the me_item_active_detail layout.
        mActiveDetailAdapter = new ActiveDetailAdapter(R.layout.me_item_active_detail);
        mBinding.rvData.setAdapter(mActiveDetailAdapter);
    }

    /**
     * 重置要加载的数据
     */
    private void reset() {
        if (mList.size() > 0) {
            mList.clear();
        }
        // Back to page 1 and not finished, so the reply replaces the list and load-more can be
        // enabled again.
        pageNo = 1;
        isFinish = false;
        // On refresh the old rows stay on screen until this reply reaches resetView.
        presenter.getDetailData(pageNo, pageSize);
    }

    @Override
    protected void replaceLoad() {
        reset();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void resetView(ActivData data) {
        String baseVal = data.getPersonalBaseHappinessValue();
        String expandVal = data.getPersonalExtensionHappinessValue();
        String totalVal = data.getPersonalHappinessValue();
        String taskVal = data.getActivityTaskHappinessValue();
        // Each of the four summary values falls back to 0.00 when empty.
        mBinding.tvActivTotal.setText(StringUtils.isEmpityStr(totalVal) ? "0.00" : totalVal);
        mBinding.tvActivBase.setText(StringUtils.isEmpityStr(baseVal) ? "0.00" : baseVal);
        mBinding.tvActivExtension.setText(StringUtils.isEmpityStr(expandVal) ? "0.00" : expandVal);
        mBinding.tvTaskActiv.setText(StringUtils.isEmpityStr(taskVal) ? "0.00" : taskVal);
        // getList() must return an ArrayList. An empty page leaves the list unchanged.
        ArrayList<ActivListBean> pageList = (ArrayList<ActivListBean>) data.getList();
        if (pageList.size() > 0) {
            if (1 == pageNo) {
                // On page 1 the returned list object becomes mList, and later pages add into it.
                mList = pageList;
            } else {
                mList.addAll(pageList);
            }
            // The adapter receives the whole accumulated list, not only the newest page.
            mActiveDetailAdapter.addList(mList);
        }
        // This compares the merged rows against the total, so the page that reaches it, or an
        // empty page, marks paging finished and turns load-more off.
        if (pageList.size() == 0 || mList.size() >= data.getTotal()) {
            isFinish = true;
            if (1 != pageNo) {
                // The end-of-data toast is shown only after a later page; a first page that is
                // already complete ends quietly.
                ToastUtils.showShort("没有更多数据了");
            }
        }
        // Load-more is set from isFinish, then both refresh indicators are stopped.
        mBinding.mrlFresh.setEnableLoadMore(!isFinish);
        mBinding.mrlFresh.finishLoadMore();
        mBinding.mrlFresh.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; hideProgressDialog steps it back if that page fails.
        pageNo++;
        // The request carries the already-advanced page number.
        presenter.getDetailData(pageNo, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh restarts from page 1.
        reset();
    }

    @Override
    public void hideProgressDialog(int failType) {
        // failType 2 on a later page disables load-more and stops both indicators. On page 1, and
        // for other types, the base class handles it. A failure (4) also stops both indicators,
        // and on a later page steps pageNo back, so the next load-more asks for that page again.
        if (2 == failType) {
            if (1 != pageNo) {
                mBinding.mrlFresh.setEnableLoadMore(false);
                mBinding.mrlFresh.finishLoadMore();
                mBinding.mrlFresh.finishRefresh();
            } else {
                super.hideProgressDialog(failType);
            }
        } else {
            if (4 == failType) {
                if (1 != pageNo) {
                    pageNo--;
                }
                mBinding.mrlFresh.finishLoadMore();
                mBinding.mrlFresh.finishRefresh();
            }
            super.hideProgressDialog(failType);
        }
    }
}
