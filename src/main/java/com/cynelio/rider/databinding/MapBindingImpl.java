/*
 * Concrete binding for the map layout. The constructor takes the root, the included title bar
 * binding and the MapView from a three-slot array and registers the title bar as a contained
 * child. Invalidation, pending checks, the lifecycle owner and rebind passes are then all
 * forwarded to that child. The layout has no expressions of its own, so executeBindings only
 * clears its flags and runs the child's bindings.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class MapBindingImpl extends MapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the view_title_bar layout, whose binding fills slot 1; the
        // MapView is found by id and goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"view_title_bar"}
                , new int[]{1}
                , new int[]{R.layout.view_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mmap, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public MapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the contained title bar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.baidu.mapapi.map.MapView) bindings[2]
                , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child sends its changes to onFieldChange as local field 0 and lets
        // executeBindingsOn run it from this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; bit 0x1 is set when the title bar reports a
            // change.
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // Only field id 0 from the child marks this binding dirty and returns true; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
}
