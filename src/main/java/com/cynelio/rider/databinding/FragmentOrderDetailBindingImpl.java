/*
 * Binds the order-detail screen's views to an OrderDetailModel and to an included title-bar
 * binding. The constructor maps the tree into 21 slots and queues a first pass. setModel and
 * title-bar changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, writes the order-state text when bit 0x2 or 0x4 is set, and rebinds the title
 * bar on every pass.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;
import com.cynelio.rider.model.OrderDetailModel;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar include sits in toolbarClose, slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"view_title_bar"},
            new int[] {3},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        // Slots 0 to 3 have no id entry here; the constructor reads them as the root, orderState,
        // toolbarClose and titleLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.order_state_layout, 8);
        sViewsWithIds.put(R.id.red_layout, 9);
        sViewsWithIds.put(R.id.icon_arrow_right_white, 10);
        sViewsWithIds.put(R.id.show_pic, 11);
        sViewsWithIds.put(R.id.toolbar_open, 12);
        sViewsWithIds.put(R.id.back_circle, 13);
        sViewsWithIds.put(R.id.refresh_circle, 14);
        sViewsWithIds.put(R.id.custom_server_circle, 15);
        sViewsWithIds.put(R.id.background, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.order_detail, 19);
        sViewsWithIds.put(R.id.fragment_bottomBar, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the highest index used, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the title bar, watched as
        // local field 0. The casts follow the parent constructor's parameter order, not slot
        // order, so each index must stay paired with its view type.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.cynelio.rider.view.CustomCoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderState.setTag(null);
        this.toolbarClose.setTag(null);
        // Makes titleLayout contained in this binding, so it is rebound from here through
        // executeBindingsOn.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Queues a first pass that writes orderState and the title bar even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-invalidate bit 0x4. executeBindings tests the
                // mask 0x6, so this alone reruns the text write: 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is BR.model.
        if (27 == variableId) {
            setModel((com.cynelio.rider.model.OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cynelio.rider.model.OrderDetailModel Model) {
        // The model is stored before bit 0x2 is set, so the pass that sees the bit reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit lies outside the 0x6 mask (0x1 & 0x6 = 0), so the
        // orderState write is skipped and only the title bar rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailModel model = mModel;
        java.lang.String modelOrderStateText = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves the text null, so orderState is set to null text instead of
                // keeping its old value.
                if (model != null) {
                    // read model.orderStateText
                    modelOrderStateText = model.getOrderStateText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderState, modelOrderStateText);
        }
        // Runs whatever bits were set, so the title bar rebinds even when only the model changed.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
