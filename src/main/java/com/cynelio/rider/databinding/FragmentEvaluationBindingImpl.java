/*
 * Concrete binding for fragment_evaluation, built from a slot array that mapBindings fills by
 * walking the root view with the static id table. The private constructor casts each slot to its
 * view type and passes it to the superclass. The layout declares no variables, so the one dirty
 * flag only records that a pass is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class FragmentEvaluationBindingImpl extends FragmentEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so ids start at 1; for example R.id.complaint lands in
        // bindings[7], which the constructor passes as complaint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SwipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.refresh_header, 2);
        sViewsWithIds.put(R.id.group_linerLayout, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.good_reputation, 5);
        sViewsWithIds.put(R.id.bad_reputation, 6);
        sViewsWithIds.put(R.id.complaint, 7);
        sViewsWithIds.put(R.id.order_completed_num, 8);
        sViewsWithIds.put(R.id.page_loading_view, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.cynelio.rider.view.PageLoadWidget) bindings[9]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the flag and requests a rebind, so executeBindings runs once after construction.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist here, so every id is reported as set and the value is dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags only makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
