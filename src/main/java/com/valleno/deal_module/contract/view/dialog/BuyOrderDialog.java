/*
 * A bottom-anchored buy-order form. init reads the reference, lowest, highest and
 * yesterday-average prices and a purchase limit from the fragment arguments, fills the price
 * field, and attaches a DealHomePresenterImpl with this dialog as its view. initView wires three
 * things: minus and plus buttons that step the price by 0.01 inside the allowed range, and two
 * text listeners that keep the total (quantity × unit price) and the percentage against the
 * average up to date. The submit button checks price, quantity and a 6–10 character trading
 * password, then calls buyFruitGrain. The presenter answers through onDealBuyResult or
 * onResultMsg, which either close the dialog and move on or keep it open with a message in
 * tvTipMsg.
 */
package com.valleno.deal_module.contract.view.dialog;

import android.view.Gravity;
import android.view.View;

import com.example.muheda.functionkit.etchangekit.ChangeListener;
import com.example.muheda.functionkit.etchangekit.ChangesListener;
import com.example.muheda.functionkit.etchangekit.EtChangeUtil;
import com.example.muheda.functionkit.norepeatclickkit.OnSingleClickListener;
import com.example.muheda.functionkit.norepeatclickkit.SingleClickUtil;
import com.valleno.basekit.R;
import com.valleno.basekit.viewkit.util.CalcUtils;
import com.valleno.deal_module.contract.icontract.IDealHomeContract;
import com.valleno.deal_module.contract.model.DealBuyFruitDto;
import com.valleno.deal_module.contract.model.DealHomeDto;
import com.valleno.deal_module.contract.model.DealOrderData;
import com.valleno.deal_module.contract.model.DealSellFruitDto;
import com.valleno.deal_module.contract.presenter.DealHomePresenterImpl;
import com.valleno.deal_module.contract.view.activity.DealDetailsActivity;
import com.valleno.deal_module.databinding.DialogBuyOrderBinding;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 购买订单弹框
 */
public class BuyOrderDialog extends BaseDialogFragment<DialogBuyOrderBinding> implements View.OnClickListener, IDealHomeContract.View {


    /**
     * etSinglePrice is reused: first the reference price argument ("0.00" without one), then
     * whatever the price field held at the last button click.
     */
    private String etSinglePrice;
    /**
     * mCurrentPrice is the last stepped price from the minus/plus buttons, and mBuyTotal the last
     * computed total. Both are recomputed from the text fields rather than kept in sync with them.
     */
    private Double mCurrentPrice, mBuyTotal;
    private String mAverPrice, mLowPrice, mHighPrice, mEtBuyNum;
    /**
     * Read only when building the code-415 message, where it is appended to the server text
     * followed by "个".
     */
    private String mBuyFruitGrainLimitNumber;//限购数量
    private DealHomePresenterImpl dealHomePresenter;

