/*
 * Maps activity_complaint_violation into thirteen slots and binds two variables. Color picks the
 * length counter's text color. The appeal detail model fills five text views and sets two
 * visibilities. Four dirty bits record what changed: 0x1 the title bar, 0x2 Color, 0x4 the model
 * and 0x8 invalidateAll. executeBindings recomputes each group only when its mask matches (0xa for
 * the color, 0xc for the model fields), then runs the title bar's bindings last.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.BR;
import com.cynelio.rider.R;

/**
 * Shows the appeal detail model: the violation, its punishment, the store when there is one, and the
 * linked order (shown only when the violation is bound to one). Color turns the length count red once
 * the text reaches its limit.
 */
public class ActivityComplaintViolationBindingImpl extends ActivityComplaintViolationBinding {

    /**
     * Tells mapBindings that the root (slot 0) includes view_title_bar, whose binding belongs in
     * slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots: the root at 0, then the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"view_title_bar"},
            new int[] {8},
            new int[] {R.layout.view_title_bar});
        // Lists views found by id, in slots 9 to 12; slots 1 to 7 are not listed because
        // mapBindings finds those by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_text, 9);
        sViewsWithIds.put(R.id.image_num, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.commit_complaint, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Model text targets: slot 1 holds optionName, 2 deductionPunishmentInfo, 3 shipperName, 5
     * assetsId and 6 parcelCompleteTime. Slot 4 is orderLayout and slot 7 is textNum, both in the
     * base class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityComplaintViolationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from root; the casts in the private constructor fix
        // which view type each slot must hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityComplaintViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the title bar binding is the only observed field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[8]
            );
        // orderLayout and textNum were also found by binding tag, so their tags are cleared just
        // like those of the private views.
        this.orderLayout.setTag(null);
        this.textNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Routes the title bar's rebind requests through this binding and reports its changes as
        // local field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starts with bit 0x8 set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both 0xa and 0xc, so an invalidate recomputes the color and
                // every model field.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps separate flags, so it is invalidated on its own.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; the title bar is checked next, outside the lock.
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
        // Id 1 goes to setColor and id 27 to setModel; any other id returns false.
        if (1 == variableId) {
            // Unboxing requires a non-null Boolean here: null throws NullPointerException, and any
            // other type throws ClassCastException.
            setColor((boolean) variable);
        }
        else if (27 == variableId) {
            setModel((com.cynelio.rider.model.AppealDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(boolean Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so a new Color recolors textNum and leaves the
            // model texts untouched.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that id 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so setting Color and the model in a
        // row leads to one pass.
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.cynelio.rider.model.AppealDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so textNum's color is not recomputed.
            mDirtyFlags |= 0x4L;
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
        // BR._all means the whole title bar binding changed, which sets bit 0x1; other field ids
        // return false.
        if (fieldId == BR._all) {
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
            // The flags are taken and cleared atomically, so a setter called mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean color = mColor;
        com.cynelio.rider.model.AppealDetailModel model = mModel;
        int colorTextNumColorFF3159TextNumColor999999 = 0;
        java.lang.String modelOptionName = null;
        java.lang.String modelDeductionPunishmentInfo = null;
        java.lang.String modelShipperName = null;
        java.lang.String modelAssetsId = null;
        java.lang.String modelParcelCompleteTime = null;
        boolean modelIsNullShipperName = false;
        boolean modelIsBindAssets = false;
        int modelIsNullShipperNameViewGONEViewVISIBLE = 0;
        int modelIsBindAssetsViewVISIBLEViewGONE = 0;

        // Mask 0xa is the Color bit 0x2 plus the invalidate bit 0x8. For example, after
        // setColor(true) the flags are 0x2, 0x2 & 0xa = 0x2, and textNum gets color_FF3159; with
        // false it gets color_999999.
        if ((dirtyFlags & 0xaL) != 0) {
                // read Color ? @color/color_FF3159 : @color/color_999999
                colorTextNumColorFF3159TextNumColor999999 = ((color) ? (getColorFromResource(textNum, R.color.color_FF3159)) : (getColorFromResource(textNum, R.color.color_999999)));
        }
        // Mask 0xc is the model bit 0x4 plus the invalidate bit 0x8. For example, a Color-only
        // change gives 0x2 & 0xc = 0, so every model field is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model every text stays null and both flags stay false, so
                // mboundView3 ends up VISIBLE and orderLayout ends up GONE.
                if (model != null) {
                    // read model.optionName, model.deductionPunishmentInfo, model.shipperName
                    modelOptionName = model.getOptionName();
                    modelDeductionPunishmentInfo = model.getDeductionPunishmentInfo();
                    modelShipperName = model.getShipperName();
                    // read model.assetsId, model.parcelCompleteTime
                    modelAssetsId = model.getAssetsId();
                    modelParcelCompleteTime = model.getParcelCompleteTime();
                    // read model.nullShipperName, model.bindAssets
                    modelIsNullShipperName = model.isNullShipperName();
                    modelIsBindAssets = model.isBindAssets();
                }
                // read model.nullShipperName ? View.GONE : View.VISIBLE
                modelIsNullShipperNameViewGONEViewVISIBLE = ((modelIsNullShipperName) ? (View.GONE) : (View.VISIBLE));
                // read model.bindAssets ? View.VISIBLE : View.GONE
                modelIsBindAssetsViewVISIBLEViewGONE = ((modelIsBindAssets) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // All seven model-driven writes run together, because the single model bit covers them
            // all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOptionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDeductionPunishmentInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelShipperName);
            // The shipper name line is hidden exactly when isNullShipperName returned true.
            this.mboundView3.setVisibility(modelIsNullShipperNameViewGONEViewVISIBLE);
            // The order row is shown only when isBindAssets returned true.
            this.orderLayout.setVisibility(modelIsBindAssetsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelAssetsId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelParcelCompleteTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Applied only under mask 0xa, so a model update leaves the counter's color as it was.
            this.textNum.setTextColor(colorTextNumColorFF3159TextNumColor999999);
        }
        // Runs the included title bar's pending bindings after this binding's own writes.
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): Color
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
