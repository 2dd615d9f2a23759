/*
 * Binds a LinearLayout root that includes the debug_api_proxy_item layout as customProxy and holds
 * a view with the id proxy_list_layout. The included binding is both a contained binding and the
 * single observed field, local id 0. Invalidation, pending checks, the lifecycle owner and
 * execution are passed down to it. A change reported by the child sets flag 0x1, and a full
 * invalidate sets 0x2. executeBindings clears both flags and then runs the child.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class FragmentDebugApiProxyBindingImpl extends FragmentDebugApiProxyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside view 0, the root, and its binding takes slot 1. Slot 2 holds
        // proxy_list_layout, which gives the size 3 passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"debug_api_proxy_item"},
            new int[] {1},
            new int[] {com.cynelio.rider.R.layout.debug_api_proxy_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.proxy_list_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDebugApiProxyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDebugApiProxyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cynelio.rider.databinding.DebugApiProxyItemBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of customProxy, so the child's rebind requests go
        // through the parent.
        setContainedBinding(this.customProxy);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind of the parent also refreshes the
        // included layout.
        customProxy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts for the parent even when the parent's own
        // flags are zero.
        if (customProxy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps both bindings on the same lifecycle owner.
        customProxy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomProxy((com.cynelio.rider.databinding.DebugApiProxyItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomProxy(com.cynelio.rider.databinding.DebugApiProxyItemBinding CustomProxy, int fieldId) {
        // Only field id 0, the id data binding uses for a change to all properties, marks the
        // child dirty. Any other id returns false and leaves the flags alone.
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
            mDirtyFlags = 0;
        }
        // The child runs after the flags are cleared, whatever their value, so the included layout
        // is brought up to date on every pass of the parent.
        executeBindingsOn(customProxy);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customProxy
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
