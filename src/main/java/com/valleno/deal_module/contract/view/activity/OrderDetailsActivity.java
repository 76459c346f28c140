/*
 * Shows one trade order and lets the buyer or seller act on it. initView reads the order id from
 * the launching intent, registers for EventBus and keeps it registered until onDestroy; init
 * builds the section list and asks the presenter for details. onDealDetailsResult uses the order
 * status to choose which detail sections and which bottom bar to show, and starts countdowns that
 * fetch the details again when they run out. The pay, appeal and send-grain buttons pass through
 * an optional hint dialog; pay and send-grain then open a password dialog. The password comes back
 * as an EventBus event that calls the presenter, and server replies reach onMessage. Payment
 * screenshots come in through onActivityResult and are kept in mPicPayPath and mPpicList until the
 * pay step uploads them.
 */
package com.valleno.deal_module.contract.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.muheda.functionkit.timestubkit.Interval;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.basekit.viewkit.view.dialog.CoustomServiceDialog;
import com.valleno.deal_module.R;
import com.valleno.deal_module.adapter.DealDetailViewsAdapter;
import com.valleno.deal_module.contract.icontract.IDealDetailsContract;
import com.valleno.deal_module.contract.model.CommonDto;
import com.valleno.deal_module.contract.model.DealConfig;
import com.valleno.deal_module.contract.model.DealDetailDto;
import com.valleno.deal_module.contract.presenter.DealDetailsPresenterImpl;
import com.valleno.deal_module.contract.view.dialog.DialogUtil;
import com.valleno.deal_module.contract.view.dialog.InputPwdDialog;
import com.valleno.deal_module.databinding.ActivityDealDetailsBinding;
import com.eltara.mhdsystemkit.sytemUtil.formatutil.DateUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP screen for an order's details; the presenter does the network calls and reports back through
 * the IDealDetailsContract.View callbacks below.
 */
