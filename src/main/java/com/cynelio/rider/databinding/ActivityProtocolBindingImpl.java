/*
 * Concrete binding for the policy layout. The public constructor has mapBindings collect five
 * slots: the root, the included title bar, the web view, disagree and agree. The private
 * constructor casts those slots into the parent's fields. The layout has no variables, so a
 * binding pass only updates the title bar, and mDirtyFlags marks whether a pass is pending.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, 0 to 4. The title bar include sits in the root, slot 0, and occupies slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The slots follow the order of these puts: webView is 2, disagree is 3 and agree is 4.
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.disagree, 3);
        sViewsWithIds.put(R.id.agree, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes agree first, so bindings[4] comes before bindings[3]. Reordering these
        // casts would put each button in the other's field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
            , (com.cynelio.rider.view.MyWebView) bindings[2]
            );
        // The root LinearLayout stays private here; outside code reaches it through getRoot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag mapBindings used on the root; this binding is then attached by
        // setRootTag under its own key.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar, so the title bar's rebinds are routed
        // through it.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1, the full-invalidation bit, replaces the all-ones start value and keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the title bar counts as pending for this binding as well.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no layout variables to assign, so the value is dropped and true comes back
            // for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so its observers start and stop with this
        // binding's.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the title bar, the only observed member; any other id returns
                // false.
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // fieldId 0 stands for all properties. It sets flag 0 and returns true to request a
        // rebind.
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
            // Snapshot and reset happen together under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
