/*
 * A centered, non-cancelable tips dialog at 0.7 width ratio, closed by either of its two buttons.
 * Both buttons post DEAL_CLOSE_WARM_TIPS_DIALOG through EventBusManager. Only tvCancel also stores
 * the MMKV flag "isClickNoTips" as true.
 */
package com.valleno.deal_module.contract.view.dialog;

import android.view.Gravity;
import android.view.View;

import com.valleno.basekit.R;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.deal_module.databinding.DialogWarmTipsBinding;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;

/**
 * 购买温馨提示
 */
public class BuyWarmTipsDialog extends BaseDialogFragment<DialogWarmTipsBinding> implements View.OnClickListener {

    public BuyWarmTipsDialog() {
        // 自定义进入和退出动画
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot);
        //设置显示位置
        setGravity(Gravity.CENTER);
        //设置宽高比
        setDialogSizeRatio(0.7, 0.0);
        setCancelable(false);

    }

    @Override
    protected void init() {
    }

    @Override
    protected int getLayoutId() {
        return com.valleno.deal_module.R.layout.dialog_warm_tips;
    }

    @Override
    protected void initView() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvTodo.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // dismiss runs before the id check, so any click routed here closes the dialog, even from
        // a view neither branch matches.
        dismiss();
        if (id == com.valleno.deal_module.R.id.tvCancel) {
            // The flag is written before the event is posted, so it is already stored by the time
            // the event goes out.
            MMKVUtil.putBoolean("isClickNoTips", true);
            EventBusManager.post(new BaseEventMode<>(EventBusVariable.DEAL_CLOSE_WARM_TIPS_DIALOG));
        } else if (id == com.valleno.deal_module.R.id.tvTodo) {
            EventBusManager.post(new BaseEventMode<>(EventBusVariable.DEAL_CLOSE_WARM_TIPS_DIALOG));
        }
    }


}
