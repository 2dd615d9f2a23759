/*
 * A foldable list. Items passed to addView are kept in childViews, and while folded only the first
 * foldShowCount are placed in the binding's inner container. A "look more" row appears once there
 * are more items than that. Clicking the row appends the remaining items to the container or
 * removes them again, and swaps the row's label and icon. removeAllViews returns everything to the
 * folded, empty state.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.ViewExpandableLinearlayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 高度可以自适应的可以折叠展开的view
 */
public class ExpandableLinearLayout extends LinearLayout implements View.OnClickListener {

    private ViewExpandableLinearlayoutBinding binding;
    private boolean isFold = true;
    private static final int DEFAULT_SHOW_COUNT = 1;
    private int foldShowCount = DEFAULT_SHOW_COUNT;
    private List<View> childViews = new ArrayList<>();


    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot puts the inflated layout in this view through another addView overload, so
        // the single-argument override below does not intercept it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_expandable_linearlayout, this, true);
        binding.lookMore.setOnClickListener(this);

        binding.tvStatusName.setText(R.string.look_more);
        binding.ivStatus.setImageResource(R.mipmap.icon_pack_up);
    }

    /**
     * Only affects later additions and toggles; views already in the container are not rearranged.
     */
    public void setFoldShowCount(int foldShowCount) {
        this.foldShowCount = foldShowCount;
    }

    @Override
    public void addView(View child) {
        // When expanded, every new item goes straight into the container; when folded, only the
        // first foldShowCount do.
        if (!isFold || childViews.size() < foldShowCount) {
            binding.container.addView(child);
        }
        childViews.add(child);
        // With the default count 1, the first item hides the row and the second shows it.
        if (childViews.size() > foldShowCount) {
            binding.lookMore.setVisibility(VISIBLE);
        } else {
            binding.lookMore.setVisibility(GONE);
        }
    }

    @Override
    public void removeAllViews() {
        binding.container.removeAllViews();
        binding.lookMore.setVisibility(GONE);
        childViews.clear();
        isFold = true;
        binding.tvStatusName.setText(R.string.look_more);
        binding.ivStatus.setImageResource(R.mipmap.icon_pack_up);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.lookMore) {
            isFold = !isFold;
            if (isFold) {
                // The container holds all items in list order, so this drops the tail. For
                // example, 5 items with count 1 removes 4 views starting at index 1.
                binding.container.removeViews(foldShowCount, childViews.size() - foldShowCount);
                binding.tvStatusName.setText(R.string.look_more);
                binding.ivStatus.setImageResource(R.mipmap.icon_pack_up);
            } else {
                // Re-appends the hidden items after the visible ones, restoring list order.
                for (int i = foldShowCount; i < childViews.size(); i++) {
                    binding.container.addView(childViews.get(i));
                }
                binding.tvStatusName.setText(R.string.click_pack_up);
                binding.ivStatus.setImageResource(R.mipmap.icon_expand);
            }
        }
    }
}
