/*
 * Bottom sheet for confirming a grain sale against an existing sell transaction order. It shows
 * the balance, price, amount and trading hours from the fragment arguments, validates a trade
 * password, and calls the deal presenter to sell. The dialog is itself the presenter's view,
 * attached in init, so results come back through the contract callbacks. Only the sell result and
 * the message callback act; the progress, toast and other result callbacks are empty. Depending on
 * the code, the dialog either closes and opens a hint dialog or the deal details screen, or stays
 * open and shows the returned message inline.
 */
package com.valleno.deal_module.contract.view.dialog;

import android.view.Gravity;
import android.view.View;

import com.example.muheda.functionkit.norepeatclickkit.OnSingleClickListener;
import com.example.muheda.functionkit.norepeatclickkit.SingleClickUtil;
import com.valleno.basekit.R;
import com.valleno.deal_module.contract.icontract.IDealHomeContract;
import com.valleno.deal_module.contract.model.DealBuyFruitDto;
import com.valleno.deal_module.contract.model.DealHomeDto;
import com.valleno.deal_module.contract.model.DealOrderData;
import com.valleno.deal_module.contract.model.DealSellFruitDto;
import com.valleno.deal_module.contract.presenter.DealHomePresenterImpl;
import com.valleno.deal_module.contract.view.activity.DealDetailsActivity;
import com.valleno.deal_module.databinding.DialogSellOrderBinding;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

public class SellFruitOrderDialog extends BaseDialogFragment<DialogSellOrderBinding> implements View.OnClickListener, IDealHomeContract.View {

    /**
     * All are read from the arguments in init, so getArguments() must be non-null before the
     * dialog shows.
     */
    private String mRemainGrain, mUnitPrice, mDealNum, mTotalPrice, mStartTime, meEndTime, mSellTransactionOrderId;

    private DealHomePresenterImpl dealHomePresenter;


