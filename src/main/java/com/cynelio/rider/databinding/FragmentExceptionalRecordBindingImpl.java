/*
 * Concrete binding for fragment_exceptional_record: mapBindings walks the root view and uses the
 * static id table to fill a five-slot array, and the private constructor casts those slots into
 * the superclass fields. With no variables, the single dirty flag only tracks whether a binding
 * pass is pending.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class FragmentExceptionalRecordBindingImpl extends FragmentExceptionalRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the four views with ids take slots 1 to 4, for example
        // page_loading_view in slot 3, which the constructor passes as pageLoadingView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SwipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.refresh_header, 2);
        sViewsWithIds.put(R.id.page_loading_view, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExceptionalRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExceptionalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are not passed in numeric order: slot 2, the header, goes last to match the
        // superclass parameter list.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.cynelio.rider.view.PageLoadWidget) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind so that one pass runs after construction.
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
        // Every variable id is accepted and ignored, since the layout has none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
