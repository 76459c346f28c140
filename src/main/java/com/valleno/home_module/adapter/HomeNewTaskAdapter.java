/*
 * Binds daily step-task rows in a RecyclerView: each DailyTaskListBean fills the description,
 * finished and required counts, reward and an action button whose background and label follow the
 * item's finish status. Binding packs the task id, status and reward into an Intent stored as the
 * button's tag. A tap reads that Intent back and hands it, with the row position, to the listener
 * registered through setItemClickListener. That listener must be set before any button is tapped,
 * since the click handler calls it without a check.
 */
package com.valleno.home_module.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valleno.basekit.adapterkit.BaseRecyclerAdapter;
import com.valleno.home_module.R;
import com.valleno.home_module.contract.model.DailyTaskListBean;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

public class HomeNewTaskAdapter extends BaseRecyclerAdapter<DailyTaskListBean, HomeNewTaskAdapter.ViewHolder>{
    /**
     * Receives button taps; stays null until setItemClickListener is called.
     */
    private INewTaskClickListener iClickListener;
    public HomeNewTaskAdapter(int mLayoutId){
        // Starts the base adapter with null data and the row layout id supplied by the caller.
        super(null, mLayoutId);
    }

    @Override
    protected ViewHolder createMHDViewHolder(Context context, View view, int i) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tvAlreaCompSteps,tvfinishStepNum,tvTaskRequireNum,tvReward;
        public TextView tvGetTask;
        public ViewHolder(View itemView) {
            super(itemView);
            tvAlreaCompSteps = itemView.findViewById(R.id.tvAlreaCompSteps);
            tvfinishStepNum = itemView.findViewById(R.id.tvfinishStepNum);
            tvTaskRequireNum = itemView.findViewById(R.id.tvTaskRequireNum);
            tvReward = itemView.findViewById(R.id.tvReward);
            tvGetTask = itemView.findViewById(R.id.tvGetTask);
        }
    }

    @Override
    protected void itemClick(Context context, DailyTaskListBean dailyTaskListBean) {
    }

    @Override
    protected void bindDate(ViewHolder holder, DailyTaskListBean dailyTaskListBean, int i) {
        holder.tvAlreaCompSteps.setText("健步"+dailyTaskListBean.getTaskDesc());
        int finishRequireNum = dailyTaskListBean.getFinishRequireNum();
        holder.tvfinishStepNum.setText(StringUtils.isEmpityStr(String.valueOf(finishRequireNum))?"0":String.valueOf(finishRequireNum));

        // Shows the required count between a slash and a closing parenthesis, e.g. a requirement
        // of 10000 becomes "/10000)".
        holder.tvTaskRequireNum.setText("/"+dailyTaskListBean.getTaskRequireNum()+")");
        holder.tvReward.setText("任务活跃值+"+ dailyTaskListBean.getTaskReward());
        String finishStatus = dailyTaskListBean.getFinishStatus();//任务完成状态 1:更新步数 2:领取奖励 3:已完成 其他:领取任务
        // Status is compared as a string; any value other than "1", "2" or "3" falls to the last
        // branch and gets the default button image and label.
        if (StringUtils.equals("1",finishStatus)){
            holder.tvGetTask.setBackgroundResource(R.drawable.shape_bg_ffb940_15);
            holder.tvGetTask.setText("更新步数");
        }else if (StringUtils.equals("2",finishStatus)){
            holder.tvGetTask.setBackgroundResource(R.drawable.shape_bg_ff4d54_15);
            holder.tvGetTask.setText("领取奖励");
        }else if (StringUtils.equals("3",finishStatus)){
            holder.tvGetTask.setBackgroundResource(R.drawable.shape_bg_d9d9d9_15);
            holder.tvGetTask.setText("已完成");
        }else {
            holder.tvGetTask.setBackgroundResource(R.mipmap.bg_task_btn);
            holder.tvGetTask.setText("领取任务");
        }

        // A fresh Intent per bind carries this row's task id, status and reward, so a recycled
        // button reports the item it was last bound to.
        Intent intent = new Intent();
        intent.putExtra("taskId",dailyTaskListBean.getTaskId());
        intent.putExtra("status",finishStatus);
        intent.putExtra("taskReward",dailyTaskListBean.getTaskReward());
        holder.tvGetTask.setTag(intent);
        holder.tvGetTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status and position i are captured when the row is bound, not read again on
                // click, so a row bound with status "3" ignores taps until it is rebound.
                if (!StringUtils.equals("3",finishStatus))
                iClickListener.onNewTaskClick(holder.itemView.findViewById(R.id.tvGetTask),i, (Intent) v.getTag());
            }
        });
    }

    public void setItemClickListener(INewTaskClickListener itemClickListener){
        iClickListener = itemClickListener;
    }

    public interface INewTaskClickListener{
        void onNewTaskClick(View view,int position,Intent intent);
    }
}
