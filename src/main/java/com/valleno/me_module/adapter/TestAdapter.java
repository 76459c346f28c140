/*
 * Binds a list of FruitDetalDto rows to a RecyclerView through BaseRecyclerAdapter, supplying only
 * the view holder, so each row shows its layout exactly as inflated.
 */
package com.valleno.me_module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valleno.basekit.adapterkit.BaseRecyclerAdapter;
import com.valleno.me_module.contract.model.FruitDetalDto;

import java.util.List;

public class TestAdapter extends BaseRecyclerAdapter<FruitDetalDto,TestAdapter.ViewHolder> {


    public TestAdapter(List<FruitDetalDto> data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    protected ViewHolder createMHDViewHolder(Context context, View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Writes nothing into the row, so data items have no effect on what is displayed.
     */
    @Override
    protected void bindDate(ViewHolder holder, FruitDetalDto data, int position) {
    }

    /**
     * Item clicks are received but trigger nothing.
     */
    @Override
    protected void itemClick(Context context, FruitDetalDto data) {

    }

    /**
     * Wraps the inflated row view; the constructor does not look up tv from it.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        public TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
