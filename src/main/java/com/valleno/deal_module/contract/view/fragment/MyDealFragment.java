/*
 * Shows a paged, pull-to-refresh list of the user's deal orders, filtered by the status in the
 * "type" argument, and lets the user cancel an order after confirming in a dialog. init sets up
 * the list, then getListData asks the presenter for page 1. The presenter answers through
 * onMyDealListResult, which replaces or extends mList and hands it to the adapter. Pull-to-refresh
 * restarts at page 1 and load-more asks for the next page; pageNo, mList and isFinish are the
 * state these paths share.
 */
package com.valleno.deal_module.contract.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment;
import com.valleno.basekit.viewkit.mvp.view.netstateview.NoData;
import com.valleno.deal_module.R;
import com.valleno.deal_module.adapter.MyDealAdapter;
import com.valleno.deal_module.contract.icontract.IMyDealContract;
import com.valleno.deal_module.contract.model.DealConfig;
import com.valleno.deal_module.contract.model.MyDealOrderData;
import com.valleno.deal_module.contract.model.MyDelaOrderListBean;
import com.valleno.deal_module.contract.presenter.MyDealPresenterImpl;
import com.valleno.deal_module.contract.view.dialog.DialogUtil;
import com.valleno.deal_module.databinding.MyDealFragmentBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MyDealFragment extends BaseMvpFragment<MyDealPresenterImpl, DealConfig, MyDealFragmentBinding> implements IMyDealContract.View, View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Status filter read from the "type" argument in init and sent unchanged with every list
     * request.
     */
    private String mOrderStatus;
    private MyDealAdapter mMyDealAdapter;
    /**
     * 1-based page counter; getListData resets it to 1 and onLoadMore advances it before each
     * request.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * All rows loaded so far across pages; the adapter always receives this whole list, not just
     * the latest page.
     */
    private ArrayList<MyDelaOrderListBean> mList = new ArrayList<>();
    /**
     * 是否已经是全部数据了
     */
    private boolean isFinish;

    @Override
    protected int getLayoutId() {
        return R.layout.my_deal_fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void resetView(Object o) {

    }

    @Override
    protected MyDealPresenterImpl creatPresenter() {
        return new MyDealPresenterImpl();
    }

    @Override
    protected DealConfig creatConfig() {
        return new DealConfig();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {
        base_title.setVisibility(View.GONE);
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvData.setLayoutManager(layoutManager);
        mMyDealAdapter = new MyDealAdapter(R.layout.deal_item_my_deal);
        mBinding.rvData.setAdapter(mMyDealAdapter);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle; a missing "type" key just gives a null status.
        mOrderStatus = getArguments().getString("type");
        getListData();
        // The adapter reports the order id of the tapped item; the presenter is asked to cancel it
        // only if the dialog's confirm button was pressed.
        mMyDealAdapter.setItemClickListener(new MyDealAdapter.IClickListener() {
            @Override
            public void click(String transactionOrderId) {
                LogUtil.e("deal", "获取odrerId:" + transactionOrderId);
                DialogUtil.showTwoButtonDlg(getActivity(), "是否确认取消交易订单？", "已取消的交易订单记录可在我的交易-已撤销状态中查看记录", "取消", "操作", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // only the confirm button cancels the order
                        if (v.getId() == R.id.dialog_button_ok) {
                            presenter.cancelBuyFruitGrain(transactionOrderId);
                        }
                    }
                });

            }
        });
    }

    /**
     * Starts over from page 1 by dropping the loaded rows and the finished flag before the
     * request, so onMyDealListResult treats the answer as a first page.
     */
    private void getListData() {
        if (mList.size() > 0) {
            mList.clear();
        }
        pageNo = 1;
        isFinish = false;
        presenter.getMyDealList(pageNo, pageSize, mOrderStatus);
        mMyDealAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initStateMapConfig() {
        super.initStateMapConfig();
        stateMapConfig.put("NET_NO_DATA", NoData.class);
    }

    @Override
    public void hideProgressDialog(int code) {
        // Only code 2 on a later page, for example pageNo 3, switches load-more off and stops both
        // spinners while the rows already shown stay; on page 1 the base class handles the code.
        if (2 == code && (1 != pageNo)) {
            mBinding.mrlFresh.setEnableLoadMore(false);
            mBinding.mrlFresh.finishLoadMore();
            mBinding.mrlFresh.finishRefresh();
        } else {
            super.hideProgressDialog(code);
        }
    }

    @Override
    protected void replaceLoad() {
        getListData();
    }

    @Override
    public void onMyDealListResult(MyDealOrderData myDealOrderData) {
        ArrayList<MyDelaOrderListBean> list = (ArrayList<MyDelaOrderListBean>) myDealOrderData.getList();
        if (list.size() > 0) {
            // Stops once the rows reach the server's total: with total 25 and page size 10, pages
            // 1 to 3 fill mList to 25, so a non-empty page 4 shows the toast, sets isFinish and
            // returns without adding anything.
            if (mList.size() >= myDealOrderData.getTotal()) {
                isFinish = true;
                ToastUtils.showShort("没有更多数据了");
                mBinding.mrlFresh.finishLoadMore();
                return;
            }
            if (1 == pageNo) {
                // A first page replaces the list outright, so stale rows from an earlier refresh
                // cannot remain.
                mList = list;
            } else {
                mList.addAll(list);
            }
            mBinding.mrlFresh.setEnableLoadMore(!isFinish);
            mMyDealAdapter.addList(mList);
        }
        mBinding.mrlFresh.finishRefresh();
        mBinding.mrlFresh.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number grows before the request, so the result callback sees pageNo above 1 and
        // appends instead of replacing.
        pageNo += 1;
        presenter.getMyDealList(pageNo, pageSize, mOrderStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
