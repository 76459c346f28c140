/*
 * Shows fruit-grain records in pages of 10 with available and frozen totals above them, loaded
 * through the presenter. reset requests page 1, onLoadMore requests the next page, and resetView
 * merges each page into mList, hands it to the adapter and decides whether more pages remain.
 * hideProgressDialog ends the refresh animations per request type and steps pageNo back after a
 * failure. The title bar's right text opens a rules web page through RouteUtil.
 */
package com.valleno.me_module.contract.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.mvp.view.netstateview.NoData;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.view.webview.LoadingWebViewControl;
import com.valleno.me_module.R;
import com.valleno.me_module.adapter.FruitDetailAdapter;
import com.valleno.me_module.contract.icontract.IFruitDetailContract;
import com.valleno.me_module.contract.model.DetatilsListBean;
import com.valleno.me_module.contract.model.FruitData;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.FruitDetailPresenterImpl;
import com.valleno.me_module.databinding.ActivityFruitDetailBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class FruitDetailActivity extends BaseMvpActivity<FruitDetailPresenterImpl, MeConfig, ActivityFruitDetailBinding> implements OnRefreshLoadMoreListener, IFruitDetailContract.View {

    private FruitDetailAdapter mFruitDetailAdapter;
    /**
     * Page currently requested, starting at 1; reset, onLoadMore, resetView and hideProgressDialog
     * all read or change it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set once a page comes back empty or mList reaches the server total; it keeps load-more off
     * until reset clears it.
     */
    private boolean isFinish = false;
    /**
     * Every loaded record so far; page 1 replaces it, and later pages append to it.
     */
    private ArrayList<DetatilsListBean> mList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fruit_detail;
    }

    @Override
    protected FruitDetailPresenterImpl creatPresenter() {
        return new FruitDetailPresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void init() {
        reset();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvData.setLayoutManager(manager);
        mFruitDetailAdapter = new FruitDetailAdapter(R.layout.me_item_fruit_detail);
        mBinding.rvData.setAdapter(mFruitDetailAdapter);
    }

    @Override
    protected void initView() {
        setTitle("果粒明细");
        base_title.enableBottomLineShow(false);
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this);
        // The right text opens the web view route with a title, a URL and a web view control class
        // as extras.
        base_title.setRightText("规则").setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteUtil.routeSkip("/base/MHDWebViewActivity", new Object[][]{
                        {"title", "果粒规则"},
                        {"url", "https://app-h5.example/#/gruitIntroduction"},
                        {"MWEBVIWCONTROL", LoadingWebViewControl.class}});
            }
        });
    }

    @Override
    public void resetView(FruitData fruitData) {
        String availableFruitGrainNumber = fruitData.getAvailableFruitGrainNumber();
        String frozenFruitGrainNumber = fruitData.getFrozenFruitGrainNumber();
        // An empty value shows as 0.00 instead of a blank field.
        mBinding.tvAvailableFruitGrainNumber.setText(StringUtils.isEmpityStr(availableFruitGrainNumber) ? "0.00" : availableFruitGrainNumber);
        mBinding.tvFrozenFruitGrainNumber.setText(StringUtils.isEmpityStr(frozenFruitGrainNumber) ? "0.00" : frozenFruitGrainNumber);

        // The cast requires getList to return an ArrayList.
        ArrayList<DetatilsListBean> list = (ArrayList<DetatilsListBean>) fruitData.getList();
        if (list.size() > 0) {
            if (1 == pageNo) {
                // On page 1 mList becomes the returned list object itself, so later pages append
                // to that same object.
                mList = list;
            } else {
                mList.addAll(list);
            }
            // The whole merged list goes to the adapter on every page, not just the new items.
            mFruitDetailAdapter.addList(mList);
        }
        // This compares the merged items with the total. With total 25 and pageSize 10, page 3
        // fills mList to 25 and ends loading; an empty page ends it too.
        if (list.size() == 0 || mList.size() >= fruitData.getTotal()) {
            isFinish = true;
            if (1 != pageNo) {
                // The no-more toast is skipped on page 1, so a short first page ends loading
                // without a message.
                ToastUtils.showShort("没有更多数据了");
            }
        }
        // Load-more stays on only while isFinish is false; both animations end whether the call
        // came from a refresh or a load-more.
        mBinding.mrlFresh.setEnableLoadMore(!isFinish);
        mBinding.mrlFresh.finishLoadMore();
        mBinding.mrlFresh.finishRefresh();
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request; hideProgressDialog lowers it again if the
        // request fails.
        pageNo++;
        presenter.getDetailData(pageNo, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reset();
    }

    /**
     * Clears the list, returns to page 1 and re-enables loading before asking for the first page;
     * init, pull-to-refresh and replaceLoad all use it.
     */
    private void reset() {
        if (mList.size()>0){
            mList.clear();
        }
        pageNo = 1;
        isFinish = false;
        presenter.getDetailData(pageNo, pageSize);
    }

    /*********************************************   StateView状态添加  *********************************************************************/

    @Override
    protected void initStateMapConfig() {
        super.initStateMapConfig();
        // Maps the NET_NO_DATA state key to the NoData view for the base class's state handling.
        stateMapConfig.put("NET_NO_DATA", NoData.class);
    }

    @Override
    public void hideProgressDialog(int typeRequest) {

        // For request type 2, only the first page uses the base hiding. Later pages turn off
        // load-more and end both refresh animations. A failure (4) also ends both animations, and
        // after page 1 lowers pageNo, so the next load-more asks for the failed page again.
        if (2 == typeRequest) {
            if (1 == pageNo) {
                super.hideProgressDialog(typeRequest);
            }else {
                mBinding.mrlFresh.setEnableLoadMore(false);
                mBinding.mrlFresh.finishLoadMore();
                mBinding.mrlFresh.finishRefresh();
            }
        } else {
            if (4 == typeRequest) {
                if (1 != pageNo) {
                    pageNo--;
                }
                mBinding.mrlFresh.finishLoadMore();
                mBinding.mrlFresh.finishRefresh();
            }
            super.hideProgressDialog(typeRequest);
        }
    }
}
