/*
 * Binds an OrderDetailModel to a bottom bar of three buttons. setModel or invalidateAll mark dirty
 * bits and request a rebind. executeBindings then reads the finish flag, the abnormal flag and the
 * state text from the model and applies them to the main and abnormal buttons. buttonBox is only
 * located by id and is never changed here. Changes inside the model are not observed, since
 * onFieldChange returns false, so a new setModel call is needed to refresh the buttons.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class FragmentBottomBarBindingImpl extends FragmentBottomBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only buttonBox is found by id, in slot 3. The main button and the abnormal button carry
        // binding tags for slots 2 and 1, and the root uses slot 0.
        sViewsWithIds.put(R.id.button_box, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the two tagged buttons and buttonBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Clears the marker tags on the tagged views; setRootTag then records this binding on the
        // root view.
        this.button.setTag(null);
        this.buttonAbnormal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. executeBindings tests the mask 0x3, so this
                // bit and the model bit 0x1 both lead to a full pass.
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
        boolean variableSet = true;
        // Accepts only id 27, the id setModel announces; other ids return false.
        if (27 == variableId) {
            setModel((com.cynelio.rider.model.OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cynelio.rider.model.OrderDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps earlier pending bits until executeBindings consumes them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the pending bits in one locked step. A setModel arriving during
            // the pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: both flags false and no state text.
        int isVisAbnormalViewVISIBLEViewGONE = 0;
        boolean isFinish = false;
        int isFinishViewGONEViewVISIBLE = 0;
        boolean isVisAbnormal = false;
        java.lang.String modelOrderStateText = null;
        com.cynelio.rider.model.OrderDetailModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the reads are skipped. The main button then stays visible with
                // null text, and the abnormal button is hidden.
                if (model != null) {
                    // read model.visAbnormal
                    isVisAbnormal = model.isVisAbnormal();
                    // read model.finish
                    isFinish = model.isFinish();
                    // read model.orderStateText
                    modelOrderStateText = model.getOrderStateText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isVisAbnormal) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isFinish) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read model.visAbnormal ? View.VISIBLE : View.GONE
                isVisAbnormalViewVISIBLEViewGONE = ((isVisAbnormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.finish ? View.GONE : View.VISIBLE
                isFinishViewGONEViewVISIBLE = ((isFinish) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and text of the main button and the abnormal button are reapplied on
            // every pass that covers the model; buttonBox is left as inflated.
            this.button.setVisibility(isFinishViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, modelOrderStateText);
            this.buttonAbnormal.setVisibility(isVisAbnormalViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
