/*
 * Gives each RecyclerView item the same pixel margin on all four sides, so two neighbouring items
 * end up separated by twice that offset.
 */
package com.cynelio.rider.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // Resolves the dimension resource to whole pixels with getDimensionPixelSize, then
        // delegates to the pixel constructor.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever the base class put into outRect, so the offset is applied to every
        // item, including the first and last.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
