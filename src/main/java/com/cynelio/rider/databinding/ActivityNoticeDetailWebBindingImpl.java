/*
 * Binds the notice detail layout: a root LinearLayout holding an included title bar binding and
 * views down to a web view, all located by mapBindings into a ten-slot array whose indexes the
 * static tables fix. The constructor hands those slots to the parent class, registers the title
 * bar as a child binding and invalidates everything so a first pass runs. Binding work here only
 * clears local dirty bits and forwards to the title bar; the single local dirty bit is set when
 * that child reports field 0 changed.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ActivityNoticeDetailWebBindingImpl extends ActivityNoticeDetailWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the root (0), the include (1) and the eight id'd views (2 to 9); this
        // count must equal the 10 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Root slot 0 includes view_title_bar, and that layout's binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        // Maps each view id to its slot in the bindings array; the constructor reads the views
        // back at these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.msg_title, 3);
        sViewsWithIds.put(R.id.msg_title2, 4);
        sViewsWithIds.put(R.id.msg_type_layout, 5);
        sViewsWithIds.put(R.id.msg_type, 6);
        sViewsWithIds.put(R.id.msg_date, 7);
        sViewsWithIds.put(R.id.msg_line, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeDetailWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 10 entries, the same size
        // sIncludes was built with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title bar, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.cynelio.rider.view.RoundRectRelativeLayout) bindings[5]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
            , (com.cynelio.rider.view.MyWebView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset once it has been stored; setRootTag below then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        // Registering the included binding as contained lets changes in the title bar reach
        // onFieldChange here.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Without this call no dirty bit would be set and no first pass scheduled until some
        // change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the flag the mapping calls null, and it replaces
                // both the all-ones start value and any single child bit.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local dirty bits are checked first; otherwise pending work in the title bar counts
            // as pending here.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // Field 0 of the child sets bit 0x1 and reports a change; other field ids are ignored and
        // return false.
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
        synchronized(this) {
            // The bits are cleared without being read because this layout binds no expressions of
            // its own; only the title bar is then executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
