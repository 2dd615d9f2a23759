/*
 * Implements the page_error_layout binding by tracking which of errorMsg and invisible changed in
 * a bit set, mDirtyFlags. It applies only those changes when the framework calls executeBindings.
 * Setters store the value, set their bit under the object lock, notify observers and request a
 * rebind. executeBindings snapshots and clears the bits, then updates the button's visibility and
 * the error text as needed. The constructor maps views, clears their tags and calls invalidateAll
 * so the first pass writes everything.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageErrorLayoutBindingImpl extends PageErrorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is located by its id and placed at index 3 of the bindings array; indexes 1 and
        // 2 hold the error text and the button.
        sViewsWithIds.put(android.R.id.icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at 0 plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.buttonPanel.setTag(null);
        this.errorMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks no variable but is caught by both masks in executeBindings (0x6 and
                // 0x5), so the next pass sets visibility and text together.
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
        // 13: errorMsg, 17: invisible
        if (13 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setInvisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setInvisible(boolean Invisible) {
        this.mInvisible = Invisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter that runs during this pass sets
            // its bit afresh and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMsg = mErrorMsg;
        boolean invisible = mInvisible;
        int invisibleViewVISIBLEViewGONE = 0;

        // Example: after only setErrorMsg the flags are 0x1, so 0x1 & 0x6 is 0 and visibility is
        // left alone, while 0x1 & 0x5 is 1 and the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(invisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            invisibleViewVISIBLEViewGONE = (invisible) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonPanel.setVisibility(invisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, errorMsg);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorMsg
        flag 1 (0x2L): invisible
        flag 2 (0x4L): null
        flag 3 (0x8L): invisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): invisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
