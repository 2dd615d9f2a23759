/*
 * Binding for view_bag_item, which has no bound variables. It maps the root LinearLayout, the bag
 * text view and the menu list into fields, but never writes to them. The only dirty bit is the
 * invalidate bit 0x1, which executeBindings clears without touching any view. hasPendingBindings
 * therefore reports true only between an invalidation and the next pass.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ViewBagItemBindingImpl extends ViewBagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bag, 1);
        // Both children are found by id, at slots 1 and 2, which matches the casts in the private
        // constructor. Slot 0 is the root.
        sViewsWithIds.put(R.id.menu_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewBagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: 0 is the root LinearLayout, 1 is bag, 2 is menuList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.cynelio.rider.view.UnScrollListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset. setRootTag then associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Even with nothing to bind, this schedules one pass, and that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings stays true until executeBindings resets
                // it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so later checks see no pending work. No view is updated.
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
