// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout: the 1.x name of the
// refresh layout API, handed to the served SmartRefreshLayout 2.x API (com.scwang.smart.refresh.layout.api).
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as the 1.x listeners receive it. Every call (setRefreshContent, setEnableRefresh,
 * setEnableLoadMore, setOn*Listener, setRefreshHeader/Footer, finishRefresh, finishLoadMore, autoRefresh)
 * is the 2.x one; the 1.x listeners are 2.x listeners, so they are set through it unchanged.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
