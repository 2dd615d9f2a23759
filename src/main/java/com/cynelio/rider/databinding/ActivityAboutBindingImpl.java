/*
 * Builds the activity_about binding by mapping the layout's views into a slot array, handing slots
 * 1 and 2 to the base fields, linking the title bar as a contained binding and marking everything
 * dirty. There are no variables, so the dirty flags only decide whether a rebind is pending.
 * executeBindings clears them and then runs the title bar's own pending bindings. Every read or
 * write of mDirtyFlags happens under the instance lock, so a clear cannot interleave with a flag
 * being set.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binds no variables: the about screen only needs its views and the included title bar.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * Tells mapBindings that the root (slot 0) holds one view_title_bar include, whose binding
     * belongs in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 3 slots: the root at 0, the included title bar at 1, version at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
        // Lists the views found by id rather than by binding tag; only version is listed, at slot
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 3-slot array; the private constructor casts each
        // entry, so the layout has to match these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title bar binding, field 0.
        super(bindingComponent, root, 1
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar, so the title bar's rebind requests
        // are routed here and its changes arrive as local field 0.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so a later bind or getBinding on that view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0x2 alone already marks everything as
                // stale.
                mDirtyFlags = 0x2L;
        }
        // The included binding has its own flags, so it must be invalidated separately or it would
        // keep its old values.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both observe with one lifecycle.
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
        // Field id 0 means the title bar binding as a whole changed; that case sets bit 0x1 and
        // returns true, and other ids return false.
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
            // Reads and clears the flags in one locked step, so a change made during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in this same pass.
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
