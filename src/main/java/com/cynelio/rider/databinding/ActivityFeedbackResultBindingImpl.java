/*
 * Binds the feedback result screen: a boolean result chooses between success and failure strings
 * for two text views, and an included title bar binding is kept in step with this one. Setters and
 * invalidation set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, sets the texts only when the result or a full invalidation is marked, then runs the title
 * bar's pending bindings. The title bar is watched as local field 0, so its changes also mark this
 * binding dirty.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class ActivityFeedbackResultBindingImpl extends ActivityFeedbackResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, two views found by layout tag at 1 and 2, the included
        // view_title_bar binding at 3 under the root, and the view with id icon at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {3},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynelio.rider.R.id.icon, 4);
    }
    /**
     * The root and the second result text have no public field in the base class, so their
     * references are held here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityFeedbackResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the title bar. Each slot is cast
        // to the type its base class field expects, so a layout change that puts another view type
        // in a slot makes these casts throw.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[3]
            );
        // Views with no id were located by their layout tags, so the tag mapBindings used to find
        // this view is cleared once the reference is held.
        this.commitSuccess.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the title bar as local field 0, which routes its change notices to
        // onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests 0x6, so a full invalidation alone
                // re-applies both texts.
                mDirtyFlags = 0x4L;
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
        // A clean parent with a dirty title bar still reports pending work, because
        // executeBindings also rebinds the title bar.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Its value is unboxed to boolean, so null throws
        // NullPointerException and a non-Boolean throws ClassCastException. Any other id returns
        // false.
        if (14 == variableId) {
            setFeedbackResult((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x2 under the lock, notifies listeners of property 14 and
     * schedules a rebind. The texts change only when executeBindings runs, not here.
     */
    public void setFeedbackResult(boolean FeedbackResult) {
        this.mFeedbackResult = FeedbackResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the title bar so both bindings follow one lifecycle.
     */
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
        // Only field id 0 sets bit 0x1; other ids leave the flags alone and are reported as
        // unhandled.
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
        // Reads and clears the flags in one locked step, so a setter call made while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedbackResult = mFeedbackResult;
        java.lang.String stringValueFbSUCRFail = null;
        java.lang.String stringValueComSucFail = null;

        // Example: after setFeedbackResult only 0x2 is set, 0x2 & 0x6 is nonzero and both strings
        // are looked up. A title bar change sets only 0x1, and 0x1 & 0x6 is 0, so the texts are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (feedbackResult) {
                    dirtyFlags |= 0x50L;
            }
            else {
                    dirtyFlags |= 0x28L;
            }
            // read feedbackResult ? @string/commit_suc : @string/commit_fail
            stringValueComSucFail = commitSuccess.getResources().getString(feedbackResult ? R.string.commit_suc : R.string.commit_fail);
            // read feedbackResult ? @string/feedback_suc : @string/feedback_fail
            stringValueFbSUCRFail = mboundView2.getResources().getString(feedbackResult ? R.string.feedback_suc : R.string.feedback_fail);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commitSuccess, stringValueComSucFail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueFbSUCRFail);
        }
        // Runs the title bar's pending bindings after this binding's own, whatever bits were set
        // here.
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4. Any
     * nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): feedbackResult
        flag 2 (0x4L): null
    flag mapping end*/
}
