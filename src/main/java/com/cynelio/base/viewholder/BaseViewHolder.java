/*
 * Base list-item holder whose subclasses fill the row in initDataAndView, which the adapter calls
 * on each bind. It can carry a data-binding object set by whoever creates it, null until
 * setBinding. It exposes the item view's context and resources for use while binding.
 */
package com.cynelio.base.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项 Holder 基类：持有列表项的 DataBinding，由 BaseRecyclerViewAdapter 调用 initDataAndView 绑定数据
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private ViewDataBinding mBinding;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 用数据刷新列表项
     */
    public abstract void initDataAndView(T item);

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public void setBinding(ViewDataBinding binding) {
        mBinding = binding;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public Resources getResources() {
        return getContext().getResources();
    }
}
