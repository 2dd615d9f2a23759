/*
 * Concrete binding for the leave commit layout. It fills 22 slots in one pass over the inflated
 * tree, passes them to the base class constructor, and tracks the included title bar as its only
 * observed field. No expressions are bound here, so executeBindings just clears the dirty bits and
 * runs the title bar's pending bindings. Invalidation and title bar change notices set bits so
 * that hasPendingBindings and the rebind scheduling still cover the nested binding.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLeaveCommitBindingImpl extends ActivityLeaveCommitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the included view_title_bar under it; the ids put below
        // map the remaining views to slots 2 through 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_type, 2);
        sViewsWithIds.put(com.cynelio.rider.R.id.leave_type_name, 3);
        sViewsWithIds.put(com.cynelio.rider.R.id.leave_left_days, 4);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_time, 5);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_start_time, 6);
        sViewsWithIds.put(com.cynelio.rider.R.id.leave_starttime, 7);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_end_time, 8);
        sViewsWithIds.put(com.cynelio.rider.R.id.leave_endtime, 9);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_days, 10);
        sViewsWithIds.put(com.cynelio.rider.R.id.leave_days, 11);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_reason, 12);
        sViewsWithIds.put(com.cynelio.rider.R.id.leave_reason, 13);
        sViewsWithIds.put(com.cynelio.rider.R.id.text_num, 14);
        sViewsWithIds.put(com.cynelio.rider.R.id.right_tv, 15);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_img, 16);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_add_img, 17);
        sViewsWithIds.put(com.cynelio.rider.R.id.leave_img_num, 18);
        sViewsWithIds.put(com.cynelio.rider.R.id.recyclerview, 19);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_flow, 20);
        sViewsWithIds.put(com.cynelio.rider.R.id.btnSubmit, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLeaveCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array sized by the same 22 used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order, not slot order. For example slot 21,
        // the view with id btnSubmit, is passed first, and slot 1, the title bar binding, is
        // passed last. The 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cynelio.rider.ui.service.leave.view.FlowViewGroup) bindings[20]
            , (com.cynelio.rider.view.RoundRectLayout) bindings[16]
            , (com.cynelio.rider.view.RoundRectLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cynelio.rider.view.RoundRectLayout) bindings[5]
            , (com.cynelio.rider.view.RoundRectLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
            );
        // The root has no public field, so it is held here and the tag used to find it is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar local field 0 so its change notices reach onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the dirty bits and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no expression; it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // The title bar's pending work counts too, since executeBindings runs it.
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

    /**
     * Gives the title bar the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids are reported as unhandled.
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
        // Clears all bits under the lock, since there are no expressions that would read them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar is rebound on every pass, whatever bits were set here.
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
