/*
 * Finds the eight slots of activity_map_navigation and keeps the included map binding in step with
 * this one. Slot 0 is the root, a CoordinatorLayout rather than a LinearLayout. Slot 1 holds the
 * map_view include, and slots 2 to 7 hold the buttons, the scroll view, the count and the list
 * row. The constructor casts those slots, links the map binding as contained, tags the root and
 * invalidates. Each binding pass clears the flags and runs the map binding's bindings.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.BR;
import com.cynelio.rider.R;

/**
 * Binds no variables: MapNavigationActivity fills the map and the order list itself.
 */
public class ActivityMapNavigationBindingImpl extends ActivityMapNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots: the root at 0, then the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 receives the binding of map_view, which is included directly under the root.
        sIncludes.setIncludes(0,
            new String[] {"map_view"},
            new int[] {1},
            new int[] {R.layout.map_view});
        // Maps each id to a slot from 2 to 7. The constructor's casts read those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_back, 2);
        sViewsWithIds.put(R.id.baidu_refresh, 3);
        sViewsWithIds.put(R.id.baidu_location, 4);
        sViewsWithIds.put(R.id.nested_view, 5);
        sViewsWithIds.put(R.id.order_num, 6);
        sViewsWithIds.put(R.id.linear_layout, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMapNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must match the slot count declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMapNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved for the map binding. Arguments follow the base parameter
        // order, so baiduLocation (slot 4) comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.cynelio.rider.databinding.MapViewBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is cast to CoordinatorLayout. If the layout's root element changed type, this
        // cast would fail.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The map binding then runs inside this binding's pass instead of scheduling its own.
        setContainedBinding(this.mapViewLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole-layout flag 0x2 and invalidates the map binding, so both refresh
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        mapViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the map binding counts as pending here too.
        if (mapViewLayout.hasPendingBindings()) {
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
        // The map binding follows the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mapViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the map binding, and it is the only slot watched.
        switch (localFieldId) {
            case 0 :
                return onChangeMapViewLayout((com.cynelio.rider.databinding.MapViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapViewLayout(com.cynelio.rider.databinding.MapViewBinding MapViewLayout, int fieldId) {
        // Only a whole-object change sets 0x1 and requests a rebind. Single-property ids return
        // false.
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under the lock, so a change during the pass marks the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mapViewLayout);
    }
    /* flag mapping
        flag 0 (0x1L): mapViewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
