/*
 * Finds the title bar views by id, plus the root, in five slots and passes them to the base
 * constructor in that constructor's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings still keep the usual dirty-flag rules, but a pass writes nothing, so screens set
 * the title and icons through the public fields.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binds no variables: it resolves the title bar's views, which the screens fill in themselves.
 */
public class ViewTitleBarBindingImpl extends ViewTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five slots: the root (titleBar) at 0 and the four views found by id.
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image_right, 3);
        sViewsWithIds.put(R.id.text_right, 4);
    }

    // state
    private long mDirtyFlags = -1L;

    public ViewTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must match the four ids in sViewsWithIds plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order (1 left image, 2 title, 3 right image, 4 right text, 0 root) differs from
        // the parameter order, so reordering either side puts a view in the wrong field or fails
        // the cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Only the root's tag is cleared, since the other four views are found by id.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true from here until the next pass clears the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No value is stored: every id returns true and the argument is ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered (the local field count is 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
