/*
 * Locates the forty views of the order card layout and hands them to the base binding, while
 * holding a single UnFinishOrder model variable. The static table maps each view id to a slot in
 * the array that mapBindings fills. The private constructor reads those slots back in the
 * parameter order the base class declares. setModel and invalidateAll only set dirty bits and
 * request a rebind; executeBindings clears the bits, and its one branch contains no view update.
 */
package com.cynelio.rider.databinding;

import com.cynelio.rider.R;
import com.cynelio.rider.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * The order card of the route map. The dialog fills every view itself from the order it is
 * given; the model variable is only held.
 */
public class ViewOrderCardBindingImpl extends ViewOrderCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices read in the private constructor;
        // slot 0 is kept for the root, so the ids take 1 through 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.image_num, 4);
        sViewsWithIds.put(R.id.item_number, 5);
        sViewsWithIds.put(R.id.childText, 6);
        sViewsWithIds.put(R.id.tag1, 7);
        sViewsWithIds.put(R.id.tag2, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.order_cancel_tag, 10);
        sViewsWithIds.put(R.id.cancel_order_card, 11);
        sViewsWithIds.put(R.id.linerLayout, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.dotView1, 14);
        sViewsWithIds.put(R.id.store_name, 15);
        sViewsWithIds.put(R.id.store_address, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.dotView2, 18);
        sViewsWithIds.put(R.id.user_address, 19);
        sViewsWithIds.put(R.id.user_address2, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.location_num, 22);
        sViewsWithIds.put(R.id.location_unit, 23);
        sViewsWithIds.put(R.id.express_orders_remake_layout, 24);
        sViewsWithIds.put(R.id.express_orders_remake, 25);
        sViewsWithIds.put(R.id.express_orders_remake_layout2, 26);
        sViewsWithIds.put(R.id.express_orders_remake2, 27);
        sViewsWithIds.put(R.id.card, 28);
        sViewsWithIds.put(R.id.store_phone, 29);
        sViewsWithIds.put(R.id.store_location_line, 30);
        sViewsWithIds.put(R.id.store_location, 31);
        sViewsWithIds.put(R.id.store_concat_line, 32);
        sViewsWithIds.put(R.id.im_view, 33);
        sViewsWithIds.put(R.id.store_concat, 34);
        sViewsWithIds.put(R.id.im_center_view, 35);
        sViewsWithIds.put(R.id.im_count_tv, 36);
        sViewsWithIds.put(R.id.store_sms_line, 37);
        sViewsWithIds.put(R.id.store_sms, 38);
        sViewsWithIds.put(R.id.arrive_store, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewOrderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots: the root at 0 plus the thirty-nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ViewOrderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order, not slot order: the first view passed
        // is slot 39, the arrive_store TextView, then slot 11, the cancel_order_card ImageView.
        // Each cast must match the type of the view found for that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (com.cynelio.rider.view.BaseDotView) bindings[14]
            , (com.cynelio.rider.view.BaseDotView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (com.cynelio.rider.view.RoundRectLayout) bindings[24]
            , (com.cynelio.rider.view.RoundRectLayout) bindings[26]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (com.cynelio.rider.view.ContentLinerLayout) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the views located by id are not touched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after a setter or invalidateAll and before the
            // next executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. The value must be an UnFinishOrder or null, or the cast
        // throws ClassCastException; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.cynelio.rider.model.UnFinishOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cynelio.rider.model.UnFinishOrder Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marked under the lock so it cannot fall between executeBindings reading the flags
            // and zeroing them.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.model are notified first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0 and the switch has no cases, so every call
        // returns false and no field change marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during the pass
        // sets a fresh bit, which is kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local, but the 0x3 branch below performs no view update, so the
        // pass only consumes the bits.
        com.cynelio.rider.model.UnFinishOrder model = mModel;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
