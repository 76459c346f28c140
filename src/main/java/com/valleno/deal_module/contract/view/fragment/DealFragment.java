/*
 * Runs a trading home screen: market summary figures at the top, a paged and sortable list of
 * trade orders below, and buy, sell and cancel dialogs opened from the list and a buy button.
 * Requests go out through the presenter's getDealHomeInfo and getDealOrderList. Results come back
 * through onDealHomeResult and onDealHomeList, which fill the fields the click handlers read
 * later. The buy button and each row's sell button first check the pay-password status and then
 * the real-name status. getListData, onLoadMore, onDealHomeList, hideProgressDialog and onStop
 * share the paging state (pageNo, sort, isFinish, mList), and getListData resets it before each
 * first-page request.
 */
package com.valleno.deal_module.contract.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.deal_module.R;
import com.valleno.deal_module.adapter.DealHomeAdapter;
import com.valleno.deal_module.contract.icontract.IDealHomeContract;
import com.valleno.deal_module.contract.model.DealBuyFruitDto;
import com.valleno.deal_module.contract.model.DealConfig;
import com.valleno.deal_module.contract.model.DealHomeDto;
import com.valleno.deal_module.contract.model.DealOrderData;
import com.valleno.deal_module.contract.model.DealSellFruitDto;
import com.valleno.deal_module.contract.model.DelaList;
import com.valleno.deal_module.contract.presenter.DealHomePresenterImpl;
import com.valleno.deal_module.contract.view.activity.MyDealActivity;
import com.valleno.deal_module.contract.view.assembly.TextleftTitle;
import com.valleno.deal_module.contract.view.dialog.BuyOrderDialog;
import com.valleno.deal_module.contract.view.dialog.BuyWarmTipsDialog;
import com.valleno.deal_module.contract.view.dialog.DialogUtil;
import com.valleno.deal_module.contract.view.dialog.SellFruitOrderDialog;
import com.valleno.deal_module.databinding.DealHomeFragmentBinding;
import com.valleno.deal_module.dispose.meaction.DealCommonActionKt;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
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
 * 交易首页
 */
