/*
 * Binds message center entries (ActivData) to list rows: each row shows the content's title and
 * text, a send time turned into a description by DateUtil, and a notice dot. The base adapter
 * starts with null data and the given layout, makes rows through createMHDViewHolder and fills
 * them in bindDate.
 */
package com.valleno.home_module.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.home_module.R
import com.valleno.home_module.contract.model.ActivData
import com.eltara.mhdsystemkit.sytemUtil.formatutil.DateUtil

class MsgCenterAdapter(layout: Int) : BaseRecyclerAdapter<ActivData, MsgCenterAdapter.ViewHolder>(null, layout) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: ActivData, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvTitleName).text = tagDto.content.title
        holder.itemView.findViewById<TextView>(R.id.tvOrderDes).text = tagDto.content.text
        holder.itemView.findViewById<TextView>(R.id.tvTime).text = DateUtil.formatDateStr2Desc(tagDto.sendTime, null)
        // Status 0 shows the notice dot and any other status hides it; both branches set
        // visibility, so a recycled row never keeps the dot from an earlier item.
        if (tagDto.status == 0) {
            holder.itemView.findViewById<ImageView>(R.id.ivMsgNotice).visibility= View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivMsgNotice).visibility= View.GONE

        }
    }

    override fun itemClick(context: Context, t: ActivData) {

    }
}
