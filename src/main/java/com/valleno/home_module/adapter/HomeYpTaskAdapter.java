/*
 * Binds trade-task rows: the task type picks the icon and description, the finish status picks the
 * button background and label, and the reward is shown after a fixed prefix. Binding stores an
 * Intent with task id, status, type and reward as the button's tag. A tap on a row not bound with
 * status "3" passes that Intent and the row position to the listener set through
 * setItemClickListener, which must be set before a tap arrives.
 */
package com.valleno.home_module.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valleno.basekit.adapterkit.BaseRecyclerAdapter;
import com.valleno.home_module.R;
import com.valleno.home_module.contract.model.TradeTaskListBean;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

public class HomeYpTaskAdapter extends BaseRecyclerAdapter<TradeTaskListBean, HomeYpTaskAdapter.ViewHolder>{
    /**
     * Null until setItemClickListener runs; the click handler calls it without a check.
     */
    private IYpClickListener iClickListener;
    public HomeYpTaskAdapter(int mLayoutId){
        // Starts the base adapter with null data and the row layout id supplied by the caller.
        super(null, mLayoutId);
    }

    @Override
    protected ViewHolder createMHDViewHolder(Context context, View view, int i) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView ivFirstOrder;
        public TextView tvAlreaFirstOrder,tvYpReward;
        public TextView tvYpTask;

        public ViewHolder(View itemView) {
            super(itemView);
            ivFirstOrder = itemView.findViewById(R.id.ivFirstOrder);
            tvAlreaFirstOrder = itemView.findViewById(R.id.tvAlreaFirstOrder);
            tvYpReward = itemView.findViewById(R.id.tvYpReward);
            tvYpTask = itemView.findViewById(R.id.tvYpTask);
        }
    }

    @Override
    protected void itemClick(Context context, TradeTaskListBean tradeTaskListBean) {}

    @Override
    protected void bindDate(ViewHolder holder, TradeTaskListBean bean, int i) {
        bean.getTaskName();
        String taskType = bean.getTaskType();
        holder.tvYpReward.setText("柚票+"+bean.getTaskReward());
        // Only types "21", "22" and "23" set the icon and text; any other type leaves both views
        // untouched.
        if (StringUtils.equals("21",taskType)){
            holder.ivFirstOrder.setImageResource(R.mipmap.task_center_firstorder);
            holder.tvAlreaFirstOrder.setText("完成果粒首单买入");
        }else if (StringUtils.equals("22",taskType)){
            holder.ivFirstOrder.setImageResource(R.mipmap.task_center_five_order);
            holder.tvAlreaFirstOrder.setText("完成果粒累计5单买入");
        }else if (StringUtils.equals("23",taskType)){
            holder.ivFirstOrder.setImageResource(R.mipmap.task_center_ten_order);
            holder.tvAlreaFirstOrder.setText("完成果粒累计10单买入");
        }
        String finishStatus = bean.getFinishStatus();//任务完成状态 1:去完成 2:领取奖励 3:已完成
        // Only statuses "1", "2" and "3" restyle the button; any other value leaves its background
        // and label untouched.
        if (StringUtils.equals("1",finishStatus)){
            holder.tvYpTask.setBackgroundResource(R.mipmap.bg_task_btn);
            holder.tvYpTask.setText("去完成");
        }else if (StringUtils.equals("2",finishStatus)){
            holder.tvYpTask.setBackgroundResource(R.drawable.shape_bg_ff4d54_15);
            holder.tvYpTask.setText("领取奖励");
        }else if (StringUtils.equals("3",finishStatus)){
            holder.tvYpTask.setBackgroundResource(R.drawable.shape_bg_d9d9d9_15);
            holder.tvYpTask.setText("已完成");
        }

        // The reward goes under "ypReward" rather than the "taskReward" key used by
        // HomeNewTaskAdapter, and the type is added, so a listener shared by both adapters must
        // read each key.
        Intent intent = new Intent();
        intent.putExtra("taskId",bean.getTaskId());
        intent.putExtra("status",finishStatus);
        intent.putExtra("taskType",taskType);
        intent.putExtra("ypReward",bean.getTaskReward());
        holder.tvYpTask.setTag(intent);
        holder.tvYpTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishStatus and i are captured at bind time; a row bound with status "3"
                // ignores taps until it is rebound with another status.
                if (!StringUtils.equals("3",finishStatus))
                iClickListener.onYpClick(holder.itemView.findViewById(R.id.tvYpTask),i, (Intent) v.getTag());
            }
        });
    }

    public void setItemClickListener(IYpClickListener itemClickListener){
        iClickListener = itemClickListener;
    }

    public interface IYpClickListener{
        void onYpClick(View view,int position,Intent intent);
    }
}
