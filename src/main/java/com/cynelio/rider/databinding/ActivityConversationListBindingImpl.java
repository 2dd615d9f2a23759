/*
 * Implements the conversation list binding: it finds the layout's views and keeps a dirty-flag
 * word guarded by the instance lock. setLoadSuccess and invalidateAll only set flags and request a
 * rebind. executeBindings later takes and clears those flags and turns loadSuccess into opposite
 * visibilities for conversationLayout and emptyLayout. setVariable lets code that holds only a
 * variable id reach setLoadSuccess.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class ActivityConversationListBindingImpl extends ActivityConversationListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0, 1 and 2 have no entry here and
        // instead have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_title_bar, 3);
        sViewsWithIds.put(R.id.main_title_line, 4);
        sViewsWithIds.put(R.id.empty_image, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root LinearLayout, and slots 1 to 6 are
        // the views handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches the empty switch in onFieldChange; each cast picks
        // a view by slot, so emptyImage comes from slot 5 as put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.conversationLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, then invalidateAll marks every flag dirty so the first
        // executeBindings writes both visibilities.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 is the catch-all flag, and because it lies in
                // the 0x3 mask the next pass writes the views no matter what the loadSuccess bit
                // holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still owed; there are no included bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted and every other id returns false; the cast to boolean
        // unboxes, so a null or non-Boolean value throws instead of returning false.
        if (24 == variableId) {
            setLoadSuccess((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadSuccess(boolean LoadSuccess) {
        this.mLoadSuccess = LoadSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then requestRebind schedules executeBindings rather
        // than running it at once, so several calls in a row can share one pass.
        notifyPropertyChanged(24);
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
        // Flags are copied and cleared under the lock, so a setter that runs while the views are
        // being written leaves fresh flags for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox on this primitive gives the value back unchanged, so the branch below depends
        // only on mLoadSuccess.
        boolean loadSuccess = mLoadSuccess;
        int loadSuccessViewConversationLayoutGONEEmptyLayoutVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLoadSuccessEmptyLayoutLoadSuccessConversationLayoutVISIBLEEmptyLayoutGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadSuccess = false;

        // Mask 0x3 covers the loadSuccess bit 0x1 and the invalidateAll bit 0x2; the all-ones
        // starting value of mDirtyFlags also passes it.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(loadSuccess)
                androidxDatabindingViewDataBindingSafeUnboxLoadSuccess = androidx.databinding.ViewDataBinding.safeUnbox(loadSuccess);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadSuccess) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(loadSuccess) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxLoadSuccessEmptyLayoutLoadSuccessConversationLayoutVISIBLEEmptyLayoutGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoadSuccess) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(loadSuccess) ? View.VISIBLE : View.GONE
                loadSuccessViewConversationLayoutGONEEmptyLayoutVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoadSuccess) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: loadSuccess true gives conversationLayout VISIBLE and emptyLayout GONE, and
            // false gives the reverse, so after each pass exactly one of the two is shown.
            this.conversationLayout.setVisibility(loadSuccessViewConversationLayoutGONEEmptyLayoutVISIBLE);
            this.emptyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadSuccessEmptyLayoutLoadSuccessConversationLayoutVISIBLEEmptyLayoutGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadSuccess
        flag 1 (0x2L): null
    flag mapping end*/
}
