/*
 * Fills in the approval binding. mapBindings walks the inflated tree into a thirteen-entry array,
 * using the static id-to-slot table, and the private constructor casts the slots into the base's
 * twelve fields, keeping slot 0, the root, for itself. State is the single mDirtyFlags value,
 * locked on this. invalidateAll sets bit 0x1 and requests a rebind, executeBindings only clears
 * the bits, and hasPendingBindings reports whether any bit is still set.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binds no variables: the three screens set the title, rows and pages themselves.
 */
public class ActivityMyApprovalBindingImpl extends ActivityMyApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots: the root at 0, then the views below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout, and the private constructor reads them by
        // these numbers. For example, btn_search at 8 becomes the first base argument and
        // viewpager at 12 the last.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.layout_search_click, 4);
        sViewsWithIds.put(R.id.go_search, 5);
        sViewsWithIds.put(R.id.layout_search, 6);
        sViewsWithIds.put(R.id.search_text, 7);
        sViewsWithIds.put(R.id.btn_search, 8);
        sViewsWithIds.put(R.id.type_layout, 9);
        sViewsWithIds.put(R.id.type_layout_bottom, 10);
        sViewsWithIds.put(R.id.tag, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMyApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order to match the base's alphabetical parameter list.
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag stores this binding on the
        // root so a later bind on it can find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial value into 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the same lock that invalidateAll uses, so a
            // concurrent invalidate is not lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
