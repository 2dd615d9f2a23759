/*
 * Maps the inflated views into fields, then copies the model's appeal-state label and assets id
 * into two TextViews. It hides the second TextView when the model reports a null assets id.
 * setModel, invalidateAll and a change in the included title bar each set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears all bits at
 * once, then updates only views whose inputs are marked. Invalidation, pending checks, lifecycle
 * owner and execution are passed down to the nested titleLayout binding.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binds an appeal: its state label, and its order number, which is hidden when the appeal has
 * none.
 */
public class ActivityViolationListBindingImpl extends ActivityViolationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. Root slot 0 holds the include tagged view_title_bar, which is bound
        // into slot 3. Slot 4 is found by R.id.recyclerview, and slots 1 and 2 are the tagged
        // TextViews.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {3},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 4);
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

    public ActivityViolationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityViolationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included title bar, which is local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own means rebind everything, and the 0x6 test in executeBindings
                // treats it like a model change.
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
        // 27 is the same id that setModel passes to notifyPropertyChanged. For any other id
        // nothing is stored and the result is false.
        if (27 == variableId) {
            setModel((com.cynelio.rider.model.AppealDetailListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cynelio.rider.model.AppealDetailListModel Model) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // model. Null is accepted: both labels get null and the assets view stays visible.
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
        // Only fieldId 0 sets bit 0x1. That bit lies outside the 0x6 mask, so it refreshes none of
        // this layout's own views.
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
            // Copying and zeroing under the lock means a setModel that arrives during a pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynelio.rider.model.AppealDetailListModel model = mModel;
        java.lang.String modelAppealStateLabel = null;
        java.lang.String modelAssetsId = null;
        boolean modelNullAssetsId = false;
        int modelNullAssetsIdViewGONEViewVISIBLE = 0;

        // For example, after setModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the model is
        // read. With only 0x1 set, this block and the view updates are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.appealStateLabel
                    modelAppealStateLabel = model.getAppealStateLabel();
                    // read model.assetsId
                    modelAssetsId = model.getAssetsId();
                    // read model.nullAssetsId
                    modelNullAssetsId = model.isNullAssetsId();
                }


                // read model.nullAssetsId ? View.GONE : View.VISIBLE
                modelNullAssetsIdViewGONEViewVISIBLE = ((modelNullAssetsId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAppealStateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAssetsId);
            this.mboundView2.setVisibility(modelNullAssetsIdViewGONEViewVISIBLE);
        }
        // Runs on every pass, after this layout's own views, so the included title bar flushes its
        // own pending changes.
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
