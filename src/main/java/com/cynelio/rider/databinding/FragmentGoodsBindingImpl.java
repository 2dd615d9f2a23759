/*
 * Concrete binding for fragment_goods that formats five amount strings of an OrderDetailModel into
 * text views. setModel stores the model, sets dirty bit 0x1L and requests a rebind, while
 * invalidateAll sets bit 0x2L instead. executeBindings takes and clears the flags under the lock,
 * and if either bit is set it reads the model's strings, prefixes each with a dollar sign and
 * writes them to the views. All flag access is synchronized on this binding, so a change made
 * during a pass sets fresh bits for the next pass.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.OrderDetailModel;

public class FragmentGoodsBindingImpl extends FragmentGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with expressions hold slots 1 to 5, with transformPay in slot 3 among them, so the
        // views that only carry an id start at slot 6.
        sViewsWithIds.put(R.id.goods_num, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.takeaway_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, five bound views and three views that only carry an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // transformPay gets the same tag clearing as the private bound views, since it also shows
        // a model string.
        this.transformPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag with no variable behind it; it forces a full pass even when no
                // model was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the generated id of the "model" variable
        if (27 == variableId) {
            // The cast throws ClassCastException if the value is not an OrderDetailModel.
            setModel((OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OrderDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any flag already pending, for example 0x2L from construction, giving 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 27, the model, changed, before the rebind is queued.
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
            // Flags are snapshot and cleared together, so a setModel during this pass marks a new
            // flag that schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelFavorAmountStr = null;
        java.lang.String modelTips = null;
        java.lang.String modelSendAmountStr = null;
        java.lang.String modelTotalStr = null;
        java.lang.String modelBoxAmountStr = null;
        // Read once into a local, so one pass uses one model even if setModel runs meanwhile.
        com.cynelio.rider.model.OrderDetailModel model = mModel;
        java.lang.String modelFavorAmountStrJavaLangStringDollar = null;
        java.lang.String modelTipsJavaLangStringDollar = null;
        java.lang.String modelSendAmountStrJavaLangStringDollar = null;
        java.lang.String modelTotalStrJavaLangStringDollar = null;
        java.lang.String modelBoxAmountStrJavaLangStringDollar = null;

        // Mask 0x3L covers both the model flag and the full-invalidation flag, so either one
        // triggers the string work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and Java string concatenation then
                // yields "$null" for each view.
                if (model != null) {
                    // read model.favorAmountStr
                    modelFavorAmountStr = model.getFavorAmountStr();
                    // read model.tips
                    modelTips = model.getTips();
                    // read model.sendAmountStr
                    modelSendAmountStr = model.getSendAmountStr();
                    // read model.totalStr
                    modelTotalStr = model.getTotalStr();
                    // read model.boxAmountStr
                    modelBoxAmountStr = model.getBoxAmountStr();
                }


                // read ("$") + (model.favorAmountStr)
                modelFavorAmountStrJavaLangStringDollar = ("$") + (modelFavorAmountStr);
                // read ("$") + (model.tips)
                modelTipsJavaLangStringDollar = ("$") + (modelTips);
                // read ("$") + (model.sendAmountStr)
                modelSendAmountStrJavaLangStringDollar = ("$") + (modelSendAmountStr);
                // read ("$") + (model.totalStr)
                modelTotalStrJavaLangStringDollar = ("$") + (modelTotalStr);
                // read ("$") + (model.boxAmountStr)
                modelBoxAmountStrJavaLangStringDollar = ("$") + (modelBoxAmountStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Box amount goes to view 1, send amount to view 2, tips to view 4, total to view 5
            // and favor amount to transformPay; a boxAmountStr of "3.50" shows as "$3.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBoxAmountStrJavaLangStringDollar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSendAmountStrJavaLangStringDollar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTipsJavaLangStringDollar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTotalStrJavaLangStringDollar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transformPay, modelFavorAmountStrJavaLangStringDollar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
