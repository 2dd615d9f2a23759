/*
 * Builds the title bar binding from an inflated view. The tree is mapped into a two-slot array:
 * slot 1 becomes title and slot 0 becomes the RelativeLayout root, which then carries this
 * binding. Since nothing is bound, the dirty flag is the only state that changes.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binds no variables: it resolves the home title bar's title, which the home screen fills in.
 */
public class ViewHomeTitleBarBindingImpl extends ViewHomeTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two slots: the root at 0 and the title at 1.
        sViewsWithIds.put(R.id.title, 1);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    /**
     * The 2 must match the slot count noted in the static block; a smaller array would have no
     * slot 1 for the title.
     */
    public ViewHomeTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHomeTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // The cast requires the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts with all bits set; this narrows it to 0x1, the layout's single
            // flag, before requestRebind schedules a pass.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
