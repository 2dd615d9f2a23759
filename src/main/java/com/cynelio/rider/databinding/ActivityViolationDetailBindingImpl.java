/*
 * Fills the violation detail screen from one ViolationDetailModel. setModel stores the model, sets
 * dirty bit 0x2 and requests a rebind. executeBindings then reads every needed model property in
 * one pass, turns the two boolean flags into visibilities and writes all bound views together. The
 * included title bar is tracked as observed field 0 with bit 0x1, a full invalidation uses bit
 * 0x4, and the title bar's pending bindings run at the end of every pass. Views that only carry
 * ids, such as amount, message and comment, are exposed to callers but not written here.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binds a violation record: the option name, the linked order (shown only when the record
 * is bound to one; the shipper line only when there is a shipper), the appeal state label, and
 * the appeal button enabled as the record allows.
 */
public class ActivityViolationDetailBindingImpl extends ActivityViolationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 and 3 to 5 private text views, 2 the order block, 6 and
        // 7 the state label and appeal button, 8 the title bar, and 9 to 13 the id-only views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {8},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.relative_layout, 11);
        sViewsWithIds.put(R.id.arrows, 12);
        sViewsWithIds.put(R.id.comment, 13);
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityViolationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityViolationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not argument order: amount is slot 9 yet the first argument,
        // orderLayout is slot 2, and the title bar is slot 8.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[8]
            );
        // Slots 0, 1, 3, 4 and 5 have no id, so they are held privately, and each tag is cleared
        // after mapping.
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
        this.orderLayout.setTag(null);
        this.badState.setTag(null);
        this.complaintButton.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own means rebind everything, and it falls inside the 0x6 mask
                // that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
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
        if (27 == variableId) {
            // A value that is not a ViolationDetailModel throws ClassCastException; null is passed
            // on and blanks the views.
            setModel((com.cynelio.rider.model.ViolationDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cynelio.rider.model.ViolationDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting only the model bit still recomputes every bound view, since they all share
            // the 0x6 mask.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynelio.rider.model.ViolationDetailModel model = mModel;
        java.lang.String modelOptionName = null;
        boolean modelBindAssets = false;
        int modelBindAssetsViewVISIBLEViewGONE = 0;
        java.lang.String modelAssetsId = null;
        java.lang.String modelParcelCompleteTime = null;
        java.lang.String modelShipperName = null;
        boolean modelNullShipperName = false;
        int modelNullShipperNameViewGONEViewVISIBLE = 0;
        java.lang.String modelAppealStateLabel = null;
        boolean modelAppealButtonEnable = false;

        // 0x6 covers the model bit and the full-invalidation bit, so a change flagged only as 0x1
        // leaves the model views untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every text stays null and both flags stay false. The order
                // block is then gone, the shipper line is visible but empty, the appeal button is
                // disabled and the state label is blank.
                if (model != null) {
                    // read model.optionName
                    modelOptionName = model.getOptionName();
                    // read model.bindAssets
                    modelBindAssets = model.isBindAssets();
                    // read model.assetsId
                    modelAssetsId = model.getAssetsId();
                    // read model.parcelCompleteTime
                    modelParcelCompleteTime = model.getParcelCompleteTime();
                    // read model.shipperName
                    modelShipperName = model.getShipperName();
                    // read model.nullShipperName
                    modelNullShipperName = model.isNullShipperName();
                    // read model.appealStateLabel
                    modelAppealStateLabel = model.getAppealStateLabel();
                    // read model.appealButtonEnable
                    modelAppealButtonEnable = model.isAppealButtonEnable();
                }


                // read model.bindAssets ? View.VISIBLE : View.GONE
                modelBindAssetsViewVISIBLEViewGONE = ((modelBindAssets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.nullShipperName ? View.GONE : View.VISIBLE
                modelNullShipperNameViewGONEViewVISIBLE = ((modelNullShipperName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badState, modelAppealStateLabel);
            // The enabled state comes straight from isAppealButtonEnable; the button stays visible
            // either way.
            this.complaintButton.setEnabled(modelAppealButtonEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOptionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAssetsId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelParcelCompleteTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelShipperName);
            // Example: a model with nullShipperName true hides this line even if getShipperName
            // returned text. With it false, the line shows whatever text was set, which may be
            // empty.
            this.mboundView5.setVisibility(modelNullShipperNameViewGONEViewVISIBLE);
            // GONE when isBindAssets is false, so the order block takes no space; the text views
            // above are written either way.
            this.orderLayout.setVisibility(modelBindAssetsViewVISIBLEViewGONE);
        }
        // Runs regardless of the mask, so title bar changes marked by bit 0x1 still reach the
        // screen.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
