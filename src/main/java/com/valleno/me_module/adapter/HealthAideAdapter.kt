/*
 * Fills one row per AideListBean tool record: an icon loaded through ImageLoader, the name, the
 * source in parentheses, two reward amounts behind fixed labels, the capacity, the work time, the
 * validity and the days left. The base adapter starts with no data and takes the row layout id.
 * createMHDViewHolder only wraps the row, and bindDate finds each view by id on every bind, so
 * nothing is cached in the holder. Item clicks are ignored.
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
 * 我的健康小卫士adapter
 */
class HealthAideAdapter(layout: Int) :
    BaseRecyclerAdapter<AideListBean, HealthAideAdapter.ViewHolder>(null, layout) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun itemClick(context: Context?, t: AideListBean?) {

    }

    /**
     * The lint suppression covers the texts built by concatenation below. For example, a sourceStr
     * of "x" is shown as "(x)", and a fortune number of 5 is shown as its label followed by "+5".
     */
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
            "(" + tagDto.sourceStr+ ")"

        //活跃值
        holder.itemView.findViewById<TextView>(R.id.tvActivState).text =
            "活跃值：+" + tagDto.exchangeReturnHappinessNum

        //柚票
        holder.itemView.findViewById<TextView>(R.id.tvYpState).text =
            "柚票：+" +tagDto.exchangeReturnFortuneNum
        //储备量
        holder.itemView.findViewById<TextView>(R.id.tvFruitGrainHv).text =
            tagDto.capacity

        // The run time, the cycle and the remaining days are shown exactly as the bean holds them,
        // with no formatting.
        holder.itemView.findViewById<TextView>(R.id.tvRunTime).text =
            tagDto.workTime
        holder.itemView.findViewById<TextView>(R.id.tvRunCycle).text =
            tagDto.validity

        holder.itemView.findViewById<TextView>(R.id.tvRemainDays).text =
            tagDto.overdueDay

        // The status label is shown only when userBasicsToolStatusStr is non-empty and
        // userBasicsToolStatus equals "0". In every other case it is set to INVISIBLE, which keeps
        // its space in the layout. Because of the else branch, a reused row never shows an earlier
        // record's status.
        if (!StringUtils.isEmpityStr(tagDto.userBasicsToolStatusStr) && StringUtils.equals("0",tagDto.userBasicsToolStatus)) {
            holder.itemView.findViewById<TextView>(R.id.tvNameStatu).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvNameStatu).text = tagDto.userBasicsToolStatusStr
        }else{
            holder.itemView.findViewById<TextView>(R.id.tvNameStatu).visibility =View.INVISIBLE
        }


    }

}
