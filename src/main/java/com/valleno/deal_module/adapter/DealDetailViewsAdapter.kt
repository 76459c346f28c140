/*
 * Lists deal detail sections, each row being a StateView that receives that item's tag, a fixed
 * tag-to-view-class table and the shared detailDto. The table is built once in init. detailDto is
 * a separate field the owner sets, and every bound row reads its current value.
 */
package com.valleno.deal_module.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.deal_module.R
import com.valleno.deal_module.contract.model.DealDetailDto
import com.valleno.deal_module.contract.view.assembly.AppealInfoView
import com.valleno.deal_module.contract.view.assembly.BuyerInfoView
import com.valleno.deal_module.contract.view.assembly.ComplainInfoView
import com.valleno.deal_module.contract.view.assembly.OrderInfoView
import com.valleno.deal_module.contract.view.assembly.PayInfoView
import com.valleno.deal_module.contract.view.assembly.SellerInfoView
import com.eltara.mhdsystemkit.systemUI.stateView.StateView

import java.util.HashMap

class DealDetailViewsAdapter(layout: Int) : BaseRecyclerAdapter<DealDetailDto, DealDetailViewsAdapter.ViewHolder>(null, layout) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {


        return ViewHolder(itemView)


    }

    var detailDto:DealDetailDto? = null
    /**
     * It must be declared above init, because property initializers and init blocks run in source
     * order; otherwise init would write to a map that is not yet created.
     */
    private val stateMapConfig:HashMap<String, Class<*>?> = HashMap<String, Class<*>?>()
    init {

        stateMapConfig["VIEW_ORDER_INFO"] = OrderInfoView::class.java
        stateMapConfig["VIEW_SELLER_INFO"] = SellerInfoView::class.java
        stateMapConfig["VIEW_BUYER_INFO"] = BuyerInfoView::class.java
        stateMapConfig["VIEW_PAY_INFO"] = PayInfoView::class.java
        stateMapConfig["VIEW_COMPLAIN_INFO"] = ComplainInfoView::class.java
        stateMapConfig["VIEW_APPEAL_INFO"] = AppealInfoView::class.java

    }


    override fun bindDate(holder: ViewHolder, tagDto: DealDetailDto, position: Int) {

        // Rows bound before detailDto is assigned pass null, so set it before submitting the list.
        holder.itemView.findViewById<StateView>(R.id.svDetailView).setData(tagDto.tag, stateMapConfig, detailDto)

    }

    /**
     * Row clicks are ignored.
     */
    override fun itemClick(context: Context, t: DealDetailDto) {

    }




}
