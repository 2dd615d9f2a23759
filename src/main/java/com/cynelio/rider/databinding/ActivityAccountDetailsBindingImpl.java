/*
 * Maps activity_account_details into eight slots, passes the named views to the base class and
 * keeps two extra text views (slots 1 and 2) for the income and expenditure lines. Three dirty
 * bits drive rebinding: 0x1 marks a title bar change, 0x2 a new model and 0x4 invalidateAll.
 * executeBindings formats both strings from string resources with the model's amounts only when
 * 0x2 or 0x4 is set. It then runs the included title bar's bindings.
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
 * Shows the bill model's income and expenditure (each "0" when the bill has none) and keeps the
 * included title bar rebound.
 */
public class ActivityAccountDetailsBindingImpl extends ActivityAccountDetailsBinding {

    /**
     * Tells mapBindings that the root (slot 0) includes view_title_bar, whose binding goes in slot
     * 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots: the root at 0, then the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"view_title_bar"},
            new int[] {3},
            new int[] {R.layout.view_title_bar});
        // Lists views found by id; slots 1 and 2 are left out because mapBindings finds those by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_type, 4);
        sViewsWithIds.put(R.id.all_date, 5);
        sViewsWithIds.put(R.id.page_loading_view, 6);
        sViewsWithIds.put(R.id.linerLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Target of the formatted income line.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Target of the formatted expenditure line.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an 8-slot array; the casts below fix which view type each
        // slot must hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the title bar binding is the only observed field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.cynelio.rider.view.PageLoadWidget) bindings[6]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Routes the title bar's rebind requests through this binding and reports its changes as
        // local field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x6 mask, so the next pass rewrites both amount texts even
                // if the model never changed.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps separate flags, so it is invalidated on its own.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; the title bar's own flags are checked next,
            // outside the lock.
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
        // Id 27 routes to setModel, which notifies the same id; any other id is refused with
        // false.
        if (27 == variableId) {
            // The cast throws ClassCastException unless the value is null or a bill model.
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
            // Bit 0x2 reaches the 0x6 mask, so only the amount texts are recomputed; the title bar
            // is not invalidated.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that id 27 changed.
        notifyPropertyChanged(27);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // lead to a single rebind.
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
        // BR._all means the whole title bar binding changed, which sets bit 0x1; any other field
        // id returns false.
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
            // The flags are taken and cleared atomically, so an update that arrives mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynelio.rider.model.IncomeMonthlyBillModel model = mModel;
        java.lang.String incomeText = null;
        java.lang.String expenditureText = null;

        // Mask 0x6 is the model bit 0x2 plus the invalidate bit 0x4. For example, flags of 0x1
        // give 0x1 & 0x6 = 0, so formatting is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model both strings stay null, and null is what setText receives.
                if (model != null) {
                    // read @string/account_details_income(model.income), @string/account_details_expenditure(model.expenditure)
                    incomeText = mboundView1.getResources().getString(R.string.account_details_income, model.getIncome());
                    // The resources come from the view's own context, so the text follows its
                    // current configuration.
                    expenditureText = mboundView2.getResources().getString(R.string.account_details_expenditure, model.getExpenditure());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged amount does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, incomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, expenditureText);
        }
        // Runs the title bar's pending bindings in the same pass, after this binding's own.
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
