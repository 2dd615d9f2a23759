/*
 * Binds a layout whose root LinearLayout holds an included title bar and a TextView whose text is
 * built from the model's total through a formatted string resource. setModel stores the model,
 * sets bit 0x2 in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the
 * flags and clears them. It rebuilds the text only when the model bit or the full-invalidation bit
 * 0x4 is set, and it always runs the included title bar's bindings. Every read or write of
 * mDirtyFlags is synchronized on this binding, because setters and the binding pass both touch it.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.IncomeMonthlyBillModel;

public class ActivityRecordRewardBindingImpl extends ActivityRecordRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the title TextView, 2 is the included title
        // bar binding, and 3 and 4 are views found by id. The include is registered against slot
        // 0, so the title bar sits directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {2},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads from the
        // bindings array.
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecordRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-element array indexed by slot.
        // The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecordRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the included title
        // binding, tracked as local field 0 in onFieldChange. Slots 4, 3, 1 and 2 are passed in
        // the parameter order the superclass expects, so a reordering would hand the wrong view to
        // a field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view has been located and stored in its slot, its tag is reset to null.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Registering the included binding routes its change notifications to onFieldChange and
        // ties its rebinding to this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // The field initializer has already set every flag bit. invalidateAll narrows this to 0x4,
        // so the first pass still rebuilds the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the mask 0x6, so the text is rebuilt even when no model is set. In
                // that case the total is null, TextUtils.isEmpty is true, and the text becomes
                // amount_reward formatted with "0".
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated as well, so both layouts rebind in the same pass.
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
        // Pending work in the included title bar also counts as pending for this binding.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the model variable
        if (27 == variableId) {
            // Any object other than an IncomeMonthlyBillModel throws ClassCastException here. Null
            // is accepted and is shown as the "0" amount.
            setModel((com.cynelio.rider.model.IncomeMonthlyBillModel) variable);
        }
        else {
            // Ids other than the model id are reported as not handled, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable IncomeMonthlyBillModel Model) {
        // The model is assigned before the flag is set, so any pass that sees bit 0x2 reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding are told that the model variable changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner, so it observes on the same
        // lifecycle as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included titleLayout, the only observed field this binding
                // has.
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit lies outside the mask 0x6, so it changes no text;
        // it only schedules a pass that reaches executeBindingsOn.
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
            // Taking the snapshot and clearing the flags under the lock means that a setModel
            // arriving during the pass sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTotal = null;
        java.lang.String stringValueOfModelTotal0 = null;
        com.cynelio.rider.model.IncomeMonthlyBillModel model = mModel;
        boolean modelTotalEmpty = false;
        java.lang.String stringAmountRewardModelTotal = null;

        // Example: after setModel with a total of "12.50", dirtyFlags is 0x2. 0x2 & 0x6 is
        // non-zero, so the total is read, isEmpty is false, bit 0x8 is added, and the text becomes
        // amount_reward formatted with "12.50".
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.total
                    modelTotal = model.getTotal();
                }


                // read TextUtils.isEmpty(model.total)
                modelTotalEmpty = android.text.TextUtils.isEmpty(modelTotal);
            // Bits 0x8 and 0x10 exist only in the local snapshot. They select which string branch
            // runs below, and they never reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelTotalEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The resource is formatted with the real total only when the total is non-empty. An empty
        // or null total skips this step.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/amount_reward
                stringAmountRewardModelTotal = title.getResources().getString(R.string.amount_reward, modelTotal);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // an empty total is shown as "0"
                stringValueOfModelTotal0 = modelTotalEmpty ? title.getResources().getString(R.string.amount_reward, "0") : stringAmountRewardModelTotal;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is written only in passes where the model or a full invalidation was
            // pending. A title-bar-only change leaves the text as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringValueOfModelTotal0);
        }
        // The included binding's pending bindings run on every pass, whatever flags were set here.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(model.total) is false
        flag 4 (0x10L): TextUtils.isEmpty(model.total) is true
    flag mapping end*/
}
