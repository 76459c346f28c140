/*
 * Fills one list row per WiseManListBean with a grade name, the number of people sharing the
 * bonus, a fruit grain amount and a date string. The base adapter starts with null data, creates
 * rows through createMHDViewHolder and hands each item to bindDate.
 */
package com.valleno.home_module.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.home_module.R
import com.valleno.home_module.contract.model.WiseManListBean

class WiseManlAdapter(layout: Int) : BaseRecyclerAdapter<WiseManListBean, WiseManlAdapter.ViewHolder>(null, layout) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: WiseManListBean, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvWiseManName).text=tagDto.userStarTalentGradeName
        // The count goes into a fixed Chinese label ending in the people unit, so a count of 12
        // shows as 12人 after the label.
        holder.itemView.findViewById<TextView>(R.id.tvShareBonusNum).text="共享分红人数：${tagDto.starTalentNumber}人"
        // The amount is text joined to the grain unit with +, so "30" shows as "30粒".
        holder.itemView.findViewById<TextView>(R.id.tvFruitGrainNum).text=tagDto.totalBonusFruitGrainAmount+"粒"
        holder.itemView.findViewById<TextView>(R.id.tvDate).text=tagDto.bonusDataStr
    }

    override fun itemClick(context: Context, t: WiseManListBean) {

    }
}
