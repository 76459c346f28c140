package com.valleno.me_module.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.me_module.R
import com.valleno.me_module.contract.model.FriendListBean
import com.eltara.imageloader.ImageLoader
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils

/**
 * 邀请朋友adapter
 */
class FriendInviteAdapter(layout: Int) :
    BaseRecyclerAdapter<FriendListBean, FriendInviteAdapter.ViewHolder>(null, layout) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
       return ViewHolder(itemView)
    }

    override fun itemClick(context: Context?, t: FriendListBean?) {

    }

    @SuppressLint("SetTextI18n")
    override fun bindDate(holder: ViewHolder, tagDto: FriendListBean, position: Int) {
        // Rank is 1-based, so the row at position 0 shows "1".
        holder.itemView.findViewById<TextView>(R.id.tvNum).text =
            (position + 1).toString()
        holder.itemView.findViewById<TextView>(R.id.tvNickName).text =
            tagDto.nickName
        holder.itemView.findViewById<TextView>(R.id.tvMyCode).text =
            tagDto.mobile
        holder.itemView.findViewById<TextView>(R.id.tvDate).text =
            tagDto.inviteDate

        // With no head image, the image view is hidden but keeps its layout space, and a text
        // avatar is shown in its place.
        if (StringUtils.isEmpityStr(tagDto.headImg)) {
            holder.itemView.findViewById<ImageView>(R.id.ivShareHead).visibility = View.INVISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvHead).visibility = View.VISIBLE
            // The text avatar is the nickname's last character, e.g. "ABC" shows "C". It is set
            // only when the nickname is longer than one character and passes isValidEditText;
            // otherwise it is left empty, so a reused row keeps no character of its former friend.
            if (1 < tagDto.nickName.length && StringUtils.isValidEditText(tagDto.nickName)) {
                holder.itemView.findViewById<TextView>(R.id.tvHead).textSize = 18f
                holder.itemView.findViewById<TextView>(R.id.tvHead).text =
                    tagDto.nickName.substring(tagDto.nickName.length - 1)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvHead).text = ""
            }
        } else {
            // Shows the image view again and hides the text avatar, as a reused row may have had
            // them the other way round, then loads the head image rounded into ivShareHead.
            holder.itemView.findViewById<ImageView>(R.id.ivShareHead).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvHead).visibility = View.GONE
            ImageLoader.loadRoundImage(
                holder.itemView.context,
                tagDto.headImg,
                holder.itemView.findViewById<ImageView>(R.id.ivShareHead)
            )
        }
    }




}