    public SellFruitOrderDialog() {
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot);
        setGravity(Gravity.BOTTOM);
        setDialogSizeRatio(1, 0);
        setCancelable(false);
    }


    @Override
    protected void init() {
        mRemainGrain = getArguments().getString("mAvailableFruitGrainNumber");
        mUnitPrice = getArguments().getString("mBuyFruitGrainPrice");
        mDealNum = getArguments().getString("mBuyFruitGrainNumber");
        mTotalPrice = getArguments().getString("mBuyFruitGrainTotalPrice");
        mStartTime = getArguments().getString("mTransactionStartTime");
        meEndTime = getArguments().getString("mTransactionEndTime");
        mSellTransactionOrderId = getArguments().getString("mSellTransactionOrderId");
        // An empty balance is displayed as 0.00 rather than a blank value.
        mBinding.tvRemain.setText(StringUtils.isEmpityStr(mRemainGrain) ? "果粒余额：0.00" : "果粒余额：" + mRemainGrain);
        mBinding.tvUnitPrice.setText("￥" + mUnitPrice);
        mBinding.tvNum.setText(mDealNum);
        mBinding.tvTotalPrice.setText("￥" + mTotalPrice);
        mBinding.tvDealTime.setText("温馨提示：交易开放时间为" + mStartTime + "~" + meEndTime);

        // A presenter is created for each dialog with this dialog as its view; its answers arrive
        // in onDealSellResult and onResultMsg.
        dealHomePresenter = new DealHomePresenterImpl();
        dealHomePresenter.onMvpAttachView(this, null);

    }

    @Override
    protected int getLayoutId() {
        return com.valleno.deal_module.R.layout.dialog_sell_order;
    }

    @Override
    protected void initView() {
        mBinding.tvCancel.setOnClickListener(this);
        // SingleClickUtil filters repeated taps within its interval, so one confirm does not send
        // several sell requests.
        SingleClickUtil.setOnSingleClickListener(mBinding.tvTodo, 1L, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same rule as the password dialog: 6 to 10 trimmed characters, then the
                // special-character check, with each failure shown in tvTipMsg.
                if (mBinding.etDealPwd.getText().toString().trim().length() >= 6 && mBinding.etDealPwd.getText().toString().trim().length() <= 10) {
                    if (StringUtils.isValidEditText(mBinding.etDealPwd.getText().toString().trim())) {
                        // Sends the order id from the arguments together with the trimmed
                        // password.
                        dealHomePresenter.sellFruitGrain(mSellTransactionOrderId, mBinding.etDealPwd.getText().toString().trim());
                        LogUtil.e("zzc", "卖果粒 ---- 发消息 !!!!!");
                    } else {
                        mBinding.tvTipMsg.setText("交易密码不可使用特殊字符");
                    }
                } else {
                    mBinding.tvTipMsg.setText("请输入6-10位的交易密码");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.valleno.deal_module.R.id.tvCancel) {
            dismiss();
        }
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog(int type) {
    }

    @Override
    public void toastMessage(String str) {
    }

    @Override
    public void resetView(Object obj) {
    }

    @Override
    public void onDealBuyResult(DealBuyFruitDto dto) {

    }

    @Override
    public void onDealSellResult(DealSellFruitDto dto) {
        // Every sell result closes this dialog before deciding what to show next.
        dismiss();

        // Code 410 carries the lock end time to display and 416 the daily sell-count limit. Any
        // other code is treated as success and opens DealDetailsActivity with buyResultStatus
        // VIEW_SUCESS.
        if (StringUtils.equals(dto.getCode(), "410")) {
            String lockEndTime = dto.getData().getLockEndTime();
            DialogUtil.showHintNoTitleDlg(getActivity(), "您的账户已被处罚冻结，您下次可交易时间为" + lockEndTime);
        } else if (StringUtils.equals("416", dto.getCode())) {
            int sellNumberLimit = dto.getData().getSellNumberLimit();
            DialogUtil.showHintNoTitleDlg(getActivity(), "您今日售卖果粒次数已达" + sellNumberLimit + "次上线");
        } else {
            IntentToActivity.skipActivity(getActivity(), DealDetailsActivity.class, new Object[][]{{"buyResultStatus", "VIEW_SUCESS"}});
        }
    }

    @Override
    public void onDealHomeResult(DealHomeDto dto) {

    }

    @Override
    public void onDealHomeList(DealOrderData dto) {

    }

    @Override
    public void onResultMsg(String msg, String code, String tag) {
        // Messages with any other tag are ignored here.
        if (StringUtils.equals("sellFruitGrain", tag)) {
            // Codes 413, 408 and 412 close this dialog and open a follow-up from DialogUtil: a
            // pending-order hint, showAutherDlg, or showSetPwdDlg.
            if (StringUtils.equals("413", code)) {
                dismiss();
                DialogUtil.showHintNoTitleDlg(getActivity(), "您目前还有交易订单未完成，请完成后重试");
            } else if (StringUtils.equals("408", code)) {
                dismiss();
                DialogUtil.showAutherDlg(getActivity());
            } else if (StringUtils.equals("412", code)) {
                dismiss();
                DialogUtil.showSetPwdDlg(getActivity());
            } else if (StringUtils.equals("414", code) || StringUtils.equals("400", code) || StringUtils.equals("411", code)
                    || StringUtils.equals("423", code) || StringUtils.equals("424", code) || StringUtils.equals("425", code)
                    || StringUtils.equals("426", code)) {
                // For this group of codes the dialog stays open so the user can retry. Three known
                // messages are shown in the tvToast banner; any other message hides that banner
                // and goes to tvTipMsg.
                if (StringUtils.equals("果粒数量不足", msg)) {
                    mBinding.tvToast.setVisibility(View.VISIBLE);
                    mBinding.tvToast.setText(msg);
                } else if (StringUtils.equals("柚票数量不足", msg)) {
                    mBinding.tvToast.setVisibility(View.VISIBLE);
                    mBinding.tvToast.setText(msg);
                } else if (StringUtils.equals("订单已匹配到卖家或订单已取消", msg)) {
                    mBinding.tvToast.setVisibility(View.VISIBLE);
                    mBinding.tvToast.setText(msg);
                } else {
                    mBinding.tvToast.setVisibility(View.GONE);
                    mBinding.tvTipMsg.setText(msg);
                }

            } else {
                // Any unlisted code counts as failure: close, toast the message, and open
                // DealDetailsActivity with VIEW_FAIL.
                dismiss();
                ToastUtils.showShort(msg);
                IntentToActivity.skipActivity(getActivity(), DealDetailsActivity.class, new Object[][]{{"buyResultStatus", "VIEW_FAIL"}});
            }
        }
    }


}
