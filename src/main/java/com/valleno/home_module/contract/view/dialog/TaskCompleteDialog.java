/*
 * Centered reward popup whose text depends on four string arguments read in initView. The tag
 * argument picks a step-task layout or a trade-task layout. taskReward is shown after a plus sign,
 * des is the step-task description, and taskType picks the trade-task message. The caller must
 * attach an arguments Bundle before the dialog is shown, because initView reads it directly.
 */
package com.valleno.home_module.contract.view.dialog;

import android.view.Gravity;
import android.view.View;

import com.valleno.basekit.R;
import com.valleno.home_module.databinding.HomeDealTaskSucessBinding;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

public class TaskCompleteDialog extends BaseDialogFragment<HomeDealTaskSucessBinding> implements View.OnClickListener {
    private String mTag;
    private String mtaskReward;
    private String mDes;
    private String mTaskType;

    public TaskCompleteDialog() {
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot);
        setGravity(Gravity.CENTER);
        setDialogSizeRatio(0.8,0);
        setCancelable(true);
    }
    @Override
    protected int getLayoutId() {
        return com.valleno.home_module.R.layout.home_deal_task_sucess;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        mBinding.tvCancel.setOnClickListener(this);
        // getArguments() is used without a check, so the Bundle must be set before showing. A key
        // that is absent from the Bundle gives null.
        mTag = getArguments().getString("tag");
        mtaskReward = getArguments().getString("taskReward");
        mDes = getArguments().getString("des");
        mTaskType = getArguments().getString("taskType");
        // For tag "step", a taskReward of "5" shows "+5" under the activity-value label, together
        // with the given description, and the bottom note is made visible.
        if (StringUtils.equals("step",mTag)){

            mBinding.tvTaskDialogDes.setText(mDes);
            mBinding.tvTaskType.setText("任务活跃值");
            mBinding.tvYpValue.setText("+" + mtaskReward);
            mBinding.tvTaskBottomDes.setVisibility(View.VISIBLE);
        }else if (StringUtils.equals("yp",mTag)){
            // Under tag "yp", only task types 21, 22 and 23 set a message, for the first, fifth
            // and tenth trade. Any other type leaves the description as the layout defines it. A
            // tag that matches neither branch changes no text at all.
            if (StringUtils.equals("21",mTaskType)){
                mBinding.tvTaskDialogDes.setText("恭喜您完成首单交易任务");
            }else if (StringUtils.equals("22",mTaskType)){
                mBinding.tvTaskDialogDes.setText("恭喜您完成5单交易任务");
            }else if (StringUtils.equals("23",mTaskType)){
                mBinding.tvTaskDialogDes.setText("恭喜您完成10单交易任务");
            }

            mBinding.tvTaskType.setText("柚票");
            mBinding.tvYpValue.setText("+" + mtaskReward);
            // The bottom note is hidden for trade rewards, which reverses what the step branch
            // shows.
            mBinding.tvTaskBottomDes.setVisibility(View.GONE);

        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.valleno.home_module.R.id.tvCancel) {
            dismiss();

        }


    }
}
