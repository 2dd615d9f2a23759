/*
 * Concrete binding for a message-notice dialog layout. Its constructor resolves the layout's views
 * into a seven-slot array and hands six of them to the parent binding. It keeps one dirty flag.
 * The layout declares no variables, so a rebind only clears that flag and never touches a view.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class DialogMessageNoticeBindingImpl extends DialogMessageNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.layout_bottom_line, 2);
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public DialogMessageNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root slot plus ids 1 to 6. An id mapped to slot 7 or higher would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogMessageNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[4] (cancel) comes first. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id without storing anything, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing bindings only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
