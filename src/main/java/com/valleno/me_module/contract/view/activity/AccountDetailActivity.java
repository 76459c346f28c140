/*
 * Shows a paged list of account detail rows under available and frozen totals, loading ten rows
 * per request into a pull-to-refresh layout. reset, reached from init, replaceLoad and onRefresh,
 * clears the state and requests page 1, while onLoadMore requests the next page. The presenter
 * answers through resetView with a page of data, or through hideProgressDialog with a fail type.
 * pageNo, isFinish and mList are shared across these callbacks, and resetView reads pageNo to
 * decide whether a page replaces or extends the list, so pageNo must still hold the requested page
 * when the reply arrives.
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
import com.valleno.me_module.adapter.AccountDetailAdapter;
import com.valleno.me_module.contract.icontract.IAccountDetailContract;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.model.YouTicketData;
import com.valleno.me_module.contract.model.YouTicketListBean;
import com.valleno.me_module.contract.presenter.AccountDetailPresenterImpl;
import com.valleno.me_module.databinding.ActivityAccountDetailBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class AccountDetailActivity extends BaseMvpActivity<AccountDetailPresenterImpl, MeConfig, ActivityAccountDetailBinding> implements OnRefreshLoadMoreListener, IAccountDetailContract.View {

    /**
     * Page of the most recent request, starting at 1; resetView and hideProgressDialog both branch
     * on whether it is 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private AccountDetailAdapter mAccountDetailAdapter;
    /**
     * Set once the last page has arrived; its only effect is switching load-more off.
     */
    private boolean isFinish = false;
    /**
     * Rows accumulated across pages; the whole list goes to the adapter after every non-empty
     * page.
     */
    private ArrayList<YouTicketListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected AccountDetailPresenterImpl creatPresenter() {
        return new AccountDetailPresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void initView() {
        setTitle("柚票明细");
        base_title.enableBottomLineShow(false);
        // This activity receives both the pull-to-refresh and the load-more callbacks.
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this);
        base_title.setRightText("规则").setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules button opens the shared web view route, passing a title, a page
                // address and a loading control class as extras.
                RouteUtil.routeSkip("/base/MHDWebViewActivity", new Object[][]{{"title", "柚票规则"}, {"url", "https://h5.example/#/pemeloTicketRules"},
                        {"MWEBVIWCONTROL", LoadingWebViewControl.class}});
            }
        });
    }

    @Override
    protected void init() {
        // Page 1 is requested before the adapter exists, so resetView relies on the reply arriving
        // after init has returned.
        reset();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvData.setLayoutManager(manager);
        mAccountDetailAdapter = new AccountDetailAdapter(R.layout.me_item_account_detail);
        mBinding.rvData.setAdapter(mAccountDetailAdapter);
    }

    /**
     * 重置要加载的数据
     */
    private void reset() {
        if (mList.size() > 0) {
            mList.clear();
        }
        // Returning to page 1 makes resetView replace rather than append, and clearing isFinish
        // lets load-more be enabled again.
        pageNo = 1;
        isFinish = false;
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
    public void resetView(YouTicketData data) {
        String available = data.getAvailableFortuneValue();
        String frozen = data.getFrozenFortuneValue();
        // An empty total is shown as 0.00 instead of blank text.
        mBinding.tvAvailable.setText(StringUtils.isEmpityStr(available) ? "0.00" : available);
        mBinding.tvFrozenFortune.setText(StringUtils.isEmpityStr(frozen) ? "0.00" : frozen);
        // The cast requires getList() to return an ArrayList. An empty page leaves the list
        // unchanged.
        ArrayList<YouTicketListBean> pageList = (ArrayList<YouTicketListBean>) data.getList();
        if (pageList.size() > 0) {
            if (1 == pageNo) {
                // Page 1 adopts the returned list object itself, so later pages append into that
                // same object.
                mList = pageList;
            } else {
                mList.addAll(pageList);
            }
            // The full accumulated list is passed each time, not just the new page.
            mAccountDetailAdapter.addList(mList);
        }
        // Checked on the merged list: the page that brings it up to the total, or an empty page,
        // ends paging. With a total of 25 and pages of 10, the third page ends it.
        if (pageList.size() == 0 || mList.size() >= data.getTotal()) {
            isFinish = true;
            if (1 != pageNo) {
                // The toast appears only for later pages; a short first page ends paging silently.
                ToastUtils.showShort("没有更多数据了");
            }
        }
        // Load-more follows isFinish, and both indicators are stopped whatever the outcome.
        mBinding.mrlFresh.setEnableLoadMore(!isFinish);
        mBinding.mrlFresh.finishLoadMore();
        mBinding.mrlFresh.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo advances before the request; hideProgressDialog steps it back if that page fails.
        pageNo++;
        presenter.getDetailData(pageNo, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh discards loaded rows and starts again from page 1.
        reset();
    }

    @Override
    public void hideProgressDialog(int failType) {
        // For failType 2 after page 1, load-more is disabled and the indicators stop. Page 1 and
        // all other fail types go to the base class. A failure (4) also stops the indicators, and
        // after page 1 steps pageNo back, so the next load-more asks for the failed page again.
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
