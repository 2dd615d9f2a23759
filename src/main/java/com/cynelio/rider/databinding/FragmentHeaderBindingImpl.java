/*
 * Shows an order's time, a subscription icon and an abnormal-content notice, all taken from an
 * OrderDetailModel, in the header layout. setModel stores the model, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under
 * the object's lock, reads the model once and updates three views, so the order is set, then mark
 * dirty, then rebind.
 */
package com.cynelio.rider.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;
import com.cynelio.rider.model.OrderDetailModel;

public class FragmentHeaderBindingImpl extends FragmentHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are looked up by id, and each id is mapped to its
        // slot in the bindings array handed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_icon, 4);
        sViewsWithIds.put(R.id.map_location, 5);
        sViewsWithIds.put(R.id.map_refresh, 6);
        sViewsWithIds.put(R.id.center_layout, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.title2, 9);
        sViewsWithIds.put(R.id.linerLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 is the root, 1 to 3 are the views that receive values, and 4 to 10
        // are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.cynelio.rider.view.ContentLinerLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags of the views that executeBindings writes to, as is also done for
        // the root just below.
        this.abnormalTips.setTag(null);
        this.iconYu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; since executeBindings tests the mask 0x3, it
                // recomputes every view just as a new model does.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than the model's, so a caller can see that the variable
        // was not taken.
        boolean variableSet = true;
        // 27 is BR.model.
        if (27 == variableId) {
            // Throws ClassCastException if the object passed is not an OrderDetailModel.
            setModel((com.cynelio.rider.model.OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cynelio.rider.model.OrderDetailModel Model) {
        // The field is written before the lock is taken; only the dirty bit is set while holding
        // it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the model property changed, before the
        // views are refreshed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all three views in this pass on the same model, even if
        // setModel runs meanwhile.
        OrderDetailModel model = mModel;
        java.lang.CharSequence modelOrderTime = null;
        int modelOrderType = 0;
        int modelIsSubscribe = 0;
        java.lang.String modelAbnormalContent = null;
        int subscribeViewVISIBLEViewGONE = 0;
        int modelAbnormalContentIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the defaults stay: type 0 and subscribe 0 hide iconYu, null
                // content hides abnormalTips, and title is given null text.
                if (model != null) {
                    // read model.orderTime
                    modelOrderTime = model.getOrderTime();
                    // read model.orderType
                    modelOrderType = model.getOrderType();
                    // read model.isSubscribe
                    modelIsSubscribe = model.getIsSubscribe();
                    // read model.abnormalContent
                    modelAbnormalContent = model.getAbnormalContent();
                }
                // read (model.orderType == 1 || model.orderType == 2) && model.isSubscribe == 1 ? View.VISIBLE : View.GONE
                subscribeViewVISIBLEViewGONE = (((modelOrderType == 1) || (modelOrderType == 2)) && (modelIsSubscribe == 1)) ? (View.VISIBLE) : (View.GONE);
                // read TextUtils.isEmpty(model.abnormalContent) ? View.GONE : View.VISIBLE
                modelAbnormalContentIsEmptyViewGONEViewVISIBLE = (TextUtils.isEmpty(modelAbnormalContent)) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, an abnormalContent of null or "" gives GONE, while any non-empty text
            // such as "late" gives VISIBLE.
            this.abnormalTips.setVisibility(modelAbnormalContentIsEmptyViewGONEViewVISIBLE);
            // For example, orderType 2 with isSubscribe 1 gives VISIBLE, while orderType 3, or
            // isSubscribe 0 with any type, gives GONE.
            this.iconYu.setVisibility(subscribeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelOrderTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
