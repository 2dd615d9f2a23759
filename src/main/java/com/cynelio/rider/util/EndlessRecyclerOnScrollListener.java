package com.cynelio.rider.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表上滑到底时加载更多。需要 LinearLayoutManager（含 GridLayoutManager）。
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Whether the last scroll moved the content up (the finger moved up).
     */
    private boolean slidingUp = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Asks for more once the scroll comes to rest with the last item fully shown after an
        // upward slide.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && slidingUp
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisible = manager.findLastCompletelyVisibleItemPosition();
            if (lastVisible != RecyclerView.NO_POSITION && lastVisible == manager.getItemCount() - 1) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        slidingUp = dy > 0;
    }

    /**
     * 加载更多
     */
    public abstract void onLoadMore();
}
