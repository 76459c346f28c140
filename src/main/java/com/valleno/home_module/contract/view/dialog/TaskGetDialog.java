/*
 * Centered, cancelable popup showing the dialog_get_task layout. Its two buttons share one click
 * handler, and that handler only closes the popup. No arguments are read and no data is bound.
 */
package com.valleno.home_module.contract.view.dialog;

import android.view.Gravity;
import android.view.View;

import com.valleno.basekit.R;
import com.valleno.home_module.databinding.DialogGetTaskBinding;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;

public class TaskGetDialog extends BaseDialogFragment<DialogGetTaskBinding> implements View.OnClickListener {

    public TaskGetDialog() {
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot);
        setGravity(Gravity.CENTER);
        setDialogSizeRatio(0.8,0);
        setCancelable(true);
    }
    @Override
    protected int getLayoutId() {
        return com.valleno.home_module.R.layout.dialog_get_task;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        // onClick ignores the view id, so any view registered with this listener closes the
        // dialog. That includes tvTodo, which starts no action.
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvTodo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // both buttons close the dialog
        dismiss();
    }
}
