/*
 * Concrete binding for the parcel boxes dialog. The constructor finds the five views that have
 * ids, plus the root, through mapBindings. It hands them to the parent constructor and then marks
 * the binding dirty. No values are bound to views, so onFieldChange always returns false and
 * executeBindings only resets the dirty flags. A rebind pass therefore changes no view.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class DialogParcelBoxesBindingImpl extends DialogParcelBoxesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for
        // the root view, which becomes dnoLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.dno_title, 2);
        sViewsWithIds.put(R.id.dno_close, 3);
        sViewsWithIds.put(R.id.dno_rcv, 4);
        sViewsWithIds.put(R.id.knowBtn, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogParcelBoxesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sets the size of that array: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogParcelBoxesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.cynelio.rider.view.RoundRectRelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.dnoLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to a nonzero value, so hasPendingBindings reports true until the first
        // executeBindings has run.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
