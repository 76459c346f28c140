/*
 * Binds each DelaList trade entry into a row that shows nickname, mobile, quantity, 30-day volume,
 * price and one action button. The button's label and a prepared Intent both depend on isBuyer().
 * The Intent is stored as the button's tag. When the button is tapped, the Intent is passed, with
 * the row view and bound position, to the IClickListener registered through setItemClickListener.
 * Whole-row clicks do nothing here.
 */
package com.valleno.deal_module.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valleno.basekit.adapterkit.BaseRecyclerAdapter;
import com.valleno.deal_module.R;
import com.valleno.deal_module.contract.model.DelaList;

public class DealHomeAdapter  extends BaseRecyclerAdapter<DelaList, DealHomeAdapter.ViewHolder> {

    public DealHomeAdapter(int layoutId) {
        // No initial list is passed in; layoutId is the row layout handed to the base class.
        super(null, layoutId);
    }

    @Override
    protected ViewHolder createMHDViewHolder(Context context, View view, int i) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindDate(ViewHolder holder, DelaList item, int position) {
        holder.tvName.setText(item.getNickname());
        holder.tvPhone.setText(item.getMobile());
        holder.tvNum.setText("数量："+item.getBuyFruitGrainNumber());
        holder.tvTurnover.setText("最近30日成交量：" + item.getBuyerHistoryTransactionFruitGrainAmount());
        holder.tvPrice.setText(item.getBuyFruitGrainPrice());
        // Only an isBuyer() value of exactly "1" labels the button Cancel (取消); any other value,
        // null included, labels it Sell to them (卖给Ta).
        if ("1".equals(item.isBuyer())) {
            holder.tvDealItemBtn.setText("取消");
        } else {
            holder.tvDealItemBtn.setText("卖给Ta");
        }
        Intent intent = new Intent();
        // Extras follow the label set just above. The sell action carries price, quantity, total
        // price and order id under whichBtn sell_it. The cancel action carries only the order id
        // under sell_cancel.
        if ("卖给Ta".equals(holder.tvDealItemBtn.getText())) {
            intent.putExtra("whichBtn", "sell_it");
            intent.putExtra("buyFruitGrainPrice", item.getBuyFruitGrainPrice());
            intent.putExtra("buyFruitGrainNumber", item.getBuyFruitGrainNumber());
            intent.putExtra("buyFruitGrainTotalPrice", item.getBuyFruitGrainTotalPrice());
            intent.putExtra("transactionOrderId", item.getTransactionOrderId());
        } else {
            intent.putExtra("whichBtn", "sell_cancel");
            intent.putExtra("transactionOrderId",item.getTransactionOrderId());
        }
        // The tag lets the click handler read this binding's extras; each rebind replaces both the
        // tag and the listener.
        holder.tvDealItemBtn.setTag(intent);
        holder.tvDealItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not one looked up at
                // click time.
                iClickListener.onClick(holder.itemView,position,(Intent) v.getTag());
            }
        });
    }

    @Override
    protected void itemClick(Context context, DelaList item) {

    }
    /**
     * 自定义viewholder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvPhone;
        public TextView tvNum;
        public TextView tvTurnover;
        public TextView tvDealItemBtn;
        public TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvPhone = (TextView) itemView.findViewById(R.id.tvPhone);
            tvNum = (TextView) itemView.findViewById(R.id.tvNum);
            tvTurnover = (TextView) itemView.findViewById(R.id.tvTurnover);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvDealItemBtn = (TextView) itemView.findViewById(R.id.tvDealItemBtn);


        }
    }
    private IClickListener iClickListener;

    public void setItemClickListener(IClickListener iClickListener){
        this.iClickListener=iClickListener;
    }
    public interface IClickListener{
        void onClick(View view, int positon,Intent intent);
    }
}
