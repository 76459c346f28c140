/*
 * Binds expired tool records (AideListBean) into list rows. It fills the same views from the same
 * fields as HealthAideAdapter, except for the last date field. Here tvRemainDays shows overdueTime
 * cut down to its date part, where the active list shows overdueDay. The base adapter starts empty
 * and takes the row layout id, each bind looks up views by id, and clicks do nothing.
 */
package com.valleno.me_module.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.me_module.R
import com.valleno.me_module.contract.model.AideListBean
import com.eltara.imageloader.ImageLoader
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils

/**
 * 已过期健康小卫士adapter
 */
class HealthOverAideAdapter(layout: Int) :
    BaseRecyclerAdapter<AideListBean, HealthOverAideAdapter.ViewHolder>(null, layout) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun itemClick(context: Context?, t: AideListBean?) {

    }

    @SuppressLint("SetTextI18n")
    override fun bindDate(holder: ViewHolder, tagDto: AideListBean, position: Int) {

        //工具图标
        ImageLoader.loadImageView(
            holder.itemView.context,
            tagDto.toolIcon,
            holder.itemView.findViewById<ImageView>(R.id.ivLeavel)
        )
        //名称
        holder.itemView.findViewById<TextView>(R.id.tvName).text =
            tagDto.toolName
        //提示：
        holder.itemView.findViewById<TextView>(R.id.tvNameTips).text =
            "(" + tagDto.sourceStr + ")"
        //活跃值
        holder.itemView.findViewById<TextView>(R.id.tvActivState).text =
            "活跃值：+" + tagDto.exchangeReturnHappinessNum
        //柚票
        holder.itemView.findViewById<TextView>(R.id.tvYpState).text =
            "柚票：+" + tagDto.exchangeReturnFortuneNum
        //储备量
        holder.itemView.findViewById<TextView>(R.id.tvFruitGrainHv).text =
            tagDto.capacity
        holder.itemView.findViewById<TextView>(R.id.tvRunTime).text =
            tagDto.workTime
        holder.itemView.findViewById<TextView>(R.id.tvRunCycle).text =
            tagDto.validity

        //已过期
        var overdueTime = tagDto.overdueTime


        // A value holding both a space and a dash is read as a date followed by a time. Only the
        // text before the first space is kept, and every dash in it becomes a dot, so "1-2-3 4:5"
        // shows "1.2.3". A dash that appears only after the space is cut off, so "x y-z" shows
        // "x".
        if(overdueTime.contains(" ") && overdueTime.contains("-")){
            var index = overdueTime.indexOf(" ")
             var result = overdueTime.substring(0,index)
            result = result.replace("-",".")
            holder.itemView.findViewById<TextView>(R.id.tvRemainDays).text =
                result
        }else{
            // Any value without both a space and a dash, including an empty one, is shown
            // unchanged.
            holder.itemView.findViewById<TextView>(R.id.tvRemainDays).text =
                tagDto.overdueTime
        }




        // This is the same status rule as the active list: the label is visible with its text only
        // for a non-empty status string together with status "0", and otherwise it is INVISIBLE
        // but keeps its space.
        if (!StringUtils.isEmpityStr(tagDto.userBasicsToolStatusStr) && StringUtils.equals("0",tagDto.userBasicsToolStatus)) {
            holder.itemView.findViewById<TextView>(R.id.tvNameStatu).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvNameStatu).text = tagDto.userBasicsToolStatusStr
        }else{
            holder.itemView.findViewById<TextView>(R.id.tvNameStatu).visibility =View.INVISIBLE
        }

    }

}
