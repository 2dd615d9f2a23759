/*
 * Builds the concrete binding for fragment_message_notice_list_header, a layout with no variables
 * or expressions. The static table gives each of 25 view ids a slot from 1 to 25. The public
 * constructor has mapBindings collect the views into a 26-slot array, and the private constructor
 * casts each slot and passes it to the parent in the parent's parameter order, keeping slot 0, the
 * root RelativeLayout. A dirty-flag word guarded by the instance lock marks a pending rebind, and
 * executeBindings just clears it.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class FragmentMessageNoticeListHeaderBindingImpl extends FragmentMessageNoticeListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot groups: the row occupies 1 to 5 and the tile container 6. The tiles follow in
        // blocks of four, 7 to 10 for All, 11 to 14 for Notice, 15 to 18 for Activity and 19 to 22
        // for Other. The empty-state group takes 23 to 25.
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.select_unread, 2);
        sViewsWithIds.put(R.id.select_box, 3);
        sViewsWithIds.put(R.id.reason_name, 4);
        sViewsWithIds.put(R.id.read_all, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.layout_type_all, 7);
        sViewsWithIds.put(R.id.type_all, 8);
        sViewsWithIds.put(R.id.type_icon_all, 9);
        sViewsWithIds.put(R.id.type_text_all, 10);
        sViewsWithIds.put(R.id.layout_type_notice, 11);
        sViewsWithIds.put(R.id.type_notice, 12);
        sViewsWithIds.put(R.id.type_icon_notice, 13);
        sViewsWithIds.put(R.id.type_text_notice, 14);
        sViewsWithIds.put(R.id.layout_type_activity, 15);
        sViewsWithIds.put(R.id.type_activity, 16);
        sViewsWithIds.put(R.id.type_icon_activity, 17);
        sViewsWithIds.put(R.id.type_text_activity, 18);
        sViewsWithIds.put(R.id.layout_type_other, 19);
        sViewsWithIds.put(R.id.type_other, 20);
        sViewsWithIds.put(R.id.type_icon_other, 21);
        sViewsWithIds.put(R.id.type_text_other, 22);
        sViewsWithIds.put(R.id.empty_layout, 23);
        sViewsWithIds.put(R.id.empty_image, 24);
        sViewsWithIds.put(R.id.empty_text, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMessageNoticeListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot 0 plus the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMessageNoticeListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by number in the parent's ASCII parameter order. For example,
        // emptyImage is the first argument and takes slot 24, while layout1, the fourth argument,
        // takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cynelio.rider.view.RoundRectRelativeLayout) bindings[16]
            , (com.cynelio.rider.view.RoundRectRelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (com.cynelio.rider.view.RoundRectRelativeLayout) bindings[12]
            , (com.cynelio.rider.view.RoundRectRelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so a later lookup
        // from the root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables to track separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // There are no variables, so any id is ignored and still reported as handled.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state. There are no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
