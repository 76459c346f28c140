/*
 * Binds exchangeable tool records to list rows with icon, name, reward labels, capacity, timing
 * and required fruit count. Tapping a row's exchange text does not exchange anything itself. It
 * posts an event with the tool id, cost and name on the event bus, for a subscriber of
 * ME_EXCHANGE_AIDE_DIALOG to handle.
 */
package com.valleno.me_module.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable
import com.valleno.me_module.R
import com.valleno.me_module.contract.model.AideExeListBean
import com.eltara.imageloader.ImageLoader

class ExchangeAideAdapter(layout: Int) :
    BaseRecyclerAdapter<AideExeListBean, ExchangeAideAdapter.ViewHolder>(null, layout) {

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: AideExeListBean, position: Int) {
        // The icon is loaded into ivLeavel using the item view's own context.
        ImageLoader.loadImageView(holder.itemView.context,tagDto.toolIcon,holder.itemView.findViewById<ImageView>(R.id.ivLeavel))
        holder.itemView.findViewById<TextView>(R.id.tvName).text = tagDto?.toolName
        // Joining a string with a null value gives the text "null", for example "活跃值：+null".
        holder.itemView.findViewById<TextView>(R.id.tvActivState).text = "活跃值：+"+tagDto?.exchangeReturnHappinessNum
        holder.itemView.findViewById<TextView>(R.id.tvYpState).text = "柚票：+"+tagDto?.exchangeReturnFortuneNum
        holder.itemView.findViewById<TextView>(R.id.tvFruitGrainHv).text = tagDto?.capacity
        holder.itemView.findViewById<TextView>(R.id.tvRunTime).text = tagDto?.workTime
        holder.itemView.findViewById<TextView>(R.id.tvRunCycle).text = tagDto?.validity
        holder.itemView.findViewById<TextView>(R.id.tvRemainDays).text = tagDto?.validity
        holder.itemView.findViewById<TextView>(R.id.tvNeedFruit).text = "所需果粒：" + tagDto?.exchangeNum + "个"
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so the posted values always belong to the item now shown.
        holder.itemView.findViewById<TextView>(R.id.tvExchange).setOnClickListener {
            val params = HashMap<String, Any>()
            params["toolsId"] = tagDto.id
            params["exchangeNum"] = tagDto.exchangeNum
            params["toolName"] = tagDto.toolName
            EventBusManager.post(BaseEventMode(EventBusVariable.ME_EXCHANGE_AIDE_DIALOG,params))
        }
    }

    override fun itemClick(context: Context?, t: AideExeListBean?) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
