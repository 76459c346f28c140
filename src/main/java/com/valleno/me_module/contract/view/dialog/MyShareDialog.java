/*
 * Shows a share sheet anchored to the bottom of the screen. Each of its three options posts an
 * event code through EventBusManager and then closes the sheet. The sheet does no sharing or
 * saving itself; that is left to whatever handles those codes. The constructor sets the window
 * animation, gravity, size and cancelable flag, and initView makes this class the one click
 * listener for all three options.
 */
package com.valleno.me_module.contract.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.valleno.basekit.R;
import com.valleno.basekit.databinding.DialogShareNewBinding;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;

public class MyShareDialog extends BaseDialogFragment<DialogShareNewBinding> implements View.OnClickListener {
    public MyShareDialog() {
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot);
        setGravity(Gravity.BOTTOM);
        setDialogSizeRatio(WindowManager.LayoutParams.WRAP_CONTENT,0);
        setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_new;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        mBinding.llSavePhoto.setOnClickListener(this);
        mBinding.llwechat.setOnClickListener(this);
        mBinding.llpyq.setOnClickListener(this);
    }

    /**
     * Dismisses after any click that reaches this method, including one whose id matches none of
     * the branches.
     */
    @Override
    public void onClick(View v) {
        // event codes: share to chat, share to moments, save image
        if (v.getId() == R.id.llwechat) {
            EventBusManager.post(new BaseEventMode<String>(EventBusVariable.ME_SHARE_WEACHAT));
        } else if (v.getId() == R.id.llpyq) {
            EventBusManager.post(new BaseEventMode<String>(EventBusVariable.ME_SHARE_WEACHAT_FRIENDS));
        } else if (v.getId() == R.id.llSavePhoto) {

            EventBusManager.post(new BaseEventMode<String>(EventBusVariable.ME_SHARE_SAVE_PHOTO));
        }
        dismiss();
    }
}
