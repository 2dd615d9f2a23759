/*
 * Concrete binding for dialog_ios_bottom_view, a layout with no variables. mapBindings collects
 * the root LinearLayout and the three IDed text views into a four-slot array, and the constructor
 * hands those views to the parent class. The dirty-flag state only records that a first binding
 * pass is pending. executeBindings clears that flag and sets nothing on the views.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class DialogIosBottomViewBindingImpl extends DialogIosBottomViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, which has no
        // entry, so mapBindings gets 4 slots to cover indexes 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scooter, 1);
        sViewsWithIds.put(R.id.automobile, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogIosBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogIosBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: automobile is slot 2, cancel slot
        // 3, scooter slot 1. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first binding pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything.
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
            // With no expressions to apply, clearing the flags is all this pass does, and it ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
