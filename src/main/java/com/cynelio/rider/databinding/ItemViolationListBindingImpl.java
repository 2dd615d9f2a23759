/*
 * Binds one list row to an AppealHistory model: setModel stores the model and sets a dirty bit,
 * and executeBindings later copies its des, createTime and label strings into three TextViews. The
 * constructor finds the views once, taking slots 0–3 by binding tag and slots 4–6 by id. Dirty
 * flags, guarded by synchronizing on this, decide whether a rebind pass has anything to write.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ItemViolationListBindingImpl extends ItemViolationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The views that have only an id fill slots 4, 5 and 6 of the seven-slot bindings array;
        // slots 0 to 3 hold the root, title and the two other TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.line_bottom, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // state
    private long mDirtyFlags = -1L;

    public ItemViolationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemViolationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Construction ends with the invalidate bit set, so the first rebind pass writes all three
        // texts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted, the same id that setModel reports through
        // notifyPropertyChanged; any other id returns false and leaves the model unchanged.
        if (27 == variableId) {
            setModel((com.cynelio.rider.model.AppealDetailListModel.AppealHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cynelio.rider.model.AppealDetailListModel.AppealHistory Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are read and zeroed under one lock, so a setModel that arrives during this
        // pass sets fresh bits that the next pass picks up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCreateTime = null;
        java.lang.String modelLabel = null;
        com.cynelio.rider.model.AppealDetailListModel.AppealHistory model = mModel;
        java.lang.String modelDes = null;

        // Mask 0x3 covers both the model bit and the invalidate bit, so either one rewrites all
        // three texts; with a null model all three strings stay null and are passed to setText as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.label
                    modelLabel = model.getLabel();
                    // read model.des
                    modelDes = model.getDes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelLabel);
        }
    }
}
