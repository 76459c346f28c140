/*
 * Shows a list of the user's grain buy and sell orders, one row per MyDelaOrderListBean, through
 * the BaseRecyclerAdapter base class. On each bind, bindDate looks up the row's views by id and
 * fills them from the bean. It chooses the title from orderType, and the state label and colour
 * from orderStatus and orderType. The cancel button passes the order id to a listener set through
 * setItemClickListener. A row click, routed through the base class's itemClick, opens
 * OrderDetailsActivity with four of the order's fields as string extras.
 */
package com.valleno.deal_module.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.deal_module.R
import com.valleno.deal_module.contract.model.MyDelaOrderListBean
import com.valleno.deal_module.contract.view.activity.OrderDetailsActivity
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils

/**
 * The base class gets null as its first argument and the row layout id given to this adapter.
 */
class MyDealAdapter(layout: Int) : BaseRecyclerAdapter<MyDelaOrderListBean, MyDealAdapter.ViewHolder>(null, layout) {

    // 列表项的视图持有者
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The holder caches no views, so bindDate calls findViewById for every field on every bind.
     */
    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * 将数据与界面绑定
     */
    override fun bindDate(holder: ViewHolder, tagDto: MyDelaOrderListBean, position: Int) {
        // Only orderType "0" gives the sell title; any other value gives the buy title.
        if (StringUtils.equals("0",tagDto.orderType)){
            holder.itemView.findViewById<TextView>(R.id.tvName).text = "卖果粒订单"
        }else{
            holder.itemView.findViewById<TextView>(R.id.tvName).text = "买果粒订单"
        }
        // 复用的列表项需先隐藏取消按钮，仅待匹配状态显示
        holder.itemView.findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
        // A status outside "0" to "5" matches no branch, so tvState keeps the text and colour it
        // had when the view was last bound.
        if(StringUtils.equals("0",tagDto.orderStatus)){ //已撤销
            holder.itemView.findViewById<TextView>(R.id.tvState).text = "已撤销"
            holder.itemView.findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#999999"))
        }else if(StringUtils.equals("1",tagDto.orderStatus)){ //待匹配
            holder.itemView.findViewById<TextView>(R.id.tvState).text = "待匹配"
            holder.itemView.findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#999999"))
            holder.itemView.findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
        }else if(StringUtils.equals("2",tagDto.orderStatus)){ //待付款
            // For the same payment status, orderType "0" shows that the buyer must pay, and any
            // other type tells the user to pay.
            if (StringUtils.equals("0",tagDto.orderType)){
                holder.itemView.findViewById<TextView>(R.id.tvState).text = "待买家付款"
            }else{
                holder.itemView.findViewById<TextView>(R.id.tvState).text = "待付款"
            }
            holder.itemView.findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#FF4C05"))
        }else if(StringUtils.equals("3",tagDto.orderStatus)){ //待发货
            // The wording here is the reverse of the payment case: type "0" says the user must
            // send the grains, and other types wait for the seller.
            if (StringUtils.equals("0",tagDto.orderType)){
                holder.itemView.findViewById<TextView>(R.id.tvState).text = "待发送果粒"
            }else{
                holder.itemView.findViewById<TextView>(R.id.tvState).text = "待卖家发送果粒"
            }
            holder.itemView.findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#4DA6FF"))
        }else if(StringUtils.equals("4",tagDto.orderStatus)){ //已完成
            holder.itemView.findViewById<TextView>(R.id.tvState).text = "已完成"
            holder.itemView.findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#1AD28C"))
        }else if(StringUtils.equals("5",tagDto.orderStatus)){ //申诉中
            holder.itemView.findViewById<TextView>(R.id.tvState).text = "申诉中"
            holder.itemView.findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#FF774D"))
        }
        // Price, amount and order number are shown as the raw strings from the bean, with no
        // formatting.
        holder.itemView.findViewById<TextView>(R.id.tvPriceValue).text = tagDto.buyFruitGrainPrice
        holder.itemView.findViewById<TextView>(R.id.tvNumValue).text = tagDto.buyFruitGrainNumber
        holder.itemView.findViewById<TextView>(R.id.tvOrderId).text = tagDto.orderNumber
        // A new listener is set on each bind, so a recycled row reports the id of the order it now
        // shows. If no listener was set, the click only logs.
        holder.itemView.findViewById<TextView>(R.id.tvCancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                itemClickListener?.click(tagDto.transactionOrderId)
                LogUtil.e("zzc","待匹配列表 --- 点击取消 -----" + tagDto.transactionOrderId)
            }
        })
    }

    /**
     * Stays null until setItemClickListener is called. Passing null clears it.
     */
    private var itemClickListener : IClickListener? = null
    fun setItemClickListener(itemClickListener : IClickListener?){
        this.itemClickListener = itemClickListener
    }

    /**
     * The context is cast to Activity. Each field is asserted non-null with !! before the
     * empty-string check, so a null field throws before the activity starts. For example,
     * transactionOrderId "" is passed on as "".
     */
    override fun itemClick(context: Context?, t: MyDelaOrderListBean?) {
        IntentToActivity.skipActivity(context as Activity?, OrderDetailsActivity::class.java,
                arrayOf("transactionOrderId",if (StringUtils.isEmpityStr(t?.transactionOrderId!!)) "" else t?.transactionOrderId!!),
                arrayOf("orderStatus",if (StringUtils.isEmpityStr(t?.orderStatus!!)) "" else t?.orderStatus!!),
                arrayOf("orderType",if (StringUtils.isEmpityStr(t?.orderType!!)) "" else t?.orderType!!),
                arrayOf("cancelType",if (StringUtils.isEmpityStr(t?.cancelType!!)) "" else t?.cancelType!!))
    }

    /**
     * Receives the transactionOrderId of the row whose cancel button was tapped.
     */
    interface IClickListener{
        fun click(transactionOrderId : String)
    }
}
