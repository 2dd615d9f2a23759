/*
 * Keeps its own copy of the items and leaves subclasses only the job of creating holders.
 * onCreateViewHolder forwards to onCreateItemViewHolder with the parent's context.
 * onBindViewHolder hands the item at the bound position to the holder's initDataAndView. resetData
 * swaps the whole copy and requests a full redraw.
 */
package com.cynelio.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：子类只创建 Holder，数据由 Holder 的 initDataAndView 绑定
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    protected final List<T> mDataList = new ArrayList<>();

    /**
     * A null list starts the adapter empty; otherwise the items are copied, so later changes to
     * the caller's list do not show until resetData.
     */
    public BaseRecyclerViewAdapter(List<T> dataList) {
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
    }

    /**
     * 创建列表项 Holder
     */
    protected abstract VH onCreateItemViewHolder(Context context, ViewGroup parent, int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent.getContext(), parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.initDataAndView(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 用新数据替换全部数据并刷新
     */
    public void resetData(List<T> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