public class DealFragment extends BaseMvpFragment<DealHomePresenterImpl, DealConfig, DealHomeFragmentBinding>
        implements IDealHomeContract.View, View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Created in init; the list handlers and getListData notify it after mList changes.
     */
    private DealHomeAdapter mDealHomeAdapter;  //列表adapter
    /**
     * The real-name check and the pay check below block only a non-empty value other than "1", so
     * a null status before the summary loads lets the action through.
     */
    private String mRealNameAuthStatus; // 实名认证状态，"1"为已认证
    private String mPayAuthStatus;   // 设置支付密码状态，"1"为已设置
    /**
     * Taken from the clicked row's Intent extras and handed unchanged to the sell dialog.
     */
    private String mBuyFruitGrainPrice;    //购买水果粒单价
    private String mBuyFruitGrainNumber;   //购买的水果粒量
    private String mBuyFruitGrainTotalPrice;  //购买水果粒总价
    /**
     * Filled by onDealHomeResult and read only when the sell dialog's arguments are built.
     */
    private String mTransactionStartTime;  //交易开始时间
    private String mTransactionEndTime;   // 交易结束时间
    /**
     * Filled by onDealHomeResult and passed to the buy dialog.
     */
    private String mBuyFruitGrainLimitNumber; // 购买水果粒限制数量
    private String mAvailableFruitGrainNumber; //可用于出售的水果粒数量
    /**
     * Kept apart from mTransactionOrderId, so a sell tap and a cancel tap each keep their own
     * order id.
     */
    private String mSellTransactionOrderId; //卖出触发的交易订单号
    private String mTransactionOrderId; // 交易订单号  触发取消的交易订单号
    /**
     * A null or empty value stops showBuyFruitDialog with a toast instead of opening the dialog.
     */
    private String mReferencePrice; // 参考价
    private String yesterdayTransactionAveragePrice; //昨日成交均价
    private String mReferenceLowestPrice; // 参考最低价
    private String mReferenceHighestPrice; //参考最高价
    /**
     * Reset to 1 by getListData and onStop and raised by onLoadMore; when it is 1, the next list
     * result replaces mList rather than appending to it.
     */
    private int pageNo = 1; //当前页
    private int pageSize = 10; // 页大小
    /**
     * Codes come in pairs: 1 and 2 for time, 3 and 4 for price, 5 and 6 for amount. The starting
     * value 1 is the time code that goes with the down icon.
     */
    private int sort = 1;// 排序字段
    /**
     * Set only when mList already holds the server's total; getListData clears it again.
     */
    private boolean isFinish = false;
    /**
     * Becomes the first page's list object, later pages are appended, and the whole list is handed
     * to the adapter.
     */
    private ArrayList<DelaList> mList = new ArrayList<>(); // 交易列表数据源
    /**
     * When a flag is true, the next tap on that column sends the even code and shows the up icon.
     */
    private boolean mIsGradeDownTime;  //  时间降序标识符
    private boolean mIsGradeDownPrcie;  // 价格降序标识符
    private boolean mIsGradeDownAmmount;  //数量降序标识符

    /**
     * All three flags start true, so the first tap on any column requests code 2, 4 or 6.
     */
    public DealFragment() {
        mIsGradeDownTime = true;
        mIsGradeDownPrcie = true;
        mIsGradeDownAmmount = true;
    }

    /**
     * Delivered on the main thread because every branch touches views; events arrive only after a
     * token was present at registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<Map> message) {
        // Reloads page one with the current sort code.
        if (message.getType() == EventBusVariable.DEAL_BACK_HALL) {  //刷新列表
            getListData(sort);
        } else if (message.getType() == EventBusVariable.DEAL_CLOSE_WARM_TIPS_DIALOG) {  //买果粒
            // Opens the buy dialog directly; the reference-price check inside it still applies.
            showBuyFruitDialog();
        } else if (message.getType() == EventBusVariable.EXIT) {
            // 顶部数据全部重置为0
            mBinding.tvNewPrice.setText("0.00");
            mBinding.tvIncreaseRatioPre.setVisibility(View.INVISIBLE);
            mBinding.tvIncreaseRatio.setText("0.00%");
            mBinding.tvYesAveragePrice.setText("0.00");
            mBinding.tvTodayAveragePrice.setText("0.00");
            mBinding.tvYesHighestPrice.setText("0.00");
            mBinding.tvTodayHighestPrice.setText("0.00");
            mBinding.tvYesTransAmmount.setText("0.00");
            mBinding.tvTodTransAmmount.setText("0.00");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.deal_home_fragment;
    }

    /**
     * Its getDealHomeInfo and getDealOrderList calls are the source of every data callback below.
     */
    @Override
    protected DealHomePresenterImpl creatPresenter() {
        return new DealHomePresenterImpl();
    }

    @Override
    protected DealConfig creatConfig() {
        return new DealConfig();
    }

    @Override
    protected void initView() {
        LogUtil.e("devlog", "Dealfragment initView ------------");
        base_title.enableLeftShow(false);
        setTitle("交易");
        // onClick below tells these four views apart by their ids.
        DealCommonActionKt.viewProxyClick(this, mBinding.tvBuyIn, mBinding.llSelectTime, mBinding.llSelectPrcie, mBinding.llSelectAmount);
        // Events are subscribed to once a token exists, here or in onResume after a later login.
        // The isRegistered check stops a second registration, and onDestroy unregisters.
        if (!StringUtils.isEmpityStr(MMKVUtil.getString("token", ""))) {  //登录情况下，注册eventbus
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBusManager.register(this);
            }
        }
        // Makes the title bar transparent with white title and right text.
        base_title.setBgAlpha(0f);
        base_title.setTitleColor(getResources().getColor(R.color.white));
        base_title.setRightTextColor(getResources().getColor(R.color.white));
        // Replaces the left area, whose default content is hidden just above.
        TextleftTitle textleftTitle = new TextleftTitle(getActivity());
        base_title.setTitleLeftLayout(textleftTitle);
        base_title.setRightTextSize(15f);
        // This fragment serves both pull-to-refresh and load-more.
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this);
        base_title.setRightText("我的交易").setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the tap does nothing; with one it opens MyDealActivity with
                // switchTab "0".
                if (!StringUtils.isEmpityStr(MMKVUtil.getString("token", ""))) {
                    IntentToActivity.skipActivity(getActivity(), MyDealActivity.class, new Object[][]{{"switchTab", "0"}});
                }
            }
        });
    }

    @Override
    protected void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvData.setLayoutManager(linearLayoutManager);
        mDealHomeAdapter = new DealHomeAdapter(R.layout.deal_item_data);
        mBinding.rvData.setAdapter(mDealHomeAdapter);
        // The Intent's whichBtn extra picks the path: "sell_it" sells and any other value cancels.
        mDealHomeAdapter.setItemClickListener(new DealHomeAdapter.IClickListener() {
            @Override
            public void onClick(View view, int position, Intent data) {
                if (StringUtils.equals("sell_it", data.getStringExtra("whichBtn"))) {  // 卖  弹出卖的弹窗
                    // The row's values are stored before the checks, so a sell dialog opened later
                    // from the tips dialog still shows this row.
                    mBuyFruitGrainPrice = data.getStringExtra("buyFruitGrainPrice");
                    mBuyFruitGrainNumber = data.getStringExtra("buyFruitGrainNumber");
                    mBuyFruitGrainTotalPrice = data.getStringExtra("buyFruitGrainTotalPrice");
                    mSellTransactionOrderId = data.getStringExtra("transactionOrderId");
                    // The pay-password check runs first; a failed check returns before the
                    // real-name check.
                    if (!StringUtils.isEmpityStr(mPayAuthStatus) && !StringUtils.equals("1", mPayAuthStatus)) {
                        // 未设置支付密码
                        DialogUtil.showAutherDlg(getActivity());
                        return;
                    }
                    if (!StringUtils.isEmpityStr(mRealNameAuthStatus) && !StringUtils.equals("1", mRealNameAuthStatus)) {
                        // 未完成实名认证
                        DialogUtil.showTwoButtonDlg(getActivity(), "提示", "为有效保障您的账户安全，提升交易的真实性，请完善收款账户实名认证方可进行交易", "暂不", "立即认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int id = v.getId();
                                if (id == R.id.dialog_button_ok) { // 立即认证
                                    // Routes to the authentication screen with no parameters.
                                    RouteUtil.routeSkip("/me/authenticationActivity", new String[][]{});
                                }
                            }
                        });
                        return;
                    }
                    // This flag is stored separately from the buy side's "isClickNoTips", so
                    // hiding one tip leaves the other showing.
                    if (!MMKVUtil.getBoolean("isClickSellNoTips", false)) {
                        DialogUtil.showHintDlg(getActivity(), getResources().getString(R.string.warm_tips_sell), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int id = v.getId();
                                // The cancel button doubles as "don't show again": it saves the
                                // flag and still opens the sell dialog, while OK opens it without
                                // saving.
                                if (id == R.id.dialog_button_cancel) {   //下次不再提示
                                    MMKVUtil.putBoolean("isClickSellNoTips", true);
                                    showSellFruitDialog();
                                } else if (id == R.id.dialog_button_ok) {
                                    showSellFruitDialog();
                                }
                            }
                        });
                    } else {
                        showSellFruitDialog();
                    }

                } else { // 取消
                    // Stored in a field because the dialog callback reads it later; a newer cancel
                    // tap overwrites it.
                    mTransactionOrderId = data.getStringExtra("transactionOrderId");
                    DialogUtil.showTwoButtonDlg(getActivity(), "是否确认取消交易订单？", "已取消的交易订单记录可在我的交易-已撤销状态中查看记录", "取消", "操作", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            if (id == R.id.dialog_button_ok) { // 操作
                                // onResultMsg handles the "cancelDealDialog" result type by
                                // toasting and reloading the list.
                                presenter.cancelBuyFruitGrain(mTransactionOrderId);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 买弹窗
     */
    private void showBuyFruitDialog() {
        // The reference price is null until onDealHomeResult has run, so an early tap only shows
        // the toast.
        if (!StringUtils.isEmpityStr(mReferencePrice)) {
            BuyOrderDialog buyOrderDialog = new BuyOrderDialog();
            Bundle args = new Bundle();
            // The argument keys reuse the field names; the other values may be null and are passed
            // as they are.
            args.putString("mReferencePrice", mReferencePrice);
            args.putString("yesterdayTransactionAveragePrice", yesterdayTransactionAveragePrice);
            args.putString("mReferenceLowestPrice", mReferenceLowestPrice);
            args.putString("mReferenceHighestPrice", mReferenceHighestPrice);
            args.putString("mBuyFruitGrainLimitNumber", mBuyFruitGrainLimitNumber);
            buyOrderDialog.setArguments(args);
            buyOrderDialog.showDialog(getActivity());
        } else {
            ToastUtils.showShort("参考价为空！");
        }

    }

    /**
     * 卖弹窗
     */
    private void showSellFruitDialog() {
        // No value is checked here; the arguments mix the last summary with the last clicked row.
        SellFruitOrderDialog sellFruitOrderDialog = new SellFruitOrderDialog();
        Bundle args = new Bundle();
        args.putString("mAvailableFruitGrainNumber", mAvailableFruitGrainNumber);
        args.putString("mBuyFruitGrainPrice", mBuyFruitGrainPrice);
        args.putString("mBuyFruitGrainNumber", mBuyFruitGrainNumber);
        args.putString("mBuyFruitGrainTotalPrice", mBuyFruitGrainTotalPrice);
        args.putString("mTransactionStartTime", mTransactionStartTime);
        args.putString("mTransactionEndTime", mTransactionEndTime);
        args.putString("mSellTransactionOrderId", mSellTransactionOrderId);
        sellFruitOrderDialog.setArguments(args);
        sellFruitOrderDialog.showDialog(getActivity());
    }

    /**
     * Each time the screen returns while logged in, both the summary and page one reload; while
     * logged out nothing is requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("devlog", "onResume---------");
        if (!StringUtils.isEmpityStr(MMKVUtil.getString("token", ""))) {  //已登录
            if (!EventBus.getDefault().isRegistered(this)) {  // 创建时未登录，登录后补注册
                EventBusManager.register(this);
            }
            getTopSumData();
            getListData(sort);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("devlog", "onPause---------");
    }

    /**
     * Stores the statuses, trade window, limits and reference prices that the dialogs use later,
     * then renders the summary; getData() is called once per field.
     */
    @Override
    public void onDealHomeResult(DealHomeDto resltDto) {
        mRealNameAuthStatus = resltDto.getData().getRealNameAuthStatus();
        mPayAuthStatus = resltDto.getData().getPayAuthStatus();
        mTransactionStartTime = resltDto.getData().getTransactionStartTime();
        mTransactionEndTime = resltDto.getData().getTransactionEndTime();
        mBuyFruitGrainLimitNumber = resltDto.getData().getBuyFruitGrainLimitNumber();
        mAvailableFruitGrainNumber = resltDto.getData().getAvailableFruitGrainNumber();
        String newestTransactionPrice = resltDto.getData().getNewestTransactionPrice();
        Double increaseRatio = resltDto.getData().getIncreaseRatio();
        // For a value of 2.5 this gives "2.5", shown as "2.5%" with the marker visible; -1.0 gives
        // "-1.0%" with the marker hidden.
        String increaseRatioStr = String.valueOf(increaseRatio);
        mReferencePrice = resltDto.getData().getTransactionReferencePrice();
        mReferenceLowestPrice = resltDto.getData().getTransactionReferenceLowestPrice();
        mReferenceHighestPrice = resltDto.getData().getTransactionReferenceHighestPrice();
        yesterdayTransactionAveragePrice = resltDto.getData().getYesterdayTransactionAveragePrice();
        String todayTransactionAveragePrice = resltDto.getData().getTodayTransactionAveragePrice();
        String yesterdayTransactionFruitGrainAmount = resltDto.getData().getYesterdayTransactionFruitGrainAmount();
        String totalTransactionFruitGrainAmount = resltDto.getData().getTotalTransactionFruitGrainAmount();
        String yesterdayHighestTransactionPrice = resltDto.getData().getYesterdayHighestTransactionPrice();
        String todayHighestTransactionPrice = resltDto.getData().getTodayHighestTransactionPrice();
        // Each figure falls back to "0.00" when empty, the same text the EXIT event sets.
        mBinding.tvNewPrice.setText(StringUtils.isEmpityStr(newestTransactionPrice) ? "0.00" : newestTransactionPrice);

        // Unboxing increaseRatio here requires a non-null value. The marker is shown for a
        // positive ratio and hidden again for a zero or negative one.
        if (0 < increaseRatio) {
            mBinding.tvIncreaseRatioPre.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvIncreaseRatioPre.setVisibility(View.INVISIBLE);
        }
        mBinding.tvIncreaseRatio.setText(StringUtils.isEmpityStr(increaseRatioStr) ? "0.00%" : increaseRatioStr + "%");
        mBinding.tvYesAveragePrice.setText(StringUtils.isEmpityStr(yesterdayTransactionAveragePrice) ? "0.00" : yesterdayTransactionAveragePrice);
        mBinding.tvTodayAveragePrice.setText(StringUtils.isEmpityStr(todayTransactionAveragePrice) ? "0.00" : todayTransactionAveragePrice);
        mBinding.tvYesHighestPrice.setText(StringUtils.isEmpityStr(yesterdayHighestTransactionPrice) ? "0.00" : yesterdayHighestTransactionPrice);
        mBinding.tvTodayHighestPrice.setText(StringUtils.isEmpityStr(todayHighestTransactionPrice) ? "0.00" : todayHighestTransactionPrice);
        mBinding.tvYesTransAmmount.setText(StringUtils.isEmpityStr(yesterdayTransactionFruitGrainAmount) ? "0.00" : yesterdayTransactionFruitGrainAmount);
        mBinding.tvTodTransAmmount.setText(StringUtils.isEmpityStr(totalTransactionFruitGrainAmount) ? "0.00" : totalTransactionFruitGrainAmount);
    }

    /**
     * Left empty; buy results cause no change on this screen.
     */
    @Override
    public void onDealBuyResult(DealBuyFruitDto resltDto) {
    }

    @Override
    public void onDealSellResult(DealSellFruitDto resltDto) {
    }

    @Override
    public void onClick(View v) {
        if (R.id.tvBuyIn == v.getId()) {//买入
            // Same two checks, in the same order, as the sell path in init.
            if (!StringUtils.isEmpityStr(mPayAuthStatus) && !StringUtils.equals("1", mPayAuthStatus)) {  // 未设置支付密码
                DialogUtil.showAutherDlg(getActivity());
                return;
            }
            if (!StringUtils.isEmpityStr(mRealNameAuthStatus) && !StringUtils.equals("1", mRealNameAuthStatus)) {
                DialogUtil.showTwoButtonDlg(getActivity(), "提示", "为有效保障您的账户安全，提升交易的真实性，请完善收款账户实名认证方可进行交易", "暂不", "立即认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        if (id == R.id.dialog_button_ok) { // 立即认证
                            RouteUtil.routeSkip("/me/authenticationActivity", new String[][]{});
                        }
                    }
                });
                return;
            }
            // Until "isClickNoTips" is saved, the warm-tips dialog opens instead of the buy
            // dialog.
            if (!MMKVUtil.getBoolean("isClickNoTips", false)) {
                BuyWarmTipsDialog buyWarmTipsDialog = new BuyWarmTipsDialog();
                buyWarmTipsDialog.showDialog(getActivity());
            } else {
                showBuyFruitDialog();
            }
        } else if (R.id.llSelectTime == v.getId()) { //选择时间排序
            // The -1 is overwritten in both branches before any request. The other two icons go
            // back to default, so only one column shows a direction.
            sort = -1;
            mBinding.ivSelectPrcie.setImageResource(R.mipmap.app_sort_default);
            mBinding.ivSelectAmount.setImageResource(R.mipmap.app_sort_default);
            // Tapping time twice: the first tap sets sort 2, the up icon and the flag false; the
            // second sets sort 1, the down icon and the flag true. The other columns keep their
            // flags, so each column resumes its own toggle.
            if (mIsGradeDownTime) {
                sort = 2;
                mBinding.ivSelectTime.setImageResource(R.mipmap.app_sort_up);
                mIsGradeDownTime = false;
                getListData(sort);
            } else {
                sort = 1;
                mBinding.ivSelectTime.setImageResource(R.mipmap.app_sort_down);
                mIsGradeDownTime = true;
                getListData(sort);
            }
            // Runs after getListData has emptied mList and before the new page arrives.
            mDealHomeAdapter.notifyDataSetChanged();
        } else if (R.id.llSelectPrcie == v.getId()) {    //选择价格排序
            // Same pattern as time, using codes 4 and 3.
            sort = -1;
            mBinding.ivSelectTime.setImageResource(R.mipmap.app_sort_default);
            mBinding.ivSelectAmount.setImageResource(R.mipmap.app_sort_default);
            if (mIsGradeDownPrcie) {
                sort = 4;
                mBinding.ivSelectPrcie.setImageResource(R.mipmap.app_sort_up);
                mIsGradeDownPrcie = false;
                getListData(sort);
            } else {
                sort = 3;
                mBinding.ivSelectPrcie.setImageResource(R.mipmap.app_sort_down);
                mIsGradeDownPrcie = true;
                getListData(sort);
            }
            mDealHomeAdapter.notifyDataSetChanged();
        } else if (R.id.llSelectAmount == v.getId()) {   //选择数量排序
            // Same pattern as time, using codes 6 and 5.
            sort = -1;
            mBinding.ivSelectTime.setImageResource(R.mipmap.app_sort_default);
            mBinding.ivSelectPrcie.setImageResource(R.mipmap.app_sort_default);
            if (mIsGradeDownAmmount) {
                sort = 6;
                mBinding.ivSelectAmount.setImageResource(R.mipmap.app_sort_up);
                mIsGradeDownAmmount = false;
                getListData(sort);
            } else {
                sort = 5;
                mBinding.ivSelectAmount.setImageResource(R.mipmap.app_sort_down);
                mIsGradeDownAmmount = true;
                getListData(sort);
            }
            mDealHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDealHomeList(DealOrderData resltDto) {
        // The cast requires getList to return an ArrayList.
        ArrayList<DelaList> list = (ArrayList<DelaList>) resltDto.getList();
        // An empty page changes no data; only the two loading indicators are finished.
        if (list.size() > 0) {
            // The size is compared before adding. With a total of 25 and pages of 10, pages one to
            // three reach 25; a fourth non-empty page then sets isFinish and returns.
            if (mList.size() >= resltDto.getTotal()) {
                isFinish = true;
                ToastUtils.showShort("没有更多数据了");
                mBinding.mrlFresh.finishLoadMore();
                return;
            }

            if (1 == pageNo) {
                // Keeps the received list object itself, so later pages are appended into it.
                mList = list;
            } else {
                mList.addAll(list);
            }
            // Load-more stays enabled unless isFinish has been set.
            mBinding.mrlFresh.setEnableLoadMore(isFinish ? false : true);
            // The adapter receives the whole accumulated list each time, not just the new page.
            mDealHomeAdapter.addList(mList);
        }
        // Both calls run, so whichever indicator started this request stops.
        mBinding.mrlFresh.finishLoadMore();
        mBinding.mrlFresh.finishRefresh();
    }

    /**
     * Only the "cancelDealDialog" type is handled; other results are ignored here.
     */
    @Override
    public void onResultMsg(String message, String code, String type) {
        if (StringUtils.equals("cancelDealDialog", type)) {
            ToastUtils.showShort(message);
            getListData(sort);  // 刷新交易列表
        }
    }

    /**
     * Loads the same pair of requests as onResume.
     */
    @Override
    protected void replaceLoad() {
        getTopSumData();
        getListData(sort);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is raised before the request. getListData is bypassed, so mList and isFinish are
        // kept and the result is appended.
        pageNo++;
        presenter.getDealOrderList(pageNo, pageSize, sort);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // While logged out, the refresh indicator is just stopped and nothing is requested.
        if (!StringUtils.isEmpityStr(MMKVUtil.getString("token", ""))) {  // 刷新
            getTopSumData();
            getListData(sort);
        } else {
            mBinding.mrlFresh.finishRefresh();
        }

    }

    /**
     * 获取顶部接口数据
     */
    private void getTopSumData() {
        presenter.getDealHomeInfo();
    }

    /**
     * 获取列表数据
     */
    private void getListData(int sort) {
        if (mList.size() > 0) {
            mList.clear();
        }
        pageNo = 1;
        isFinish = false;
        presenter.getDealOrderList(pageNo, pageSize, sort);
        mDealHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void initImmersionBar() {
        // Lays the content under the status bar and uses dark status bar icons.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
    }

    @Override
    public void onStop() {
        // Empties the list and returns to page one, so onResume can start the list again from the
        // first page.
        super.onStop();
        if (mList.size() > 0) {
            mList.clear();
        }
        pageNo = 1;
    }

    @Override
    public void hideProgressDialog(int type) {
        // For type 2 past page one, load-more is turned off and both indicators stop. For example,
        // type 2 at page 3 disables load-more, while type 2 at page 1 goes to the base class.
        if (2 == type && 1 != pageNo) {
            mBinding.mrlFresh.setEnableLoadMore(false);
            mBinding.mrlFresh.finishLoadMore();
            mBinding.mrlFresh.finishRefresh();
        } else {
            super.hideProgressDialog(type);
        }
    }

    @Override
    public void resetView(Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("devlog", "Dealfragment onDestroy ------------");
        // Unregisters only if registered, matching the token-dependent registration in initView
        // and onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBusManager.unregister(this);
        }
    }
}
