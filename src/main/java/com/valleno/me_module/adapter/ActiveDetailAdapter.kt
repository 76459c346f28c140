/*
 * Binds activity records to list rows, showing only the happiness value and creation time. Clicks
 * do nothing, and each bind finds the two TextViews with findViewById because the holder stores no
 * references.
 */
package com.valleno.me_module.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.me_module.R
import com.valleno.me_module.contract.model.ActivListBean

class ActiveDetailAdapter(layout: Int) :
    BaseRecyclerAdapter<ActivListBean, ActiveDetailAdapter.ViewHolder>(null, layout) {

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: ActivListBean, position: Int) {
        // A null value sets empty text, so a recycled row does not keep the previous item's value.
        holder.itemView.findViewById<TextView>(R.id.tvTotalNum).text = tagDto?.personalHappinessValue
        holder.itemView.findViewById<TextView>(R.id.tvTime).text = tagDto?.createTime
    }

    override fun itemClick(context: Context?, t: ActivListBean?) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
