/*
 * Binds a boolean flag and a message string onto a LinearLayout that holds a message TextView and
 * a plain View whose visibility follows the flag. Each setter stores its value, ORs one dirty bit
 * under the object lock and requests a rebind. executeBindings then takes and clears all bits in
 * one step and updates only the views whose bits are set. The constructor calls invalidateAll,
 * which sets a third bit that both update branches accept, so the first pass writes both views.
 */
package com.cynelio.rider.databinding;

import com.cynelio.rider.R;
import com.cynelio.rider.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ViewIosListBindingImpl extends ViewIosListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewIosListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is given, so the three slots come from the views the layout marks for
        // binding: 0 is the root, 1 the message text and 2 the toggled view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewIosListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x4 lies in both masks that executeBindings tests,
                // 0x5 and 0x6, so the next pass rewrites both the visibility and the text.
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
        // An id other than flag or message returns false and stores nothing.
        if (BR.flag == variableId) {
            setFlag((boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlag(boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setter calls made before the pass just OR their bits together, so they are applied in
        // one run.
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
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
        int flagViewVISIBLEViewGONE = 0;
        boolean flag = mFlag;
        java.lang.String message = mMessage;

        // Example: after only setMessage, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and the visibility
        // stays, while 0x2 & 0x6 passes and the text is written.
        if ((dirtyFlags & 0x5L) != 0) {
                flagViewVISIBLEViewGONE = ((flag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(flagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, message);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
