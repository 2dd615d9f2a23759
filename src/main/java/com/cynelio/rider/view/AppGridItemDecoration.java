/*
 * Computes spacing offsets for a grid RecyclerView from dimension resources. The Builder collects
 * orientation, span count and resource ids, build resolves them to pixels once, and getItemOffsets
 * then finds each item's column and line from its adapter position alone. That arithmetic assumes
 * every item takes exactly one span and items fill each line in order.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表间距：列与列之间、行与行之间的间距，以及四周的边距。
 * 每列分到的宽度相同，所以各列的内容一样宽。
 */
public class AppGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int spanCount;
    /** 同一行内相邻两项之间的间距（px） */
    private final int horizontalDivide;
    /** 相邻两行之间的间距（px） */
    private final int verticalDivide;
    /** 左右边距（px） */
    private final int horizontalBoundary;
    /** 上下边距（px） */
    private final int verticalBoundary;

    private AppGridItemDecoration(Builder builder, Context context) {
        this.orientation = builder.orientation;
        // A span count below 1 becomes 1, which also keeps the modulo and division in
        // getItemOffsets away from zero.
        this.spanCount = Math.max(1, builder.spanCount);
        this.horizontalDivide = pixels(context, builder.horizontalDivideResId);
        this.verticalDivide = pixels(context, builder.verticalDivideResId);
        this.horizontalBoundary = pixels(context, builder.horizontalBoundaryResId);
        this.verticalBoundary = pixels(context, builder.verticalBoundaryResId);
    }

    private static int pixels(Context context, int resId) {
        // Resource id 0 means the value was never set and gives 0 px without a resource lookup.
        return resId == 0 ? 0 : context.getResources().getDimensionPixelSize(resId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int itemCount = state.getItemCount();
        int column = position % spanCount;
        int line = position / spanCount;
        // Index of the last line; with no items the count is treated as 1, so this is 0 rather
        // than negative. Example: 7 items in 3 columns give (7 - 1) / 3 = 2.
        int lastLine = (Math.max(itemCount, 1) - 1) / spanCount;
        boolean vertical = orientation == RecyclerView.VERTICAL;

        // Across the lines: every item gets the same share of the edges and gaps, split so that
        // the outer edges equal the boundary and neighbours are exactly one divide apart.
        int crossBoundary = vertical ? horizontalBoundary : verticalBoundary;
        int crossDivide = vertical ? horizontalDivide : verticalDivide;
        // Example: boundary 10, divide 4, 3 columns give share (20 + 8) / 3 = 9.33. Column 0:
        // start 10, end -0.67; column 1: start 4.67, end 4.67; column 2: start -0.67, end 10. Each
        // neighbouring end and start add up to 4.
        float share = (2f * crossBoundary + (spanCount - 1) * crossDivide) / spanCount;
        // Each column's start drops by (share - divide), so the previous column's end, share minus
        // its start, plus this start always equals the divide.
        float start = crossBoundary + column * (crossDivide - share);
        int crossStart = Math.round(start);
        // Rounding start and end separately can give a negative offset, as in the example above
        // where -0.67 becomes -1; the neighbouring pairs still add up to the divide.
        int crossEnd = Math.round(share - start);

        // Along the lines: the boundary before the first line and after the last, a divide between.
        int mainBoundary = vertical ? verticalBoundary : horizontalBoundary;
        int mainDivide = vertical ? verticalDivide : horizontalDivide;
        int mainStart = line == 0 ? mainBoundary : mainDivide;
        // Only the last line gets a trailing boundary; every other line's gap comes from the next
        // line's leading divide.
        int mainEnd = line == lastLine ? mainBoundary : 0;

        if (vertical) {
            outRect.set(crossStart, mainStart, crossEnd, mainEnd);
        } else {
            // In a horizontal grid the lines run across the screen, so the main-axis values go
            // left and right and the cross-axis values go top and bottom.
            outRect.set(mainStart, crossStart, mainEnd, crossEnd);
        }
    }

    /**
     * Defaults are vertical with one span; any spacing left unset keeps resource id 0 and becomes
     * 0 px.
     */
    public static class Builder {
        private int orientation = RecyclerView.VERTICAL;
        private int spanCount = 1;
        private int horizontalDivideResId;
        private int verticalDivideResId;
        private int horizontalBoundaryResId;
        private int verticalBoundaryResId;

        public Builder() {
        }

        /**
         * 列表方向，RecyclerView.VERTICAL 或 RecyclerView.HORIZONTAL
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        /**
         * 项之间的间距：同一行内（水平）与行与行之间（垂直）
         */
        public Builder setDivideValuesResId(@DimenRes int horizontalResId, @DimenRes int verticalResId) {
            this.horizontalDivideResId = horizontalResId;
            this.verticalDivideResId = verticalResId;
            return this;
        }

        /**
         * 四周边距：左右（水平）与上下（垂直）
         */
        public Builder setBoundaryValues(@DimenRes int horizontalResId, @DimenRes int verticalResId) {
            this.horizontalBoundaryResId = horizontalResId;
            this.verticalBoundaryResId = verticalResId;
            return this;
        }

        /**
         * Dimensions are resolved here with this context and copied into final fields, so later
         * changes to the builder do not affect the decoration.
         */
        public AppGridItemDecoration build(Context context) {
            return new AppGridItemDecoration(this, context);
        }
    }
}
