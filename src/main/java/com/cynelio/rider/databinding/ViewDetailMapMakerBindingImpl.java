/*
 * Fills two text views of the marker window from the title and distance strings, updating only the
 * text whose value changed. Each setter stores its string, sets its own dirty bit (title 0x1,
 * distance 0x2), notifies observers and requests a rebind, while invalidateAll sets 0x4 to refresh
 * both. executeBindings swaps the flags out under the lock and writes each text only when its bit
 * or the full-refresh bit is set. The wrapping linear layout is found by id and handed to the
 * parent; the two text views are found by their binding tags.
 */
package com.cynelio.rider.databinding;

import com.cynelio.rider.R;
import com.cynelio.rider.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Shows the title and the distance in the marker window of the order map.
 */
public class ViewDetailMapMakerBindingImpl extends ViewDetailMapMakerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 follows the three tag-mapped slots (root 0, title text 1, distance text 2), so
        // mapBindings needs four entries.
        sViewsWithIds.put(R.id.linearLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewDetailMapMakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDetailMapMakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
                // 0x4 is the full-refresh bit; after construction it is the only bit pending, so
                // the first pass writes both texts.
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
        // Any id other than distance or title returns false without storing anything, and a value
        // that is not a String throws ClassCastException.
        if (BR.distance == variableId) {
            setDistance((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.distance);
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
        // Both fields are read after the flags are cleared, so a setter running at the same time
        // still leaves its bit for the next pass.
        java.lang.String title = mTitle;
        java.lang.String distance = mDistance;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Mask 0x6 means distance or full refresh. After only setDistance the flags are 0x2, so
        // 0x2 & 0x5 is 0 and the title is skipped, while 0x2 & 0x6 is 2 and the distance is
        // written.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, distance);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): distance
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
