package com.valleno.home_module.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.itingchunyu.badgeview.BadgeTextView
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.home_module.R
import com.valleno.home_module.contract.model.AideListBean
import com.eltara.imageloader.ImageLoader

/**
 * Starts with null data and takes the item layout id from the caller.
 */
class HomeAideAdapter(layout: Int) : BaseRecyclerAdapter<AideListBean, HomeAideAdapter.ViewHolder>(null, layout) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The holder's one badge, made on the first bind that needs it and reused after that
        var badgeView: BadgeTextView? = null
    }

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }
    override fun bindDate(holder: ViewHolder, tagDto: AideListBean, position: Int) {
        ImageLoader.loadImageView(holder.itemView.context, tagDto.toolIcon, holder.itemView.findViewById<ImageView>(R.id.ivAide))
        // Attach a count badge to the icon when the count is above one
        if (1 < tagDto.num) {
            // Counts of zero or one show no badge; a count of 3 gets a badge.
            val badgeView = holder.badgeView ?: BadgeTextView(holder.itemView.context).also {
                // The badge anchors to the same ivAide view the icon was loaded into.
                it.setTargetView(holder.itemView.findViewById<ImageView>(R.id.ivAide))
                holder.badgeView = it
            }
            badgeView.setBadgeCount(tagDto.num)
                .setBackgroundColor(Color.parseColor("#FB4426"))
                .setmDefaultRadius(20)
                .setmDefaultRightPadding(2)
                .setmDefaultTopPadding(5)
        } else {
            // A recycled holder hides the badge it showed for an earlier item.
            holder.badgeView?.visibility = View.GONE
        }
    }

    override fun itemClick(context: Context, t: AideListBean) {

    }
}
