/*
 * Finds the 19 views of activity_leave_detail and keeps the included title bar's binding in step
 * with its own. The static tables tell mapBindings which array slot each view goes to: slot 0 is
 * the root, slot 1 is the included title bar and slots 2 to 18 are the views with ids. The private
 * constructor casts those slots into the base fields, links the title bar as a contained binding,
 * and calls invalidateAll to schedule the first pass. executeBindings clears the dirty flags and
 * runs only the title bar's bindings.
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
 * Binds no variables: LeaveDetailActivity fills every view from the leave detail it loads.
 */
public class ActivityLeaveDetailBindingImpl extends ActivityLeaveDetailBinding {

    /**
     * Records which layout the root includes, where its binding is stored, and which layout to
     * inflate it from.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 19 slots: the root at 0, then the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leave_person_title, 2);
        sViewsWithIds.put(R.id.leave_status_img, 3);
        sViewsWithIds.put(R.id.leave_status_name, 4);
        sViewsWithIds.put(R.id.leave_detail_no, 5);
        sViewsWithIds.put(R.id.leave_days, 6);
        sViewsWithIds.put(R.id.leave_start_time, 7);
        sViewsWithIds.put(R.id.leave_end_time, 8);
        sViewsWithIds.put(R.id.leave_detail_reason, 9);
        sViewsWithIds.put(R.id.leave_detail_images_title, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.layout_flow, 12);
        sViewsWithIds.put(R.id.layout_revert_flow, 13);
        sViewsWithIds.put(R.id.layout_method, 14);
        sViewsWithIds.put(R.id.layout_revert, 15);
        sViewsWithIds.put(R.id.layout_method_approval, 16);
        sViewsWithIds.put(R.id.btn_refund, 17);
        sViewsWithIds.put(R.id.btn_pass, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and returns an array of 19 entries. Its length must match the
     * slot count in the static block, or the casts below would read the wrong entries.
     */
    public ActivityLeaveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityLeaveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example,
        // btnPass is slot 18 but the first view passed. The 1 gives one observed slot, which
        // onFieldChange reads as id 0 for the title bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.cynelio.rider.ui.service.leave.view.FlowViewGroup) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.cynelio.rider.ui.service.leave.view.FlowViewGroup) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that layout processing left on the root. setRootTag then stores this
        // binding on root so that a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        // Makes the title bar run its bindings inside this binding's pass instead of scheduling
        // its own.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // mDirtyFlags starts as all ones and is reset here to the single flag 0x2. Without this
        // call no first binding pass would be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which the mapping at the bottom lists as the whole-layout flag. The
                // title bar is invalidated as well, so both rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag set here, or pending work inside the title bar, counts as pending.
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
        // Hands the owner down so any lifecycle-aware observers in the title bar follow the same
        // lifecycle as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only observed slot, and it belongs to the title bar. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true to request a rebind.
        // Any single-property id returns false.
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
        // Takes and clears the flags under the lock, so a change that arrives during the pass sets
        // a flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested title bar's pending bindings now, as part of this pass.
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
