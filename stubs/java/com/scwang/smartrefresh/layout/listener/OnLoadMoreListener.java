// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, handed to
// the served 2.x listener of the same name.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls up at the end of the content. The 2.x layout calls the 2.x method with itself;
 * the layouts in use are the 1.x SmartRefreshLayout, which is a 1.x RefreshLayout.
 */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
