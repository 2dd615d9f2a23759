/*
 * Creates the concrete binding for the express-goods layout. A static id table tells mapBindings
 * which view goes into which slot of the array, and the constructor passes those slots on to the
 * base class fields. No variables or observable fields exist, so the dirty flags only track
 * whether a pass has run since the last invalidateAll.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binds no variables: it resolves the express views, which OrderDetailActivity fills in.
 */
public class ViewOrderDetailExpressLayoutBindingImpl extends ViewOrderDetailExpressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is the bindings[] index that the private constructor reads back for that id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Fourteen slots: the root at 0 and the thirteen views found by id.
        sViewsWithIds.put(R.id.express_message_layout, 1);
        sViewsWithIds.put(R.id.station_name, 2);
        sViewsWithIds.put(R.id.express_goods_item_layout, 3);
        sViewsWithIds.put(R.id.express_transform_pay, 4);
        sViewsWithIds.put(R.id.express_service_pay_layout, 5);
        sViewsWithIds.put(R.id.express_service_pay, 6);
        sViewsWithIds.put(R.id.express_pay_layout, 7);
        sViewsWithIds.put(R.id.express_pay, 8);
        sViewsWithIds.put(R.id.express_time_out_pay_layout, 9);
        sViewsWithIds.put(R.id.express_time_out_pay, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.preferential_list, 12);
        sViewsWithIds.put(R.id.express_total_price, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public ViewOrderDetailExpressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first, because the private constructor needs every view before it
        // can call the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewOrderDetailExpressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: slot 3, the goods item layout,
        // comes first, and slot 2, the station name, comes last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (com.cynelio.rider.view.UnScrollListView) bindings[12]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the pass that follows just zeroes the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because there are no variables whose changes need to be told
            // apart.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since this binding registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
