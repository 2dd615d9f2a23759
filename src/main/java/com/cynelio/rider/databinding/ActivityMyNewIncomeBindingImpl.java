/*
 * Implements the new-income binding by mapping the inflated tree into seven slots and keeping the
 * title bar as a contained binding. It shows the model's total in two text views. setModel or
 * setVariable stores the model, sets dirty bit 0x2 and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, derives visibility and text from the total when
 * the model or a full invalidation is pending, then flushes the title bar. The model itself is not
 * observed: only title bar changes reach onFieldChange.
 */
package com.cynelio.rider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynelio.rider.R;
import com.cynelio.rider.model.IncomeMonthlyBillModel;

public class ActivityMyNewIncomeBindingImpl extends ActivityMyNewIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 and 2 the two text views driven by the total, 3 the title bar
        // include, 4 to 6 the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_title_bar"},
            new int[] {3},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_time, 4);
        sViewsWithIds.put(R.id.title_time, 5);
        sViewsWithIds.put(R.id.linerLayout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * 0x1 marks a title bar change, 0x2 a new model and 0x4 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyNewIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyNewIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 27 is the only variable; the cast fails for a value of another type, and other ids
        // return false.
        if (27 == variableId) {
            setModel((com.cynelio.rider.model.IncomeMonthlyBillModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cynelio.rider.model.IncomeMonthlyBillModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of property 27 at once, while the view update waits for the scheduled
        // executeBindings.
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
            // Snapshot and clear under the lock so a setModel during the pass leaves its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setModel runs meanwhile.
        IncomeMonthlyBillModel model = mModel;
        String modelTotal = null;
        boolean modelTotalIsEmpty = false;
        int modelTotalVisibility = 0;
        String modelTotalText = null;

        // 0x6 covers a new model and a full invalidation; a title bar change alone (0x1) leaves
        // both text views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves the total null, which TextUtils.isEmpty treats the same as
                // an empty string.
                if (model != null) {
                    modelTotal = model.getTotal();
                }
                modelTotalIsEmpty = TextUtils.isEmpty(modelTotal);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelTotalIsEmpty) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // without a total the first text is hidden and the second shows the in-statistics placeholder
            modelTotalVisibility = modelTotalIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a total of "125.00" gives mboundView1 VISIBLE and mboundView2 the text
            // 125.00; a null or empty total gives GONE and the in_statistics string read from the
            // text view's resources.
            modelTotalText = modelTotalIsEmpty ? mboundView2.getResources().getString(R.string.in_statistics) : modelTotal;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views are set in the same step, so visibility and text always reflect the same
            // total.
            this.mboundView1.setVisibility(modelTotalVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, modelTotalText);
        }
        // Runs on every pass, so the title bar updates even when only its own bit was set.
        executeBindingsOn(titleLayout);
    }
}
