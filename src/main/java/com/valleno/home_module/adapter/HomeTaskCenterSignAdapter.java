/*
 * Binds the sign-in slots of a task-center strip, choosing each slot's text, text color,
 * background, status icon and the visibility of a spacer and a bottom badge from the slot's sign
 * status. The tag passed to the constructor switches between two modes: with "task" the strip
 * shows the bottom badge for actionable slots and wires a click handler, while with any other tag
 * the slots are display-only. In "task" mode a tap forwards the row view, position and an Intent
 * holding the status and sign id to the ISignClickListener. That listener must be registered
 * through setItemClickListener before the first tap.
 */
package com.valleno.home_module.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valleno.basekit.adapterkit.BaseRecyclerAdapter;
import com.valleno.home_module.R;
import com.valleno.home_module.contract.model.SmallListBean;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

public class HomeTaskCenterSignAdapter extends BaseRecyclerAdapter<SmallListBean, HomeTaskCenterSignAdapter.ViewHolder>{
    /**
     * Mode switch compared against "task" during binding; set once in the constructor and never
     * changed afterwards.
     */
    private String mTag;
    public HomeTaskCenterSignAdapter(int mLayoutId, String tag){
        super(null, mLayoutId);
        mTag = tag;
    }
    /**
     * Null until setItemClickListener runs; the click handler calls it without a check.
     */
    private ISignClickListener iClickListener;

    @Override
    protected ViewHolder createMHDViewHolder(Context context, View view, int i) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public FrameLayout fl_bg;
        public TextView tvDateDes;
        public ImageView ivSignStatus;
        public View view_placeholder;
        public ImageView iv_botom;//今天的时间段才有
        public ViewHolder(View itemView) {
            super(itemView);
            fl_bg = itemView.findViewById(R.id.fl_bg);
            tvDateDes = itemView.findViewById(R.id.tvDateDes);
            ivSignStatus = itemView.findViewById(R.id.ivSignStatus);
            view_placeholder = itemView.findViewById(R.id.view_placeholder);
            iv_botom = itemView.findViewById(R.id.iv_botom);
        }
    }

    @Override
    protected void itemClick(Context context, SmallListBean smallListBean) {
    }

    @Override
    protected void bindDate(ViewHolder holder, SmallListBean smallListBean, int i) {
        String signStatus = smallListBean.getSignStatus();
        // Read once per bind into a local that the click handler captures, so a tap uses the value
        // from the last bind.
        boolean isTimePeriod = smallListBean.isCurrentPeriod();
        // Every branch below sets the text, text color, background, status icon and both the
        // spacer and badge visibility, so a recycled row keeps nothing from the item it showed
        // before.
        if (StringUtils.equals("1",signStatus) || StringUtils.equals("2",signStatus)){
            holder.tvDateDes.setText(smallListBean.getSignTime());
            holder.ivSignStatus.setImageResource(R.mipmap.home_task_no_sign2);
            holder.view_placeholder.setVisibility(View.GONE);
            holder.fl_bg.setBackgroundResource(R.drawable.shape_home_bg_f2f2f2_4);
            holder.iv_botom.setVisibility(View.GONE);
            holder.tvDateDes.setTextColor(Color.parseColor("#666666"));
        }else {
            if (StringUtils.equals("3",signStatus)){
                holder.tvDateDes.setText(smallListBean.getSignTime());
                holder.ivSignStatus.setImageResource(R.mipmap.home_task_signed);
                holder.view_placeholder.setVisibility(View.GONE);
                holder.fl_bg.setBackgroundResource(R.drawable.shape_home_bg_f2f2f2_4);
                // For a signed slot the badge appears only in "task" mode and only for the current
                // period; other signed slots show the spacer instead.
                if (StringUtils.equals("task",mTag)){
                    if (smallListBean.isCurrentPeriod()){
                        holder.iv_botom.setVisibility(View.VISIBLE);
                        holder.iv_botom.setImageResource(R.mipmap.home_task_daily_sign);
                        holder.tvDateDes.setTextColor(Color.parseColor("#666666"));
                    }else {//正常已经签到的时间段
                        holder.tvDateDes.setTextColor(Color.parseColor("#666666"));
                        holder.iv_botom.setVisibility(View.GONE);
                        holder.view_placeholder.setVisibility(View.VISIBLE);
                    }
                }else {
                    holder.tvDateDes.setTextColor(Color.parseColor("#666666"));
                    holder.view_placeholder.setVisibility(View.VISIBLE);
                    holder.iv_botom.setVisibility(View.GONE);
                }
            }else if (StringUtils.equals("4",signStatus)){
                // Status "4" is the only case that replaces the sign time with a fixed label and
                // uses white text on the highlighted background.
                holder.tvDateDes.setText("今天");
                holder.tvDateDes.setTextColor(Color.WHITE);
                holder.fl_bg.setBackgroundResource(R.drawable.shape_home_bg_ff5b4d_4);
                holder.view_placeholder.setVisibility(View.GONE);
                holder.ivSignStatus.setImageResource(R.mipmap.home_task_no_sign);
                // In "task" mode today's slot shows the tap badge with the spacer hidden;
                // otherwise it shows the spacer and no badge.
                if (StringUtils.equals("task",mTag)){
                    holder.iv_botom.setVisibility(View.VISIBLE);
                    holder.iv_botom.setImageResource(R.mipmap.home_task_click_sign);
                }else {
                    holder.view_placeholder.setVisibility(View.VISIBLE);
                    holder.iv_botom.setVisibility(View.GONE);
                }
            }else {
                // Any status not matched above is drawn as an unsigned slot with the spacer shown
                // and no badge.
                holder.tvDateDes.setTextColor(Color.parseColor("#666666"));
                holder.iv_botom.setVisibility(View.GONE);
                holder.view_placeholder.setVisibility(View.VISIBLE);
                holder.fl_bg.setBackgroundResource(R.drawable.shape_home_bg_f2f2f2_4);
                holder.tvDateDes.setText(smallListBean.getSignTime());
                holder.ivSignStatus.setImageResource(R.mipmap.home_task_no_sign);
            }
        }
        // Outside "task" mode no click listener is attached, so taps on fl_bg never reach this
        // adapter's listener.
        if (StringUtils.equals("task",mTag)){
            Intent intent = new Intent();
            // The Intent carries the status under "whichStatuBtn" and the slot's sign id, letting
            // the listener tell which action the tapped slot stands for.
            intent.putExtra("whichStatuBtn",signStatus);
            intent.putExtra("signId",smallListBean.getSignId());
            holder.fl_bg.setTag(intent);
            holder.fl_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // && binds tighter than ||, so this reads (status "3" and current period) or
                    // status "4": a signed past slot, status "3" with isTimePeriod false, is
                    // ignored, while status "4" always forwards.
                    if (StringUtils.equals("3",signStatus) &&isTimePeriod || StringUtils.equals("4",signStatus)){
                        iClickListener.onSignClick(holder.itemView,i, (Intent) v.getTag());
                    }
                }
            });
        }
    }

    public void setItemClickListener(ISignClickListener itemClickListener ){
        this.iClickListener = itemClickListener;
    }

    public interface ISignClickListener{
        void onSignClick(View view,int position,Intent intent);
    }
}