    public BuyOrderDialog() {
        // 自定义进入和退出动画
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot);
        setGravity(Gravity.BOTTOM);
        //设置宽高比
        setDialogSizeRatio(1.0, 0.0);
        // Not cancelable, so the dialog closes only through tvCancel or one of the presenter
        // result paths that call dismiss.
        setCancelable(false);
    }

    @Override
    protected void init() {
        // getArguments() must be non-null here, so the caller has to supply a Bundle. The price is
        // parsed before the "0.00" default is applied, so an empty argument gives mCurrentPrice 0
        // from the "0" branch.
        etSinglePrice = getArguments().getString("mReferencePrice");
        mCurrentPrice = Double.valueOf(StringUtils.isEmpityStr(etSinglePrice) ? "0" : etSinglePrice);
        // mAverPrice holds yesterdayTransactionAveragePrice, the base that showCurrentPersent
        // compares prices against.
        mAverPrice = getArguments().getString("yesterdayTransactionAveragePrice");
        mLowPrice = getArguments().getString("mReferenceLowestPrice");
        mHighPrice = getArguments().getString("mReferenceHighestPrice");
        mBuyFruitGrainLimitNumber = getArguments().getString("mBuyFruitGrainLimitNumber");
        etSinglePrice = StringUtils.isEmpityStr(etSinglePrice) ? "0.00" : etSinglePrice;
        mBinding.tvBuyTotal.setText("￥ 0.00");
        // The initial percentage is computed from the same defaulted string shown in the field.
        // For example, with average 2.00 and reference 2.10 it reads "+5.00%".
        mBinding.etSinglePrice.setText(etSinglePrice);
        showCurrentPersent(etSinglePrice);
        mBinding.tvPriceRange.setText("单价允许区间值(￥" + mLowPrice + " —￥" + mHighPrice + ")");
        // The presenter is attached last, after the fields it may later read are already filled.
        dealHomePresenter = new DealHomePresenterImpl();
        dealHomePresenter.onMvpAttachView(this, null);
    }

    @Override
    protected int getLayoutId() {
        return com.valleno.deal_module.R.layout.dialog_buy_order;
    }

    @Override
    protected void initView() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.ivFruitruduce.setOnClickListener(this);
        mBinding.ivFruitAdd.setOnClickListener(this);
        // The first listener treats its argument as the quantity and the second as the unit price.
        // Each reads the other value back from its EditText.
        EtChangeUtil.etDoubleChange(mBinding.etBuyNum, mBinding.etSinglePrice, new ChangeListener<String>() {
            @Override
            public void onSkip(String etBuyNum) {
                String etSinglePrice = mBinding.etSinglePrice.getText().toString().trim();
                if (!StringUtils.isEmpityStr(etSinglePrice)) {
                    Double currentPrice = CalcUtils.strConvertDouble(etSinglePrice);
                    if (!StringUtils.isEmpityStr(String.valueOf(currentPrice))) {
                        // Total = quantity × price from the field. For example, quantity 3 at
                        // price 2.50 shows "￥ 7.50", with keepPotTwo giving two decimals.
                        mBuyTotal = CalcUtils.multiply(CalcUtils.strConvertDouble(etBuyNum), currentPrice);
                        mBinding.tvBuyTotal.setText("￥ " + StringUtils.keepPotTwo(String.valueOf(mBuyTotal)));
                    }
                }
            }

            @Override
            public void onNoSkip(String string) {

            }
        }, new ChangesListener<String>() {
            @Override
            public void onSkips(String singlePrice) {
                //判断是否是上涨还是下跌
                showCurrentPersent(mBinding.etSinglePrice.getText().toString().trim());
                mEtBuyNum = mBinding.etBuyNum.getText().toString().trim();
                // An out-of-range price shows a toast and returns before the total is recomputed.
                // tvBuyTotal keeps its previous value.
                if (CalcUtils.strConvertDouble(singlePrice) < CalcUtils.strConvertDouble(mLowPrice)
                        || CalcUtils.strConvertDouble(singlePrice) > CalcUtils.strConvertDouble(mHighPrice)) {
                    ToastUtils.showShort("请输入允许区间内的单价");
                    return;
                }
                if (!StringUtils.isEmpityStr(mEtBuyNum)){
                    mBuyTotal = CalcUtils.multiply(CalcUtils.strConvertDouble(mEtBuyNum), CalcUtils.strConvertDouble(singlePrice));
                    mBinding.tvBuyTotal.setText("￥ " + StringUtils.keepPotTwo(String.valueOf(mBuyTotal)));
                }
            }

            @Override
            public void onNoSkips(String s) {

            }
        });
        SingleClickUtil.setOnSingleClickListener(mBinding.tvTodo, 1, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The checks run in a fixed order, and only the first failure is reported. Price
                // and quantity problems go to a toast; password problems go to tvTipMsg.
                if (StringUtils.isEmpityStr(mBinding.etSinglePrice.getText().toString().trim())) {
                    ToastUtils.showShort("请输入购买单价");
                    return;
                }
                if (StringUtils.isEmpityStr(mBinding.etBuyNum.getText().toString().trim())) {
                    ToastUtils.showShort("请输入购买数量");
                    return;
                }
                // Only the literal text "0" is rejected here; any other quantity string passes on
                // to the password checks.
                if (StringUtils.equals(mBinding.etBuyNum.getText().toString().trim(), "0")) {
                    ToastUtils.showShort("购买数量最小是1");
                    return;
                }
                if (mBinding.etDealPwd.getText().toString().trim().length() < 6
                        || mBinding.etDealPwd.getText().toString().trim().length() > 10) {
                    mBinding.tvTipMsg.setText("请输入6-10位的交易密码");
                    return;
                }
                if (!StringUtils.isValidEditText(mBinding.etDealPwd.getText().toString().trim())) {
                    mBinding.tvTipMsg.setText("交易密码不可使用特殊字符");
                    return;
                }
                Map submitInfo = new HashMap();
                submitInfo.put("buyFruitGrainNum",mBinding.etBuyNum.getText().toString().trim());
                submitInfo.put("singlePrice",mBinding.etSinglePrice.getText().toString().trim());
                submitInfo.put("dealPwd",mBinding.etDealPwd.getText().toString().trim());
                // The trimmed quantity, price and password strings go straight to the presenter,
                // and the outcome comes back through onDealBuyResult or onResultMsg.
                dealHomePresenter.buyFruitGrain(mBinding.etBuyNum.getText().toString().trim(),mBinding.etSinglePrice.getText().toString().trim(),mBinding.etDealPwd.getText().toString().trim());
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The field is re-read on every click, including tvCancel, so etSinglePrice always holds
        // the last text seen at click time.
        etSinglePrice = mBinding.etSinglePrice.getText().toString().trim();
        if (id == com.valleno.deal_module.R.id.ivFruitruduce) {
            // The price steps down only while it is strictly above the lowest price. With low
            // 1.00, a price of 1.01 becomes 1.00, and at 1.00 the button does nothing.
            if (!StringUtils.isEmpityStr(etSinglePrice) && CalcUtils.strConvertDouble(etSinglePrice) > CalcUtils.strConvertDouble(mLowPrice)) {
                mCurrentPrice = CalcUtils.sub(CalcUtils.strConvertDouble(etSinglePrice), 0.01);
                //防止单价设置小数位过多
                mBinding.etSinglePrice.setText(StringUtils.formatMoney(String.valueOf(mCurrentPrice)));
                // The percentage is computed from the unformatted mCurrentPrice, not from the
                // formatMoney text placed in the field.
                showCurrentPersent(String.valueOf(mCurrentPrice));
            }
        } else if (id == com.valleno.deal_module.R.id.ivFruitAdd) {
            // The mirror of the minus branch: the price steps up only while it is strictly below
            // the highest price.
            if (!StringUtils.isEmpityStr(etSinglePrice) && CalcUtils.strConvertDouble(etSinglePrice) < CalcUtils.strConvertDouble(mHighPrice)) {
                mCurrentPrice = CalcUtils.add(CalcUtils.strConvertDouble(etSinglePrice), 0.01);
                //防止单价设置小数位过多
                mBinding.etSinglePrice.setText(StringUtils.formatMoney(String.valueOf(mCurrentPrice)));
                showCurrentPersent(String.valueOf(mCurrentPrice));
            }
        } else if (id == com.valleno.deal_module.R.id.tvCancel) {
            dismiss();
        }
    }

    /**
     * 显示单价相对昨日成交均价的涨跌百分比
     */
    private void showCurrentPersent(String singlePrice) {
        // An empty, "0" or "0.0" average skips the division and shows a flat "0.0%".
        if (StringUtils.isEmpityStr(mAverPrice) || "0".equals(mAverPrice) || "0.0".equals(mAverPrice)) {
            mBinding.tvDialogYesAveragePrice.setText("0.0%");
        } else {
            // percent = (price − average) / average, with scale 4 and HALF_DOWN passed to
            // CalcUtils.divide. With average 2.00 and price 1.90 this gives −0.05, which prints as
            // "-5.00%".
            Double percent = CalcUtils.divide(CalcUtils.sub(CalcUtils.strConvertDouble(singlePrice),
                    CalcUtils.strConvertDouble(mAverPrice)), CalcUtils.strConvertDouble(mAverPrice), 4, RoundingMode.HALF_DOWN);
            LogUtil.e("dev", "保留几位小数：" + percent);
            double percentDouble = percent * 100;
            String tvPercent = String.format(Locale.ENGLISH, "%.2f", percentDouble);
            // Only a strictly positive value gets a "+" prefix, so an exact match prints "0.00%".
            // Negative values already carry their own minus sign from String.format.
            if (0 < percentDouble) {
                mBinding.tvDialogYesAveragePrice.setText("+" + tvPercent + "%");
            } else {
                mBinding.tvDialogYesAveragePrice.setText(tvPercent + "%");
            }
        }
    }



    /**
     * Of the presenter view callbacks, only onDealBuyResult and onResultMsg do anything in this
     * dialog; the rest have empty bodies.
     */
    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog(int i) {

    }

    @Override
    public void toastMessage(String s) {

    }

    @Override
    public void resetView(Object tEntity) {

    }

    @Override
    public void onDealHomeResult(DealHomeDto homeResult) {

    }

    @Override
    public void onDealBuyResult(DealBuyFruitDto buyResult) {
        // The form closes before the result is inspected, so both branches continue from the
        // hosting activity.
        dismiss();
        // Code 410 means the account is frozen: a notice with the lock end time from the response
        // data is shown. Any other code opens DealDetailsActivity with buyResultStatus
        // VIEW_SUCESS.
        if (StringUtils.equals(buyResult.getCode(),"410")){
            String lockEndTime = buyResult.getData().getLockEndTime();
            DialogUtil.showHintNoTitleDlg(getActivity(),"您的账户已被处罚冻结，您下次可交易时间为"+lockEndTime);
        }else {
            IntentToActivity.skipActivity(getActivity(), DealDetailsActivity.class, new Object[][]{{"buyResultStatus", "VIEW_SUCESS"}});
        }
    }

    @Override
    public void onDealSellResult(DealSellFruitDto sellResult) {

    }

    @Override
    public void onDealHomeList(DealOrderData orderData) {

    }

    @Override
    public void onResultMsg(String msg, String code, String tag) {
        // Only messages tagged "buyFruitGrain" are handled; all other tags are ignored.
        if (StringUtils.equals("buyFruitGrain",tag)){
            // Codes 408, 412 and 413 close the form and open a follow-up prompt from DialogUtil
            // (authentication, set password, unfinished orders).
            if (StringUtils.equals("408",code)){
                dismiss();
                DialogUtil.showAutherDlg(getActivity());
            }else if (StringUtils.equals("412",code)){
                dismiss();
                DialogUtil.showSetPwdDlg(getActivity());
            }else if (StringUtils.equals("413",code)){
                dismiss();
                DialogUtil.showHintNoTitleDlg(getActivity(),"您目前还有交易订单未完成，请完成后重试");
            }else if (StringUtils.equals("415",code)){
                // Codes 415, 414, 400, 411, 423 and 428 keep the form open and write the message
                // into tvTipMsg.
                mBinding.tvTipMsg.setText(msg+mBuyFruitGrainLimitNumber+"个");
            }else if (StringUtils.equals("414",code) || StringUtils.equals("400",code)||StringUtils.equals("411",code) ||StringUtils.equals("423",code) ||StringUtils.equals("428",code) ){
                mBinding.tvTipMsg.setText(msg);
            }else {
                dismiss();
                ToastUtils.showShort(msg);
                IntentToActivity.skipActivity(getActivity(), DealDetailsActivity.class, new Object[][]{{"buyResultStatus", "VIEW_FAIL"}});
            }
        }
    }
}
