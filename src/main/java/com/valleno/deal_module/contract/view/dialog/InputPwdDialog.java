/*
 * Bottom-anchored dialog that collects a trade password and passes it on over the event bus
 * instead of calling a presenter. On confirm, the trimmed input must be 6 to 10 characters and
 * pass StringUtils.isValidEditText; the dialog then posts a map holding the constructor's tag and
 * the password. A result event of the matching type has its string payload written into the tip
 * text. Subscription starts when the layout id is requested and ends in onDestroy.
 */
package com.valleno.deal_module.contract.view.dialog;

import android.view.Gravity;
import android.view.View;

import com.valleno.basekit.R;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.deal_module.databinding.DialogInputPwdBinding;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputPwdDialog extends BaseDialogFragment<DialogInputPwdBinding> implements View.OnClickListener {

    /**
     * Sent back with the posted password so the receiver can tell which caller opened this dialog.
     */
    private String tag = "";

    public InputPwdDialog(String tag){
        this.tag = tag;
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot);
        setGravity(Gravity.BOTTOM);
        setDialogSizeRatio(1, 0);
        setCancelable(false);
    }



    @Override
    protected void init() {

    }

    @Override
    protected int getLayoutId() {
        // The default EventBus is checked first so a repeated layout request does not register
        // this dialog a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
        return com.valleno.deal_module.R.layout.dialog_input_pwd;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<String> messageEvent) {
        // Only the password-result type is handled and its data replaces the tip text; other event
        // types on the bus are ignored.
        if(messageEvent.getType() == EventBusVariable.DEAL_MY_DEAL_DETAILS_INPUTPWD_RESULT){
            mBinding.tvTipMsg.setText(messageEvent.getData());
        }
    }

    @Override
    protected void initView() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvTodo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == com.valleno.deal_module.R.id.tvCancel) {
            dismiss();
        } else if (v.getId() == com.valleno.deal_module.R.id.tvTodo) {
            // Length is counted after trim, so "  123456  " passes as 6 characters, and the
            // trimmed value is what gets sent.
            if (mBinding.etDealPwd.getText().toString().trim().length() >= 6 && mBinding.etDealPwd.getText().toString().trim().length() <= 10) {
                if (StringUtils.isValidEditText(mBinding.etDealPwd.getText().toString().trim())) {
                    Map<String, Object> interactionParam = new HashMap<>();
                    interactionParam.put("tag", tag);
                    interactionParam.put("pwd", mBinding.etDealPwd.getText().toString().trim());
                    // The dialog is not dismissed here, so a result event can still show its
                    // message in the tip text.
                    EventBusManager.post(new BaseEventMode<>(EventBusVariable.DEAL_MY_DEAL_DETAILS_INPUTPWD, interactionParam));
                } else {
                    mBinding.tvTipMsg.setText("交易密码不可使用特殊字符");
                }
            } else {
                mBinding.tvTipMsg.setText("请输入6-10位的交易密码");
            }
        }
    }
}