public class OrderDetailsActivity extends BaseMvpActivity<DealDetailsPresenterImpl, DealConfig, ActivityDealDetailsBinding>
        implements View.OnClickListener, IDealDetailsContract.View {
    /**
     * Section tags passed to DealDetailDto; the getView methods combine them into the ordered
     * section lists that are handed to the adapter.
     */
    public static final String VIEW_ORDER_INFO = "VIEW_ORDER_INFO";
    public static final String VIEW_BUYER_INFO = "VIEW_BUYER_INFO";
    public static final String VIEW_SELLER_INFO = "VIEW_SELLER_INFO";
    public static final String VIEW_PAY_INFO = "VIEW_PAY_INFO";
    public static final String VIEW_APPEAL_INFO = "VIEW_APPEAL_INFO";
    public static final String VIEW_COMPLAIN_INFO = "VIEW_COMPLAIN_INFO";

    /**
     * Created in init and filled in onDealDetailsResult; it receives both the whole detail reply
     * and the list of section tags.
     */
    private DealDetailViewsAdapter mDealDetailViewsAdapter;
    //图片路径
    private String mPicPayPath = "";
    /**
     * Every image path picked under request code 188 or 189 is appended here; the pay step turns
     * each entry into a File, and clearPicPathList empties it in init and onDestroy.
     */
    private List<String> mPpicList = new ArrayList<>();
    //支付密码弹框
    private InputPwdDialog mInputPwdDialog;
    //交易订单号
    private String mTransactionOrderId;
    //详情交易订单号; 订单状态; 订单类型; 取消类型
    private String mDetailsTransactionOrderId, mOrderStatus, mOrderType, mCancelType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_details;
    }

    @Override
    protected DealDetailsPresenterImpl creatPresenter() {
        return new DealDetailsPresenterImpl();
    }

    @Override
    protected DealConfig creatConfig() {
        return new DealConfig();
    }

    @Override
    protected void initView() {
        setTitle("订单详情");
        // Checked first because the register call is made from initView, which could otherwise
        // register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
        // The order id is used for the detail fetch, pay, send-grain and the appeal route; the
        // status, type and cancel extras are later overwritten by the server reply in
        // onDealDetailsResult.
        mTransactionOrderId = getIntent().getStringExtra("transactionOrderId");
        mOrderStatus = getIntent().getStringExtra("orderStatus");
        mOrderType = getIntent().getStringExtra("orderType");
        mCancelType = getIntent().getStringExtra("cancelType");
    }

    @Override
    protected void init() {
        // Starts with empty screenshot and file lists, so a pay attempt never uploads paths left
        // from an earlier use of the lists.
        clearPicPathList();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvData.setLayoutManager(llm);
        // One adapter row layout serves all section tags.
        mDealDetailViewsAdapter = new DealDetailViewsAdapter(R.layout.deal_item_deal_detail_view);
        mBinding.rvData.setAdapter(mDealDetailViewsAdapter);

        // All five buttons share this activity's onClick, which branches on the view id.
        mBinding.btnAlreadyPay.setOnClickListener(this);
        mBinding.btnAppeal.setOnClickListener(this);
        mBinding.btnSendGrain.setOnClickListener(this);
        mBinding.btnCallService.setOnClickListener(this);
        mBinding.btnCallServiceAppeal.setOnClickListener(this);

        //获取详情
        presenter.getDealDetails(mTransactionOrderId);
    }

    /**
     * 订单信息、买家信息 两个view
     *
     * @return
     */
    public ArrayList getView1() {
        // Raw list of DealDetailDto tags; the entries are added in display order, first the order
        // section, then the buyer section.
        ArrayList arrayList = new ArrayList();
        DealDetailDto dealDetailDto1 = new DealDetailDto(VIEW_ORDER_INFO);
        DealDetailDto dealDetailDto2 = new DealDetailDto(VIEW_BUYER_INFO);
        arrayList.add(dealDetailDto1);
        arrayList.add(dealDetailDto2);
        return arrayList;
    }

    /**
     * 订单信息、卖家信息、买家信息、支付信息 4个view
     *
     * @return
     */
    public ArrayList getView2() {
        // Seller comes before buyer here, then the payment section.
        ArrayList arrayList = new ArrayList();
        DealDetailDto dealDetailDto1 = new DealDetailDto(VIEW_ORDER_INFO);
        DealDetailDto dealDetailDto2 = new DealDetailDto(VIEW_SELLER_INFO);
        DealDetailDto dealDetailDto3 = new DealDetailDto(VIEW_BUYER_INFO);
        DealDetailDto dealDetailDto4 = new DealDetailDto(VIEW_PAY_INFO);
        arrayList.add(dealDetailDto1);
        arrayList.add(dealDetailDto2);
        arrayList.add(dealDetailDto3);
        arrayList.add(dealDetailDto4);
        return arrayList;
    }

    /**
     * 订单信息、卖家信息、买家信息 3个view
     *
     * @return
     */
    public ArrayList getView3() {
        // Same as getView2 without the payment section.
        ArrayList arrayList = new ArrayList();
        DealDetailDto dealDetailDto1 = new DealDetailDto(VIEW_ORDER_INFO);
        DealDetailDto dealDetailDto2 = new DealDetailDto(VIEW_SELLER_INFO);
        DealDetailDto dealDetailDto3 = new DealDetailDto(VIEW_BUYER_INFO);
        arrayList.add(dealDetailDto1);
        arrayList.add(dealDetailDto2);
        arrayList.add(dealDetailDto3);
        return arrayList;
    }

    /**
     * 订单信息、卖家信息、买家信息、支付信息、投诉信息、申诉信息 6个view
     *
     * @return
     */
    public ArrayList getView4() {
        // The complaint section is added before the appeal section even though the variables are
        // numbered the other way, so complaint appears fifth and appeal sixth.
        ArrayList arrayList = new ArrayList();
        DealDetailDto dealDetailDto1 = new DealDetailDto(VIEW_ORDER_INFO);
        DealDetailDto dealDetailDto2 = new DealDetailDto(VIEW_SELLER_INFO);
        DealDetailDto dealDetailDto3 = new DealDetailDto(VIEW_BUYER_INFO);
        DealDetailDto dealDetailDto4 = new DealDetailDto(VIEW_PAY_INFO);
        DealDetailDto dealDetailDto6 = new DealDetailDto(VIEW_COMPLAIN_INFO);
        DealDetailDto dealDetailDto5 = new DealDetailDto(VIEW_APPEAL_INFO);
        arrayList.add(dealDetailDto1);
        arrayList.add(dealDetailDto2);
        arrayList.add(dealDetailDto3);
        arrayList.add(dealDetailDto4);
        arrayList.add(dealDetailDto6);
        arrayList.add(dealDetailDto5);
        return arrayList;
    }

    @Override
    public void onClick(View view) {
        // Paying needs a screenshot first: mPicPayPath stays empty until onActivityResult stores a
        // picked image.
        if (view.getId() == R.id.btnAlreadyPay) {
            if (StringUtils.isEmpityStr(mPicPayPath)) {
                ToastUtils.showShort("请添加支付截图");
                return;
            }
            // The flag is read from MMKV, so a choice made on the hint dialog persists past this
            // screen.
            boolean isClickAlreadyPayNoTips = MMKVUtil.getBoolean("isClickAlreadyPayNoTips", false);
            if (!isClickAlreadyPayNoTips) {
                DialogUtil.showHintDlg(this, getResources().getString(R.string.warm_tips_already_pay), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both dialog buttons continue to the password dialog; the cancel button
                        // also sets the flag, so later clicks skip the hint and go straight to
                        // showInputDialog.
                        if (view.getId() == R.id.dialog_button_cancel) {
                            MMKVUtil.putBoolean("isClickAlreadyPayNoTips", true);
                            showInputDialog("alreadyPay");
                        } else if (view.getId() == R.id.dialog_button_ok) {
                            showInputDialog("alreadyPay");
                        }
                    }
                });
            } else {
                showInputDialog("alreadyPay");
            }
        } else if (view.getId() == R.id.btnAppeal) {
            // Same hint-then-continue pattern as payment, ending in the appeal page instead of a
            // password dialog; its flag is separate, so hiding one hint does not hide the others.
            boolean isClickAppealNoTips = MMKVUtil.getBoolean("isClickAppealNoTips", false);
            if (!isClickAppealNoTips) {
                DialogUtil.showHintDlg(this, getResources().getString(R.string.warm_tips_appeal), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.dialog_button_cancel) {
                            MMKVUtil.putBoolean("isClickAppealNoTips", true);
                            jumpAppealActivity();
                        } else if (view.getId() == R.id.dialog_button_ok) {
                            jumpAppealActivity();
                        }
                    }
                });
            } else {
                jumpAppealActivity();
            }
        } else if (view.getId() == R.id.btnSendGrain) {
            // Send-grain uses its own flag and tags the password dialog "sendGrain", which
            // onMessageEvent routes to sellerSendGrainComplete.
            boolean isClickSendGrainNoTips = MMKVUtil.getBoolean("isClickSendGrainNoTips", false);
            if (!isClickSendGrainNoTips) {
                DialogUtil.showHintDlg(this, getResources().getString(R.string.warm_tips_send_grain), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.dialog_button_cancel) {
                            MMKVUtil.putBoolean("isClickSendGrainNoTips", true);
                            showInputDialog("sendGrain");
                        } else if (view.getId() == R.id.dialog_button_ok) {
                            showInputDialog("sendGrain");
                        }
                    }
                });
            } else {
                showInputDialog("sendGrain");
            }
        } else if (view.getId() == R.id.btnCallService) {
            // Both service buttons open a new service dialog on each click.
            CoustomServiceDialog coustomServiceDialog = new CoustomServiceDialog();
            coustomServiceDialog.showDialog(this);
        } else if (view.getId() == R.id.btnCallServiceAppeal) {
            CoustomServiceDialog coustomServiceDialog = new CoustomServiceDialog();
            coustomServiceDialog.showDialog(this);
        }
    }


    private void jumpAppealActivity() {
        // Route arguments are key/value pairs; only the order id is passed.
        String[][] value = {{"transactionOrderId", mTransactionOrderId}};
        RouteUtil.routeSkip("/deal/appealActivity", value);
        // Closes this page after routing, so it does not remain behind the appeal page.
        finish();
    }

    private void showInputDialog(String tag) {
        // The dialog is kept in a field so onMessage can dismiss it on success; a new one replaces
        // it on each call. The tag names the action that onMessageEvent later matches against the
        // event's "tag" value.
        mInputPwdDialog = new InputPwdDialog(tag);
        mInputPwdDialog.showDialog(this);
    }

    /**
     * Runs on the main thread because it may show a toast and call the presenter; only events of
     * type DEAL_MY_DEAL_DETAILS_INPUTPWD are handled, with a map holding "tag" and "pwd".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<Map> baseEventMode) {
        if (baseEventMode.getType() == EventBusVariable.DEAL_MY_DEAL_DETAILS_INPUTPWD) {
            Map data = baseEventMode.getData();
            String tag = (String) data.get("tag");
            String pwd = (String) data.get("pwd");
            // "alreadyPay" means the buyer pays with screenshots; any other tag is treated as the
            // seller confirming the grain was sent.
            if (StringUtils.equals("alreadyPay", tag)) {
                if (StringUtils.isEmpityStr(mPicPayPath)) {
                    ToastUtils.showShort("请添加支付图片");
                    return;
                }
                // Every picked screenshot path is turned into a File for upload, not only the
                // latest one; the list is rebuilt so a retry does not upload them twice.
                filesList.clear();
                // All of mPpicList is uploaded, including paths that arrived under request code
                // 189.
                if (mPpicList.size() > 0) {
                    for (String path : mPpicList) {
                        filesList.add(new File(path));
                    }
                }
                // The pay call is skipped when no files were built.
                if (filesList.size() > 0) {
                    presenter.buyerOrderPay(pwd, mTransactionOrderId, filesList);
                }
            } else {
                presenter.sellerSendGrainComplete(pwd, mTransactionOrderId);
            }
        }
    }

    @Override
    public void resetView(Object o) {

    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    public void onDealDetailsResult(DealDetailDto dealDetailDto) {
        // The adapter gets the whole reply, so each section can read its own fields from it.
        mDealDetailViewsAdapter.setDetailDto(dealDetailDto);
        // The order status picks the sections and the bottom bar: "1" waiting for a match, "2"
        // waiting for payment, "3" waiting for grain, "4" finished, "5" appeal in progress, "0"
        // cancelled. Any other value adds no sections and no bottom bar. The bars of an earlier
        // reply are hidden first, so a re-fetch that changes the status shows only the new bar.
        mBinding.llBottomOne.setVisibility(View.GONE);
        mBinding.llBottomTwo.setVisibility(View.GONE);
        mBinding.llBottomThree.setVisibility(View.GONE);
        mBinding.llBottomFour.setVisibility(View.GONE);
        mBinding.llBottomFive.setVisibility(View.GONE);
        // The server's values replace those from the intent, so the branches below follow the
        // current state rather than the state at launch.
        mOrderStatus = dealDetailDto.getData().orderStatus;
        mOrderType = dealDetailDto.getData().orderType;
        mCancelType = dealDetailDto.getData().cancelType;
        if (StringUtils.equals("1", mOrderStatus)) {
            /**
             * 订单已发起，等待匹配
             */
            mDealDetailViewsAdapter.addList(getView1());
            mBinding.llBottomOne.setVisibility(View.VISIBLE);
            mBinding.llBottomOne.setText("等待匹配");
        } else if (StringUtils.equals("2", mOrderStatus)) {
            /**
             * 卖家等待付款 0
             * 等待买家付款 1
             */
            if (StringUtils.equals("0", mOrderType)) {
                mDealDetailViewsAdapter.addList(getView3());
                mBinding.llBottomOne.setVisibility(View.VISIBLE);
                // The difference is treated as seconds: remains multiplies it by 1000 to get
                // milliseconds.
                Long timeDiff = DateUtil.getTimeDiff(dealDetailDto.getData().payOvertime);
                // Each tick recomputes the time left from the tick value aLong, so the text needs
                // no saved counter between ticks.
                Interval.interval(this, 1, timeDiff + 1, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Example: timeDiff 3725 and aLong 5 give remains 3,720,000 ms, so day 0,
                        // hour 1, min 2, s 0. Only hour, minute and second appear in the text, so
                        // with a day or more left the whole days are not shown.
                        long remains = (timeDiff * 1000) - aLong * 1000;
                        long day = remains / (24 * 60 * 60 * 1000);
                        long hour = (remains - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                        long min = (remains - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                        long s = (remains - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
                        mBinding.llBottomOne.setText("等待付款" + DateUtil.forMatString(hour) + ":" + DateUtil.forMatString(min) + ":" + DateUtil.forMatString(s));
                        // When day, hour, minute and second all reach 0, the details are fetched
                        // again so the page redraws for the order's next status.
                        if (StringUtils.equals(String.valueOf(day), "0") && StringUtils.equals(String.valueOf(hour), "0") && StringUtils.equals(String.valueOf(min), "0") && StringUtils.equals(String.valueOf(s), "0")) {
                            presenter.getDealDetails(mTransactionOrderId);
                        }
                    }
                });
            } else {
                // Same countdown as the type "0" branch, written to tvText instead of the bar
                // itself.
                mDealDetailViewsAdapter.addList(getView2());
                mBinding.llBottomTwo.setVisibility(View.VISIBLE);
                Long timeDiff = DateUtil.getTimeDiff(dealDetailDto.getData().payOvertime);
                Interval.interval(this, 1, timeDiff + 1, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long remains = (timeDiff * 1000) - aLong * 1000;
                        long day = remains / (24 * 60 * 60 * 1000);
                        long hour = (remains - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                        long min = (remains - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                        long s = (remains - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
                        mBinding.tvText.setText("等待付款" + DateUtil.forMatString(hour) + ":" + DateUtil.forMatString(min) + ":" + DateUtil.forMatString(s));
                        if (StringUtils.equals(String.valueOf(day), "0") && StringUtils.equals(String.valueOf(hour), "0") && StringUtils.equals(String.valueOf(min), "0") && StringUtils.equals(String.valueOf(s), "0")) {
                            presenter.getDealDetails(mTransactionOrderId);
                        }
                    }
                });
            }
        } else if (StringUtils.equals("3", mOrderStatus)) {
            /**
             * 等待发送果粒
             */
            mDealDetailViewsAdapter.addList(getView2());
            if (StringUtils.equals("0", mOrderType)) {
                mBinding.llBottomThree.setVisibility(View.VISIBLE);
                // This countdown runs to completeOvertime instead of payOvertime.
                Long timeDiff = DateUtil.getTimeDiff(dealDetailDto.getData().completeOvertime);
                Interval.interval(this, 1, timeDiff + 1, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long remains = (timeDiff * 1000) - aLong * 1000;
                        long day = remains / (24 * 60 * 60 * 1000);
                        long hour = (remains - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                        long min = (remains - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                        long s = (remains - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
                        // Written to tvWaitSendGrain while llBottomThree is visible; the other
                        // order type writes the same countdown onto llBottomOne.
                        mBinding.tvWaitSendGrain.setText("等待发送果粒 " + DateUtil.forMatString(hour) + ":" + DateUtil.forMatString(min) + ":" + DateUtil.forMatString(s));
                        if (StringUtils.equals(String.valueOf(day), "0") && StringUtils.equals(String.valueOf(hour), "0") && StringUtils.equals(String.valueOf(min), "0") && StringUtils.equals(String.valueOf(s), "0")) {
                            presenter.getDealDetails(mTransactionOrderId);
                        }
                    }
                });
            } else {
                mBinding.llBottomOne.setVisibility(View.VISIBLE);
                Long timeDiff = DateUtil.getTimeDiff(dealDetailDto.getData().completeOvertime);
                Interval.interval(this, 1, timeDiff + 1, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long remains = (timeDiff * 1000) - aLong * 1000;
                        long day = remains / (24 * 60 * 60 * 1000);
                        long hour = (remains - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                        long min = (remains - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                        long s = (remains - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
                        mBinding.llBottomOne.setText("等待发送果粒 " + DateUtil.forMatString(hour) + ":" + DateUtil.forMatString(min) + ":" + DateUtil.forMatString(s));
                        if (StringUtils.equals(String.valueOf(day), "0") && StringUtils.equals(String.valueOf(hour), "0") && StringUtils.equals(String.valueOf(min), "0") && StringUtils.equals(String.valueOf(s), "0")) {
                            presenter.getDealDetails(mTransactionOrderId);
                        }
                    }
                });
            }
        } else if (StringUtils.equals("4", mOrderStatus)) {
            // Finished orders show four sections and a fixed label, with no timer.
            mDealDetailViewsAdapter.addList(getView2());
            mBinding.llBottomFour.setVisibility(View.VISIBLE);
            mBinding.tvOrderAlreadyFinished.setText("订单已完成");
        } else if (StringUtils.equals("5", mOrderStatus)) {
            // Appeal in progress shows all six sections, including complaint and appeal.
            mDealDetailViewsAdapter.addList(getView4());
            mBinding.llBottomFive.setVisibility(View.VISIBLE);
            mBinding.tvAppealDes.setText("申诉处理中，预计需要1-3个工作日");
        } else if (StringUtils.equals("0", mOrderStatus)) {
            // The cancel type sets how many sections a cancelled order shows: "0" gives two, "1"
            // gives three, any other value gives six.
            if (StringUtils.equals("0", mCancelType)) {
                mDealDetailViewsAdapter.addList(getView1());
            } else if (StringUtils.equals("1", mCancelType)) {
                mDealDetailViewsAdapter.addList(getView3());
            } else {
                mDealDetailViewsAdapter.addList(getView4());
            }
            mBinding.llBottomOne.setVisibility(View.VISIBLE);
            mBinding.llBottomOne.setText("已撤销");
        }

        // Tells the list to redraw after the new sections were added.
        mDealDetailViewsAdapter.notifyDataSetChanged();
        // Stores the id as returned in the reply, separate from mTransactionOrderId, which the
        // other calls use.
        mDetailsTransactionOrderId = dealDetailDto.getData().transactionOrderId;
    }


    @Override
    public void onDealPayOrderResult(CommonDto commonDto) {
        // Payment and send-grain results both open DealDetailsActivity with the same success
        // status.
        IntentToActivity.skipActivity(this, DealDetailsActivity.class, new Object[][]{{"buyResultStatus", "VIEW_SUCESS"}});
    }

    @Override
    public void onDealSendGrainCompleteResult(CommonDto commonDto) {
        IntentToActivity.skipActivity(this, DealDetailsActivity.class, new Object[][]{{"buyResultStatus", "VIEW_SUCESS"}});
    }

    @Override
    public void onMessage(String code, String msg, String tag) {
        // Codes "200" and "429" both take the success path: close the password dialog, show the
        // result page and close this page.
        if (StringUtils.equals("200", code) || StringUtils.equals("429", code)) {
            //成功时关闭密码框并跳转结果页；失败时把消息转发给密码框
            if (mInputPwdDialog != null) {
                mInputPwdDialog.dismiss();
            }
            IntentToActivity.skipActivity(this, DealDetailsActivity.class, new Object[][]{{"buyResultStatus", "VIEW_SUCESS"}});
            finish();
        } else {
            // Other codes are forwarded to the password dialog only for the pay and send-grain
            // calls; failure messages with other tags are dropped here.
            if (StringUtils.equals("buyerOrderPay", tag) || StringUtils.equals("sellerSendGrainComplete", tag)) {
                EventBusManager.post(new BaseEventMode<>(EventBusVariable.DEAL_MY_DEAL_DETAILS_INPUTPWD_RESULT, msg));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request codes 188 and 189 are handled, and only the first selected item
        // is read.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188 || requestCode == 189) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                // On Android Q and later the picker's copied path is used; earlier versions use
                // the plain path.
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    mPicPayPath = media.getAndroidQToPath();
                } else {
                    mPicPayPath = media.getPath();
                }

                // Code 188 announces a payment image and 189 a complaint image; both also append
                // the path to mPpicList.
                if (requestCode == 188) {
                    EventBusManager.post(new BaseEventMode<>(EventBusVariable.IMAGE_SELECT, mPicPayPath));
                } else if (requestCode == 189) {
                    EventBusManager.post(new BaseEventMode<>(EventBusVariable.IMAGE_COMPLAIN_SELECT, mPicPayPath));
                }
                // mPicPayPath keeps only the latest image, while mPpicList keeps them all.
                mPpicList.add(mPicPayPath);
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        // White status bar with dark icons, and content kept clear of the system bars.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }


    /**
     * Files for the next upload, rebuilt from mPpicList on each pay attempt in onMessageEvent.
     */
    List<File> filesList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the stored image paths and files, then unregisters the EventBus subscription made
        // in initView.
        clearPicPathList();
        EventBusManager.unregister(this);
    }

    private void clearPicPathList() {
        // Both lists are cleared together whenever either one has entries.
        if (mPpicList.size() > 0 || filesList.size() > 0) {
            mPpicList.clear();
            filesList.clear();
        }
    }
}
