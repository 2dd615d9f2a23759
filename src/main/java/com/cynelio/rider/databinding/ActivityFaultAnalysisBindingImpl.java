/*
 * Binds the fault-analysis screen's layout to a device-id string and an included title-bar
 * binding. The constructor maps the layout's views into a four-slot array, hands them to the base
 * class, then calls invalidateAll so the first pass writes every expression. setDeviceId stores
 * the value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, writes the text when needed and
 * always lets the title bar run its own pending bindings.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import com.cynelio.rider.R;

public class ActivityFaultAnalysisBindingImpl extends ActivityFaultAnalysisBinding {

    /**
     * Records that slot 0 (the root) includes view_title_bar, whose binding is stored at index 2
     * of the mapped array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; the copy view goes to index 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, deviceId 1, title bar 2, copy 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {2},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copy, 3);
    }

    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 1 (0x2L): deviceId
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ActivityFaultAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a four-element array using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFaultAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, field 0, which is the included title-bar binding; the casts
        // follow the base constructor's parameter order, not the index order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[2]
            );
        // Clears the tags that let the views be found during mapping, now that they are held in
        // fields.
        this.deviceId.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the title bar as a child so that its changes reach onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: after a full invalidate the only bit is 0x4, which
                // executeBindings treats as "write everything".
                mDirtyFlags = 4;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; otherwise the answer depends on the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is deviceId; any other id returns false, so the caller knows this binding
        // ignored it.
        if (8 == variableId) {
            setDeviceId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceId(String DeviceId) {
        this.mDeviceId = DeviceId;
        synchronized(this) {
            // 0x2 marks deviceId as dirty; the lock keeps this OR from racing with the clear in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; any other id reports no change.
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // fieldId 0 means the whole object changed, which sets the title-bar bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under one lock, so a setter that runs during the pass
            // sets bits for the next pass and those bits are not lost.
            mDirtyFlags = 0;
        }
        java.lang.String deviceIdJavaLangObjectNullDeviceId = null;

        deviceIdJavaLangObjectNullDeviceId = mDeviceId;
        // 0x6 is deviceId (0x2) or a full invalidate (0x4); a title-bar-only change (0x1) skips
        // the text write.
        if ((dirtyFlags & 0x6L) != 0) {
            // read deviceId.setText(deviceId)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceId, deviceIdJavaLangObjectNullDeviceId);
        }
        // Runs on every pass whatever the bits are; the child decides for itself whether it has
        // work.
        executeBindingsOn(titleLayout);
    }
}
