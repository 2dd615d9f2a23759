/*
 * Binds an order-info layout's five text views to values read from an OrderDetailModel, leaving
 * copy unbound. setModel stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags. When either bit is set, it reads the order
 * id, creation time, accept time, pre-finish time and weight, and writes them to slots 1 and 3 to
 * 6.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class FragmentOrderInfoBindingImpl extends FragmentOrderInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only copy, at slot 2, is found by id; the constructor reads the other slots directly and
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copy, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only copy goes to the parent; the root and the five bound text views stay private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so a full invalidate
                // rewrites all five texts even with no model.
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
        // 27 is the same id that setModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (27 == variableId) {
            setModel((com.cynelio.rider.model.OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cynelio.rider.model.OrderDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 observed fields, so nothing arrives here. A change inside the
        // model shows only after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynelio.rider.model.OrderDetailModel model = mModel;
        java.lang.String modelOrderId = null;
        java.lang.String modelOrderCreateTimeString = null;
        java.lang.String modelRiderOrderAcceptTimeString = null;
        java.lang.String modelRiderOrderPreFinishTimeString = null;
        java.lang.String modelOrderWeight = null;

        // The 0x3 mask covers both bits: after only setModel the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so the five getters are called.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all five strings null, which clears every bound text view.
                if (model != null) {
                    // read model.orderId
                    modelOrderId = model.getOrderId();
                    // read model.orderCreateTimeString
                    modelOrderCreateTimeString = model.getOrderCreateTimeString();
                    // read model.riderOrderAcceptTimeString
                    modelRiderOrderAcceptTimeString = model.getRiderOrderAcceptTimeString();
                    // read model.riderOrderPreFinishTimeString
                    modelRiderOrderPreFinishTimeString = model.getRiderOrderPreFinishTimeString();
                    // read model.orderWeight
                    modelOrderWeight = model.getOrderWeight();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 2 is skipped because copy takes no bound value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOrderCreateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelRiderOrderAcceptTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelRiderOrderPreFinishTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelOrderWeight);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
