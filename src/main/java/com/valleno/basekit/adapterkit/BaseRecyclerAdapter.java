package com.valleno.basekit.adapterkit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with one row layout: rows are inflated from layoutId, bound by bindDate, and
 * a tap on a row goes to itemClick with the row's item.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mData;
    protected final int mLayoutId;

    /** data may be null (an empty list). */
    public BaseRecyclerAdapter(List<T> data, int layoutId) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutId = layoutId;
    }

    protected abstract VH createMHDViewHolder(Context context, View itemView, int viewType);

    protected abstract void bindDate(VH holder, T item, int position);

    protected abstract void itemClick(Context context, T item);

    /** Shows list (the whole list, not a page to append); the adapter keeps this list object. */
    public void addList(ArrayList<T> list) {
        mData = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(mLayoutId, parent, false);
        return createMHDViewHolder(context, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final T item = mData.get(position);
        // set first, so a listener that bindDate puts on the row wins
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(v.getContext(), item);
            }
        });
        bindDate(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
