/*
 * Shows one refund fee row by copying the fee name and amount from the bound RiderRefundOtherFeeVo
 * into two text views. setRiderRefundOtherFeeVo stores the object, marks flag 0x1, notifies
 * observers and asks for a rebind, while invalidateAll marks 0x2 to force a full refresh.
 * executeBindings takes and clears the flags under the instance lock, then reads the getters and
 * writes both texts when either flag is set. sViewsWithIds is null, so all three slots of the
 * mapped array come from the layout's binding tags.
 */
package com.cynelio.rider.databinding;

import com.cynelio.rider.R;
import com.cynelio.rider.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemRefundOtherFeeBindingImpl extends ItemRefundOtherFeeBinding  {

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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRefundOtherFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRefundOtherFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; it replaces the initial all-ones value, so after
                // construction only this bit is pending.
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
        if (BR.riderRefundOtherFeeVo == variableId) {
            // A value of another type throws ClassCastException here; an id other than
            // riderRefundOtherFeeVo leaves the binding untouched and returns false.
            setRiderRefundOtherFeeVo((com.cynelio.rider.model.RefundInfoModel.RiderRefundOtherFeeVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRiderRefundOtherFeeVo(@Nullable com.cynelio.rider.model.RefundInfoModel.RiderRefundOtherFeeVo RiderRefundOtherFeeVo) {
        this.mRiderRefundOtherFeeVo = RiderRefundOtherFeeVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new object at once, while the views only change in
        // the next executeBindings pass that requestRebind schedules.
        notifyPropertyChanged(BR.riderRefundOtherFeeVo);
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
        java.lang.String riderRefundOtherFeeVoFeeName = null;
        java.lang.String riderRefundOtherFeeVoFeeAmount = null;
        com.cynelio.rider.model.RefundInfoModel.RiderRefundOtherFeeVo riderRefundOtherFeeVo = mRiderRefundOtherFeeVo;

        // Mask 0x3 covers both the object flag and the full-refresh flag. For example, a setter
        // call leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so both texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null object both strings stay null, so the two text views are cleared
                // rather than keeping the previous fee.
                if (riderRefundOtherFeeVo != null) {
                    // read riderRefundOtherFeeVo.feeName
                    riderRefundOtherFeeVoFeeName = riderRefundOtherFeeVo.getFeeName();
                    // read riderRefundOtherFeeVo.feeAmount
                    riderRefundOtherFeeVoFeeAmount = riderRefundOtherFeeVo.getFeeAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, riderRefundOtherFeeVoFeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, riderRefundOtherFeeVoFeeAmount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riderRefundOtherFeeVo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
