/*
 * Finds the views of the transfer-point layout and casts them into the parent's fields. The layout
 * declares no variables or observed fields, so a binding pass has nothing to compute and only
 * clears the pending flag.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ActivityTransferPointSelectBindingImpl extends ActivityTransferPointSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers index the array that mapBindings returns; slot 0 is the root, which is
        // why the array size passed below is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_layout, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // bit 0x1: full rebind pending
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTransferPointSelectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTransferPointSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed; bindings[0] is the RelativeLayout root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root, so a later bind() on that view can return
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            // With nothing to evaluate, the pass only resets the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
