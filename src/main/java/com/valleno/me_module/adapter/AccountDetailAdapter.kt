/*
 * Binds ticket records to list rows, filling in type, time and value text and colouring the value
 * by its isPositive flag. Clicks do nothing, and the holder keeps no view references, so each bind
 * looks the views up again with findViewById.
 */
package com.valleno.me_module.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.me_module.R
import com.valleno.me_module.contract.model.YouTicketListBean

class AccountDetailAdapter(layout: Int) :
    BaseRecyclerAdapter<YouTicketListBean, AccountDetailAdapter.ViewHolder>(null, layout) {
    override fun createMHDViewHolder(
        mContext: Context,
        itemView: View,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: YouTicketListBean, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvName).text = tagDto?.pomeloTicketTypeCn
        holder.itemView.findViewById<TextView>(R.id.tvTime).text = tagDto?.createTime
        // The value string is shown as given, and no sign or formatting is added here.
        holder.itemView.findViewById<TextView>(R.id.tvTotalNum).text = tagDto?.pomeloTicketValueStr
        // The colour is set in both branches because a recycled row would otherwise keep the
        // colour of its previous item.
        if (tagDto.isPositive) {
            holder.itemView.findViewById<TextView>(R.id.tvTotalNum)
                .setTextColor(Color.parseColor("#17BE74"))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvTotalNum)
                .setTextColor(Color.parseColor("#FF4C05"))
        }
    }

    override fun itemClick(context: Context?, t: YouTicketListBean?) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
