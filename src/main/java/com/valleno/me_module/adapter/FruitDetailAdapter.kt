/*
 * Binds each fruit-grain detail record into one RecyclerView row through BaseRecyclerAdapter,
 * which starts with no data and uses the row layout id passed in. createMHDViewHolder only wraps
 * the row, and bindDate looks up every TextView by id on each bind to fill the name, the time and
 * the amount. Item clicks do nothing.
 */
package com.valleno.me_module.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.me_module.R
import com.valleno.me_module.contract.model.DetatilsListBean

class FruitDetailAdapter(layout: Int) :
    BaseRecyclerAdapter<DetatilsListBean, FruitDetailAdapter.ViewHolder>(null, layout) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun itemClick(context: Context?, t: DetatilsListBean?) {

    }

    override fun bindDate(holder: ViewHolder, tagDto: DetatilsListBean, position: Int) {

        holder.itemView.findViewById<TextView>(R.id.tvName).text =
            tagDto.fruitGrainTypeCn
        holder.itemView.findViewById<TextView>(R.id.tvTime).text =
            tagDto.createTime
        holder.itemView.findViewById<TextView>(R.id.tvFruitNum).text =
            tagDto.fruitGrainNumberStr

        // Both branches set the amount's color, so a recycled row never keeps the color of the
        // record it showed before. isPositive alone picks between the two fixed colors.
        if (tagDto.isPositive) {
            holder.itemView.findViewById<TextView>(R.id.tvFruitNum)
                .setTextColor(Color.parseColor("#17BE74"))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvFruitNum)
                .setTextColor(Color.parseColor("#FF4C05"))
        }


    }

}
