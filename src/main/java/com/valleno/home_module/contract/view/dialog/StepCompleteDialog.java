/*
 * Centered, cancelable popup showing the home_step_task_sucess layout without reading any
 * arguments. The only wired control is tvCancel, and its click dismisses the popup.
 */
package com.valleno.home_module.contract.view.dialog;

import android.view.Gravity;
import android.view.View;

import com.valleno.basekit.R;
import com.valleno.home_module.databinding.HomeStepTaskSucessBinding;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;

public class StepCompleteDialog extends BaseDialogFragment<HomeStepTaskSucessBinding> implements View.OnClickListener {

    public StepCompleteDialog() {
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot);
        setGravity(Gravity.CENTER);
        setDialogSizeRatio(0.8,0);
        setCancelable(true);
    }
    @Override
    protected int getLayoutId() {
        // The layout id is fully qualified because the imported R is basekit's, which supplies
        // only the animation style.
        return com.valleno.home_module.R.layout.home_step_task_sucess;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        mBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only tvCancel registers this listener, so this id check is the single path to dismiss.
        if (v.getId() == com.valleno.home_module.R.id.tvCancel) {
            dismiss();

        }


    }
}
