/*
 * Binds a LinearLayout root holding two TextViews that show the apiHost and apiHtmlHost strings,
 * plus a RadioGroup and four RadioButtons found by id. Each setter stores its string, sets its own
 * dirty bit, notifies listeners and requests a rebind. invalidateAll sets a third bit that means
 * everything. executeBindings takes and clears the flags under the lock, then copies each string
 * into its TextView only when that string's bit or the full bit is set.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class FragmentDebugApiServiceLayoutBindingImpl extends FragmentDebugApiServiceLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 go to the two TextViews, which are found by binding tags rather than by
        // id, so the ids start at slot 3 and the array needs eight slots.
        sViewsWithIds.put(R.id.domain_group, 3);
        sViewsWithIds.put(R.id.release, 4);
        sViewsWithIds.put(R.id.gray, 5);
        sViewsWithIds.put(R.id.uat, 6);
        sViewsWithIds.put(R.id.test, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDebugApiServiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDebugApiServiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: gray is slot 5 while
        // release is slot 4, matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            );
        this.domainHtmlText.setTag(null);
        this.domainText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 goes to apiHost and 3 to apiHtmlHost. Any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setApiHost((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setApiHtmlHost((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApiHost(@Nullable java.lang.String ApiHost) {
        this.mApiHost = ApiHost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners get the same id 2 that setVariable accepts, so they can tell which property
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setApiHtmlHost(@Nullable java.lang.String ApiHtmlHost) {
        this.mApiHtmlHost = ApiHtmlHost;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String apiHost = mApiHost;
        java.lang.String apiHtmlHost = mApiHtmlHost;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domainText, apiHost);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domainHtmlText, apiHtmlHost);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apiHost
        flag 1 (0x2L): apiHtmlHost
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
