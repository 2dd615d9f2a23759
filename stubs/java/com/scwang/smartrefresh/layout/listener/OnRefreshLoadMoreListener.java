// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener,
// handed to the served 2.x listener of the same name.
package com.scwang.smartrefresh.layout.listener;

/**
 * Both callbacks in one listener, as RefreshLayout.setOnRefreshLoadMoreListener takes it.
 */
public interface OnRefreshLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener,
        OnRefreshListener, OnLoadMoreListener {
}
