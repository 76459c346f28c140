/*
 * Shows a paged list of messages that the user can refresh, extend, open, mark read or delete. The
 * activity sends paging and read requests to the presenter. The presenter answers through the view
 * callbacks resetView, onMsgResult, readAllSucc and hideProgressDialog, which update mList, the
 * adapter and the refresh layout. pageNo, isFinish and mList are the shared paging state. reset
 * returns them to page one and is what init, pull-to-refresh, the base reload hook and a
 * successful read-all call to start over. Tapping a row reports it read and may route to a target
 * page, while swiping a row reveals read and delete buttons that change mList in place.
 */
package com.valleno.home_module.contract.view.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.view.webview.LoadingWebViewControl;
import com.valleno.home_module.R;
import com.valleno.home_module.adapter.MsgCenterAdapter;
import com.valleno.home_module.contract.model.ActivData;
import com.valleno.home_module.contract.model.HomeConfig;
import com.valleno.home_module.contract.presenter.MsgCenterPresenterImpl;
import com.valleno.home_module.contract.view.assembly.MsgNoDataView;
import com.valleno.home_module.contract.view.dialog.DialogUtil;
import com.valleno.home_module.databinding.ActivityMsgCenterBinding;
import com.valleno.me_module.contract.icontract.IMsgCenterContract;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterActivity extends BaseMvpActivity<MsgCenterPresenterImpl,
        HomeConfig, ActivityMsgCenterBinding>
        implements OnRefreshLoadMoreListener, IMsgCenterContract.View {

    /**
     * Built in init and given the whole mList through addList each time a non-empty page arrives.
     */
    private MsgCenterAdapter mMsgAdapter;
    /**
     * pageNo is the 1-based page last requested; pageSize stays at 10 items per request.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Set once the presenter reports no more data and cleared only by reset; resetView reads it to
     * decide whether pull-up loading stays enabled.
     */
    private boolean isFinish = false;
    /**
     * Rows are looked up here by position in the tap and swipe handlers; on page 1 it is replaced
     * by the list the presenter delivers, and later pages are appended to it.
     */
    private ArrayList<ActivData> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected MsgCenterPresenterImpl creatPresenter() {
        return new MsgCenterPresenterImpl();
    }

    @Override
    protected HomeConfig creatConfig() {
        return new HomeConfig();
    }

    @Override
    protected void initView() {
        setTitle("消息");
        // The right title text doubles as the read-all button; it asks for confirmation first, and
        // only the dialog's OK button id sends the request, so Cancel just closes.
        base_title.setRightText("一键已读").setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showTwoButtonDlg(MsgCenterActivity.this,"提示", "是否确认标记全部消息为已读",
                        "取消", "确认", new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {

                                if (view.getId() == R.id.dialog_button_ok) {
                                    presenter.readAllMSg();
                                }
                            }
                        });
            }
        });
        // The activity itself handles both pull-to-refresh and pull-up load-more.
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this);
        // The creator and listener are instance fields set up at construction, so they already
        // exist when they are wired here.
        mBinding.swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
    }

    @Override
    protected void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.swipeRecyclerView.setLayoutManager(linearLayoutManager);
        mMsgAdapter = new MsgCenterAdapter(R.layout.home_item_msg);
        // Rows are separated by a light grey divider.
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(Color.parseColor("#F7F7F7"));
        mBinding.swipeRecyclerView.addItemDecoration(itemDecoration);
        mBinding.swipeRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is reported read before its target type is checked, so every tap sends a
                // read request even when no page is opened.
                presenter.readMsg(mList.get(position).getRowkey());
                ActivData activData = mList.get(position);
                if (!TextUtils.isEmpty(activData.getContent().getPushTargetPageType())) {
                    // Maps the push target type to a route index; an unknown type leaves -1, which
                    // matches no case below, so nothing opens. Example: "MY_FAMILY" gives 2 and
                    // opens the web view for the family page.
                    int index = -1;
                    switch (activData.getContent().getPushTargetPageType()) {
                        case "TRANSACTION_ORDER_DETAILS":
                            index = 0;
                            break;
                        case "MY_BASICS_TOOL":
                            index = 1;
                            break;
                        case "MY_FAMILY":
                            index = 2;
                            break;
                        case "MY_SHARE_BONUS":
                            index = 3;
                            break;
                        case "USER_VIP_GRADE":
                            index = 4;
                            break;
                    }

                    switch (index) {
                        case 0:
                            // The order id is passed as a string extra; concatenating with ""
                            // turns a numeric id into text.
                            RouteUtil.routeSkip("/deal/orderDetailsActivity",
                                    new String[][]{{"transactionOrderId", activData.getContent().getTransactionOrderId() + ""}});
                            break;
                        case 1://健康宝
                            RouteUtil.routeSkip("/me/healthAidectivity");
                            break;
                        case 2://我的家族
                            // The stored login token is read from MMKV with an empty default and
                            // appended to the page's query string; the title, url and control
                            // class go to the web view activity as extras.
                            RouteUtil.routeSkip("/base/MHDWebViewActivity",
                                    new Object[][]{
                                            {"title", "我的家族"},
                                            {"url", "https://h5.example/#/myFamily?token=" + MMKVUtil.getString("token", "")},
                                            {"MWEBVIWCONTROL", LoadingWebViewControl.class}});
                            break;
                        case 3://达人分红
                            RouteUtil.routeSkip("/home/wisemansquqreActivity");
                            break;
                        case 4://会员等级
                            RouteUtil.routeSkip("/base/MHDWebViewActivity",
                                    new Object[][]{
                                            {"title", "会员等级"},
                                            {"url", "https://h5.example/#/memberLevelDisplay?token=" + MMKVUtil.getString("token", "")},
                                            {"MWEBVIWCONTROL", LoadingWebViewControl.class}});
                            break;
                    }
                }
            }
        });

        mBinding.swipeRecyclerView.setAdapter(mMsgAdapter);
        reset();
    }

    /**
     * Builds the same right-side menu for every row. Index 0 is mark-read and index 1 is delete,
     * and mItemMenuClickListener relies on this order.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;

            SwipeMenuItem readItem = new SwipeMenuItem(MsgCenterActivity.this)
                    .setBackgroundColor(Color.parseColor("#3DD396"))
                    .setText("  标记已读  ")
                    .setTextColor(Color.WHITE)
                    .setTextSize(15)
                    .setHeight(-1);
            // A height of -1 equals MATCH_PARENT, so the button is as tall as the row; because it
            // is added first, it is menu position 0.
            rightMenu.addMenuItem(readItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(MsgCenterActivity.this)
                    .setBackgroundColor(Color.parseColor("#FF4040"))
                    .setText("  删除  ")
                    .setTextColor(Color.WHITE)
                    .setTextSize(15)
                    .setHeight(-1);
            // Added second, so delete is menu position 1.
            rightMenu.addMenuItem(deleteItem);

        }
    };

    /**
     * position is the row index in mList, while menuBridge.getPosition() is the index of the
     * button within the swipe menu.
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // Closing the menu first puts the row back in place before the list is changed and
            // redrawn.
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // -1 为右侧菜单
            if (direction == -1) {

                LogUtil.e("zzc", "菜单在Item中的Position：" + menuBridge.getPosition());


                // Mark-read sets the local status to 1 so the row redraws as read without waiting
                // for a reload.
                if (menuBridge.getPosition() == 0) {
                    mList.get(position).setStatus(1);
                    presenter.readMsg(mList.get(position).getRowkey());
                    mMsgAdapter.notifyDataSetChanged();
                } else if (1 == menuBridge.getPosition()) {
                    // The rowkey is read before the row is removed; after remove, the same
                    // position would point at the next row.
                    presenter.deleteMsg(mList.get(position).getRowkey());
                    mList.remove(position);
                    mMsgAdapter.notifyDataSetChanged();
                }
            }
        }
    };
    /**
     * Empties mList, returns to page 1, clears the end-of-data flag and requests the first page.
     */
    private void reset() {
        if (mList.size() > 0) {
            mList.clear();
        }
        pageNo = 1;
        isFinish = false;
        presenter.getMsgData(pageNo, pageSize);
    }

    @Override
    protected void replaceLoad() {
        reset();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true) // 使用该属性,必须指定状态栏颜色,不然导航栏状态栏都会变色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request. Example: after the first page, pageNo
        // goes from 1 to 2 and page 2 of size 10 is requested.
        pageNo++;
        presenter.getMsgData(pageNo, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reset();
    }

    @Override
    public void hideProgressDialog(int number) {//非首页时状态为2：关闭上拉加载并结束刷新
        // Only code 2 on a later page is handled here, by turning pull-up loading off and stopping
        // both spinners. On page 1, any code including 2 goes to the base class, so an empty first
        // page is handled there.
        if (2 == number && 1 != pageNo) {
            mBinding.mrlFresh.setEnableLoadMore(false);
            mBinding.mrlFresh.finishLoadMore();
            mBinding.mrlFresh.finishRefresh();
        } else {
            super.hideProgressDialog(number);
        }
    }

    @Override
    protected void initStateMapConfig() {
        super.initStateMapConfig();
        // Registers MsgNoDataView under the NET_NO_DATA key, on top of the states the base class
        // maps.
        stateMapConfig.put("NET_NO_DATA", MsgNoDataView.class);
    }

    @Override
    public void resetView(List<? extends ActivData> data) {
        // A null list is the presenter's end-of-data signal; it stops the load-more spinner but
        // leaves mList and the refresh spinner as they are.
        if (data == null) {//没数据了
            isFinish = true;
            ToastUtils.showShort("没有更多数据了");
            mBinding.mrlFresh.finishLoadMore();
            return;
        }
        // The cast requires the presenter to deliver an ArrayList, since on page 1 mList takes
        // that very list.
        ArrayList<ActivData> mdata = (ArrayList<ActivData>) data;
        // An empty page changes neither the list nor load-more, but still falls through to stop
        // both spinners.
        if (mdata.size() > 0) {
            if (1 == pageNo) {
                mList = mdata;
            } else {
                mList.addAll(mdata);
            }
            // Pull-up loading stays on until isFinish is set, and the adapter receives the whole
            // accumulated list, not just the new page.
            mBinding.mrlFresh.setEnableLoadMore(!isFinish);
            mMsgAdapter.addList(mList);
        }
        mBinding.mrlFresh.finishLoadMore();
        mBinding.mrlFresh.finishRefresh();
    }

    @Override
    public void readAllSucc() {
        // Clearing the right text hides the read-all button after success, and reset reloads page
        // 1 so the rows show their new status.
        base_title.setRightText("");
        reset();
    }

    @Override
    public void onMsgResult() {
        // With no data on the first page, there is nothing to mark, so the read-all button is
        // hidden; on later pages it stays.
        if (pageNo <= 1) {
            base_title.setRightText("");
        }
        // After this flag is set, a later resetView keeps load-more disabled until reset clears
        // it.
        isFinish = true;
        ToastUtils.showShort("没有更多数据了");
        mBinding.mrlFresh.finishLoadMore();
    }

}
