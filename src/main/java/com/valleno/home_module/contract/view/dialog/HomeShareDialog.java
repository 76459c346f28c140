/*
 * Bottom sheet offering three share targets. It does no sharing itself: each tap becomes a
 * BaseEventMode posted through EventBusManager, and a subscriber such as TaskSignDialog acts on
 * it. The constructor sets the animation, bottom gravity, size and cancelability before the dialog
 * is shown. initView then registers this class as the click listener for the three rows.
 */
package com.valleno.home_module.contract.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.valleno.basekit.R;
import com.valleno.basekit.databinding.DialogShareNewBinding;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;

public class HomeShareDialog extends BaseDialogFragment<DialogShareNewBinding> implements View.OnClickListener {

    public HomeShareDialog() {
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

    @Override
    public void onClick(View v) {
        // Each row id maps to one event type. dismiss() runs after the if-chain for any click, so
        // the sheet closes even when the id matches none of the rows.
        if (v.getId() == R.id.llwechat) {
            EventBusManager.post(new BaseEventMode<String>(EventBusVariable.HOME_SHARE_WEACHAT));

        } else if (v.getId() == R.id.llpyq) {
            EventBusManager.post(new BaseEventMode<String>(EventBusVariable.HOME_SHARE_WEACHAT_FRIENDS));

        } else if (v.getId() == R.id.llSavePhoto) {

            EventBusManager.post(new BaseEventMode<String>(EventBusVariable.HOME_SHARE_SAVE_PHOTO));
        }
        dismiss();
    }
}
