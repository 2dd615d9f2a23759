/*
 * Shows one ScheduleByDayModel.LeaveDto in item_my_leave, writing the leave name, start time and
 * end time into three TextViews under the root LinearLayout. setItem, or setVariable with BR.item,
 * stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads the
 * three getters and passes the results to the views. A null item leaves all three strings null,
 * and null is still passed to each view.
 */
package com.cynelio.rider.databinding;

import com.cynelio.rider.R;
import com.cynelio.rider.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemMyLeaveBindingImpl extends ItemMyLeaveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four tagged views: index 0 is the root, and indices 1 to 3 are the TextViews for
        // name, start and end, in the order executeBindings writes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside a LeaveDto is observed, so a change to an item
        // shows only after setItem or invalidateAll is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. executeBindings tests the mask 0x3, so all three
                // views are rewritten even if no item was ever set.
                mDirtyFlags = 0x2L;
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
        // Any other id falls to the else branch and returns false, so the caller can tell the
        // variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((com.cynelio.rider.model.ScheduleByDayModel.LeaveDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cynelio.rider.model.ScheduleByDayModel.LeaveDto Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, flags 0x2 followed by
            // setItem give 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.item are told before the rebind is requested, and the views change only
        // when executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLeaveName = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemEndTime = null;
        com.cynelio.rider.model.ScheduleByDayModel.LeaveDto item = mItem;

        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block runs. With
        // the item still null, all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.leaveName
                    itemLeaveName = item.getLeaveName();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLeaveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemEndTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
