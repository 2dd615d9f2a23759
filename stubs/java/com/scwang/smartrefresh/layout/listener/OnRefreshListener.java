// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.listener.OnRefreshListener, handed to
// the served 2.x listener of the same name.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls down far enough, or by autoRefresh(). The 2.x layout calls the 2.x method with
 * itself; the layouts in use are the 1.x SmartRefreshLayout, which is a 1.x RefreshLayout.
 */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
