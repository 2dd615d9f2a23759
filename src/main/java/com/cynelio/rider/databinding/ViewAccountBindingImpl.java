/*
 * Copies a Project's item and value strings into the name and value text views of view_account.
 * setItem stores the project, sets dirty bit 0x1 and requests a rebind. invalidateAll instead sets
 * bit 0x2. executeBindings later reads and clears the flags under the object lock, and writes both
 * texts when either bit is set. The details view is located, but this class never writes to it.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynelio.rider.R;

public class ViewAccountBindingImpl extends ViewAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only details is found through this id table, at slot 3. Name and value sit at slots 1
        // and 2 and are not listed here.
        sViewsWithIds.put(R.id.details, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views indexed by slot: 0 is the root LinearLayout, 1 is
        // name, 2 is value, 3 is details.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done, the tags on the root, name and value are reset to null. setRootTag
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both texts are written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own still matches the 0x3 mask in executeBindings, so a full
                // invalidation rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by setItem or invalidateAll that executeBindings has not yet consumed
            // counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: binding id of "item"
        if (21 == variableId) {
            // The cast throws ClassCastException if the value for id 21 is not a Project.
            setItem((com.cynelio.rider.model.IncomeMonthlyBillModel.Project) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cynelio.rider.model.IncomeMonthlyBillModel.Project Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set. notifyPropertyChanged(21) informs listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setItem call during this
        // pass sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        java.lang.String itemItem = null;
        com.cynelio.rider.model.IncomeMonthlyBillModel.Project item = mItem;

        // Mask 0x3 covers the item bit and the invalidate bit. With a null item both strings stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.item
                    itemItem = item.getItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, itemItem);
            TextViewBindingAdapter.setText(this.value, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
