/*
 * Binds one function-service list row. setItemClickHandler and setModel each store their value,
 * set a dirty bit and schedule a rebind. executeBindings later takes and clears those bits under
 * the instance lock. For each bit it finds set, it writes the listener and the model onto the root
 * layout, the model's flag onto the middle view's visibility and the model's title onto the text
 * view. Bit 0x1 stands for the listener, 0x2 for the model and 0x4 for the full refresh that
 * invalidateAll requests.
 */
package com.cynelio.rider.databinding;

import com.cynelio.rider.R;
import com.cynelio.rider.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemFunctionServicesViewBindingImpl extends ItemFunctionServicesViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon needs a layout id, and it fills slot 3 of the four-slot array that
        // mapBindings builds. Slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFunctionServicesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFunctionServicesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon from slot 3 goes to the base class. The zero means no observable fields are
        // tracked, which is why onFieldChange has no case.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings has already read, before executeBindings later
        // puts the model into the root's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Because 0x4 falls inside both the 0x5 and 0x6
                // masks, the next pass rewrites the listener, tag, visibility and title together.
                mDirtyFlags = 0x4L;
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
        if (BR.itemClickHandler == variableId) {
            setItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.cynelio.rider.model.FunctionServicesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickHandler(@Nullable android.view.View.OnClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a model change still pending from
            // setModel is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickHandler);
        super.requestRebind();
    }

    public void setModel(@Nullable com.cynelio.rider.model.FunctionServicesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        boolean modelFlag = false;
        int modelFlagViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        com.cynelio.rider.model.FunctionServicesModel model = mModel;

        // 0x6 matches a model change or a full refresh. A null model leaves the title null and the
        // flag false, so the middle view becomes GONE; a model whose isFlag() returns true yields
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.flag
                    modelFlag = model.isFlag();
                }
                modelFlagViewVISIBLEViewGONE = ((modelFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(itemClickHandler);
        }
        // Putting the model in the root's tag lets the click listener, which receives this root
        // view, reach the row's model through it.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setTag(model);
            this.mboundView1.setVisibility(modelFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickHandler
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
