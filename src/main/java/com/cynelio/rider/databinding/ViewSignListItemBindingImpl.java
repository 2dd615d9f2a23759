/*
 * Concrete binding for view_sign_list_item. The constructor maps the view tree into an array by
 * id, takes the root LinearLayout, TextView and CheckBox from it, and marks the binding dirty. The
 * layout declares no variables and observes nothing, so executeBindings only clears the dirty
 * flag.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class ViewSignListItemBindingImpl extends ViewSignListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers into the mapBindings array: reason_name goes to slot 1 and select_box to
        // slot 2, with slot 0 left for the root.
        sViewsWithIds.put(R.id.reason_name, 1);
        sViewsWithIds.put(R.id.select_box, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSignListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots to match the indices above: the root plus the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSignListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array entries are cast to TextView and CheckBox in slot order, and 0 is passed as
        // the local field count because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock, then requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with every bit set and is narrowed to bit 0 by the
            // constructor's invalidateAll. It reads zero only after executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind, because no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
