/*
 * Builds the concrete fragment_personal_statistics binding. A static id-to-slot table drives
 * mapBindings to collect ten views: the LinearLayout root in slot 0 plus nine by id. The private
 * constructor casts them into the parent's fields, and construction ends by scheduling a rebind.
 * With no variables or expressions, executeBindings only clears the pending flag.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class FragmentPersonalStatisticsBindingImpl extends FragmentPersonalStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 9; R.id.order_number is slot 1 and is read back as bindings[1] for
        // orderNumber.
        sViewsWithIds.put(R.id.order_number, 1);
        sViewsWithIds.put(R.id.takeoutCount, 2);
        sViewsWithIds.put(R.id.farOrderCount, 3);
        sViewsWithIds.put(R.id.expressCount, 4);
        sViewsWithIds.put(R.id.in_time, 5);
        sViewsWithIds.put(R.id.int_time_tag, 6);
        sViewsWithIds.put(R.id.satisfaction, 7);
        sViewsWithIds.put(R.id.satisfaction_tag, 8);
        sViewsWithIds.put(R.id.grid, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonalStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: expressCount comes first and is bindings[4],
        // and grid, third, is bindings[9]. A cast that does not match the layout's view class
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled executeBindings sees a
        // complete object.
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
        // The layout has no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the only work is to reset the flag, which makes hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
