/*
 * Concrete binding for view_list_base. mapBindings gathers the layout's views into an array by
 * fixed index, and the constructor hands them to the base class. A dirty-flag word guarded by
 * synchronized(this) records pending work: a whole-object change in the included title bar sets a
 * bit. executeBindings clears the flags and runs pending work on the title bar and, once inflated,
 * on the stub's binding.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.BR;
import com.cynelio.rider.R;

public class ViewListBaseBindingImpl extends ViewListBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included title bar at 1 and the four views with ids at 2
        // through 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Declares that the root, index 0, includes view_title_bar, whose binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.list_layouts, 4);
        sViewsWithIds.put(R.id.SwipeRefreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewListBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewListBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the title bar binding, seen as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so its changes and rebinds pass through here.
        setContainedBinding(this.titleLayout);
        this.viewTop.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit; the title bar is invalidated on its own just after,
                // then one rebind pass is scheduled.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        // Only a whole-object change of the title bar marks this binding dirty; any single-field
        // change returns false.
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
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change arriving during
            // execution sets fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        // The stub's binding is null until the stub is inflated, so it is skipped before then.
        if (viewTop.getBinding() != null) {
            executeBindingsOn(viewTop.getBinding());
        }
    }
    // dirty flag: 0x1L marks a titleLayout change, 0x2L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
