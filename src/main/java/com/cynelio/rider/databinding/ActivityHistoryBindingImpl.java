/*
 * Concrete binding for the history layout. It fills 23 slots in one pass over the inflated tree,
 * hands them to the base class constructor, and keeps the included title bar binding in step with
 * its own. The layout binds no expressions of its own, so executeBindings only clears the dirty
 * bits and runs the title bar's bindings. Dirty tracking exists so that invalidation and title bar
 * changes still reach that nested binding.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root and slot 1 the included view_title_bar under it; each id put below
        // maps one view to its slot, from 2 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynelio.rider.R.id.choose_time, 2);
        sViewsWithIds.put(com.cynelio.rider.R.id.time_show, 3);
        sViewsWithIds.put(com.cynelio.rider.R.id.time_show_title, 4);
        sViewsWithIds.put(com.cynelio.rider.R.id.tab, 5);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_finish, 6);
        sViewsWithIds.put(com.cynelio.rider.R.id.finish, 7);
        sViewsWithIds.put(com.cynelio.rider.R.id.finish_num, 8);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_outtime, 9);
        sViewsWithIds.put(com.cynelio.rider.R.id.outtime, 10);
        sViewsWithIds.put(com.cynelio.rider.R.id.outtime_num, 11);
        sViewsWithIds.put(com.cynelio.rider.R.id.layout_cancel, 12);
        sViewsWithIds.put(com.cynelio.rider.R.id.cancel, 13);
        sViewsWithIds.put(com.cynelio.rider.R.id.cancel_num, 14);
        sViewsWithIds.put(com.cynelio.rider.R.id.list_layouts, 15);
        sViewsWithIds.put(com.cynelio.rider.R.id.SwipeRefreshLayout, 16);
        sViewsWithIds.put(com.cynelio.rider.R.id.refresh_header, 17);
        sViewsWithIds.put(com.cynelio.rider.R.id.empty_layout, 18);
        sViewsWithIds.put(com.cynelio.rider.R.id.empty_image, 19);
        sViewsWithIds.put(com.cynelio.rider.R.id.empty_text, 20);
        sViewsWithIds.put(com.cynelio.rider.R.id.RecyclerView, 21);
        sViewsWithIds.put(com.cynelio.rider.R.id.viewpager, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, sized by the same 23 used for
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example slot 21, the
        // view with id RecyclerView, is the first argument, and slot 1, the title bar binding, is
        // second to last. The 1 is the number of observed local fields.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // The root has no public field; the tag that was used to locate it is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar local field 0, so its change notices arrive at onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the dirty bits and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 backs no expression here; it only keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Also reports the title bar's pending work, because executeBindings runs it.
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
     * Passes the same lifecycle owner to the title bar.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids are ignored and reported as unhandled.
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
        // Clears every bit under the lock. With no expressions to update, the bits are not read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the title bar even when no bit was set here.
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
