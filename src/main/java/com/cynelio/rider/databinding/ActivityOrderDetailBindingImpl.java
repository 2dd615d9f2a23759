/*
 * Binds the order detail layout and drives four views from the model: when a non-null model has
 * order state 4 or 9, two plain views and the store and user images become GONE, otherwise,
 * including for a null model, they are VISIBLE. mapBindings fills a 55-slot array that the
 * constructor passes to the parent class before registering the title bar and express layout as
 * child bindings. All state meets in mDirtyFlags: setModel sets 0x4, invalidateAll 0x8 and child
 * changes 0x1 or 0x2. executeBindings takes and clears those bits under the lock, derives branch
 * bits, applies visibility only when 0x4 or 0x8 was set, then runs both children.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 55 slots: root 0, views without id entries at 1 to 5 (storeIm at 2, userIm at 4), the
        // two includes at 6 and 7, and the id'd views at 8 to 54.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The root includes the title bar, whose binding goes to slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {6},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        // Slot 1, the inner LinearLayout, includes the express layout, whose binding goes to slot
        // 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_order_detail_express_layout"},
            new int[] {7},
            new int[] {com.cynelio.rider.R.layout.view_order_detail_express_layout});
        // Slots 8 to 54 are looked up by view id; the constructor casts each slot back to the type
        // it expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.button_first, 10);
        sViewsWithIds.put(R.id.button_second, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.goods_message, 13);
        sViewsWithIds.put(R.id.show_pic, 14);
        sViewsWithIds.put(R.id.money_back_message, 15);
        sViewsWithIds.put(R.id.item_number_layout, 16);
        sViewsWithIds.put(R.id.item_number, 17);
        sViewsWithIds.put(R.id.store_location_layout, 18);
        sViewsWithIds.put(R.id.store_location, 19);
        sViewsWithIds.put(R.id.store_phone, 20);
        sViewsWithIds.put(R.id.store_name, 21);
        sViewsWithIds.put(R.id.store_address, 22);
        sViewsWithIds.put(R.id.user_location_layout, 23);
        sViewsWithIds.put(R.id.user_location, 24);
        sViewsWithIds.put(R.id.user_phone, 25);
        sViewsWithIds.put(R.id.user_address, 26);
        sViewsWithIds.put(R.id.user_name, 27);
        sViewsWithIds.put(R.id.takeaway_goods_layout, 28);
        sViewsWithIds.put(R.id.goods_list, 29);
        sViewsWithIds.put(R.id.takeaway_layout, 30);
        sViewsWithIds.put(R.id.box_pay_line, 31);
        sViewsWithIds.put(R.id.box_pay_layout, 32);
        sViewsWithIds.put(R.id.box_pay, 33);
        sViewsWithIds.put(R.id.plastic_bag_fee_layout, 34);
        sViewsWithIds.put(R.id.plastic_bag_fee, 35);
        sViewsWithIds.put(R.id.plastic_bag_fee_line, 36);
        sViewsWithIds.put(R.id.transform_pay, 37);
        sViewsWithIds.put(R.id.line, 38);
        sViewsWithIds.put(R.id.preferential_list, 39);
        sViewsWithIds.put(R.id.service_pay_layout, 40);
        sViewsWithIds.put(R.id.service_pay_remark, 41);
        sViewsWithIds.put(R.id.service_pay, 42);
        sViewsWithIds.put(R.id.total_price, 43);
        sViewsWithIds.put(R.id.refund_info, 44);
        sViewsWithIds.put(R.id.refund_status_name, 45);
        sViewsWithIds.put(R.id.qr_code, 46);
        sViewsWithIds.put(R.id.order_id, 47);
        sViewsWithIds.put(R.id.copy, 48);
        sViewsWithIds.put(R.id.order_time, 49);
        sViewsWithIds.put(R.id.remark_layout, 50);
        sViewsWithIds.put(R.id.remark, 51);
        sViewsWithIds.put(R.id.empty_layout, 52);
        sViewsWithIds.put(R.id.empty_image, 53);
        sViewsWithIds.put(R.id.empty_text, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the express layout is field 0 and the title bar field 1, the numbering
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (com.cynelio.rider.databinding.ViewOrderDetailExpressLayoutBinding) bindings[7]
            , (com.cynelio.rider.view.UnScrollListView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (com.cynelio.rider.view.UnScrollListView) bindings[39]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            );
        setContainedBinding(this.expressGoodsLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Each view that the visibility binding touches, and the root, has its tag reset once it
        // is stored.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        this.storeIm.setTag(null);
        setContainedBinding(this.titleLayout);
        this.userIm.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first executeBindings evaluates the visibility block even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8, the null flag in the mapping, is one of the two bits behind the 0xc test in
                // executeBindings, so a full invalidation recomputes visibility from the current
                // model.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        expressGoodsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending here, even when the local bits are
        // clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (expressGoodsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id this binding matches for the model; any other id returns false,
        // telling the caller nothing was stored.
        if (27 == variableId) {
            setModel((com.cynelio.rider.model.OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cynelio.rider.model.OrderDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks the model dirty so the next pass recomputes visibility;
            // notifyPropertyChanged(27) informs anyone observing this binding's model property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        // Schedules a pass instead of binding immediately; executeBindings later reads mModel, so
        // the latest model set before the pass is the one applied.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        expressGoodsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id reports no change, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeExpressGoodsLayout((com.cynelio.rider.databinding.ViewOrderDetailExpressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpressGoodsLayout(com.cynelio.rider.databinding.ViewOrderDetailExpressLayoutBinding ExpressGoodsLayout, int fieldId) {
        // Only child field 0 dirties this binding, setting bit 0x1; since 0x1 and 0x2 lie outside
        // the 0xc mask, a child change only reruns the children and never touches visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel during the pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynelio.rider.model.OrderDetailModel model = mModel;
        boolean modelNotNull = false;
        int modelOrderState = 0;
        boolean modelOrderStateInt4 = false;
        boolean modelOrderStateInt9 = false;
        boolean modelModelCantGoFromStoreToUser = false;
        boolean modelModelGoDelivery = false;

        // 0xc is model (0x4) or full invalidation (0x8); only then is anything derived, with 0x200
        // recorded for a non-null model and 0x100 for null.
        if ((dirtyFlags & 0xcL) != 0) {
                modelNotNull = model != null;
            if((dirtyFlags & 0xcL) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Runs only for a non-null model: orderState is read once and bit 0x80 records state 4,
        // 0x40 any other state.
        if ((dirtyFlags & 0x200L) != 0) {

                if (model != null) {
                        // read model.orderState
                        modelOrderState = model.getOrderState();
                }
                modelOrderStateInt4 = modelOrderState == 4;
            if((dirtyFlags & 0x200L) != 0) {
                if(modelOrderStateInt4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // The state-9 test runs only when the state is not 4 (bit 0x40); otherwise it
                // stays false, which cannot change the OR below.
                modelOrderStateInt9 = modelOrderState == 9;
        }
        // Example: orderState 9 gives Int4 false, sets 0x40, makes Int9 true, so this becomes
        // true; orderState 2 leaves both false.
        if ((dirtyFlags & 0x200L) != 0) {

                // model.orderState == 4 || model.orderState == 9
                modelModelCantGoFromStoreToUser = modelOrderStateInt4 || modelOrderStateInt9;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null model yields false here, so all four views end up VISIBLE; bit 0x20
                // records a true result and 0x10 a false one.
                modelModelGoDelivery = modelNotNull ? modelModelCantGoFromStoreToUser : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(modelModelGoDelivery) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // Example: a model with state 4 hides all four views with GONE; a model with state
                // 2, or no model, makes them VISIBLE.
                this.mboundView3.setVisibility(((modelModelGoDelivery) ? (View.GONE) : (View.VISIBLE)));
                this.mboundView5.setVisibility(((modelModelGoDelivery) ? (View.GONE) : (View.VISIBLE)));
                this.storeIm.setVisibility(((modelModelGoDelivery) ? (View.GONE) : (View.VISIBLE)));
                this.userIm.setVisibility(((modelModelGoDelivery) ? (View.GONE) : (View.VISIBLE)));
        }
        // Both children are executed on every pass, whether or not the local bits were set.
        executeBindingsOn(titleLayout);
        executeBindingsOn(expressGoodsLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expressGoodsLayout
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model != null ? (model.orderState == 4 || model.orderState == 9) : false ? false
        flag 5 (0x20L): model != null ? (model.orderState == 4 || model.orderState == 9) : false ? true
        flag 6 (0x40L): model.orderState == 4 ? false
        flag 7 (0x80L): model.orderState == 4 ? true
        flag 8 (0x100L): model != null ? false
        flag 9 (0x200L): model != null ? true
    flag mapping end*/
}
