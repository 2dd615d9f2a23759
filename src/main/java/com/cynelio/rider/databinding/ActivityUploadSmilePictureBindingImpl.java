/*
 * Shows the state of a photo upload from two boolean variables, upLoading and upLoadSuccess. Each
 * setter records its value, marks its own dirty bit, notifies observers and asks for a rebind.
 * executeBindings then computes the state text and the visibility of back and resubmit together
 * from both values. The included title bar is tracked as observed field 0 and has its pending
 * bindings run at the end of every pass. The dirty-flag word holds bit 0x1 for the title bar, 0x2
 * and 0x4 for the two variables, and 0x8 for a full invalidation.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binds the smile photo upload screen. The state line shows uploading, success or failure;
 * resubmit shows only after a failed upload and back only after a successful one.
 */
public class ActivityUploadSmilePictureBindingImpl extends ActivityUploadSmilePictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the state text, 2 and 3 bound views without ids, 4 the
        // included title bar, and 5 and 6 the id-bearing picture views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {4},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic, 5);
        sViewsWithIds.put(R.id.picture_time, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUploadSmilePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUploadSmilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[4]
            );
        // The root and the state line have no id, so this class holds them privately instead of
        // exposing them as public parent fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.back.setTag(null);
        this.resubmit.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own stands for every expression, and it falls inside the 0xe mask
                // that executeBindings checks.
                mDirtyFlags = 0x8L;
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null value for either id fails on the boolean cast with a NullPointerException; any
        // other id returns false.
        if (44 == variableId) {
            setUpLoadSuccess((boolean) variable);
        }
        else if (45 == variableId) {
            setUpLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only this value's bit is marked, but the rebind still recomputes all three bound views
     * because they share one mask.
     */
    public void setUpLoadSuccess(boolean UpLoadSuccess) {
        this.mUpLoadSuccess = UpLoadSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setUpLoading(boolean UpLoading) {
        this.mUpLoading = UpLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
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
        boolean upLoadSuccess = mUpLoadSuccess;
        boolean upLoading = mUpLoading;
        java.lang.String upLoadingStateText = null;
        int upLoadSuccessViewVISIBLEViewGONE = 0;
        int upLoadingUpLoadSuccessViewGONEViewVISIBLE = 0;

        // 0xe covers bits 0x2, 0x4 and 0x8, so a change to either variable or a full invalidation
        // recomputes the views. A change flagged only as 0x1, from the title bar, skips straight
        // to the nested flush.
        if ((dirtyFlags & 0xeL) != 0) {
                // read upLoading ? @string/uploading_text : upLoadSuccess ? @string/photograph_uploaded_successfully : @string/commit_fail
                upLoadingStateText = ((upLoading) ? (mboundView1.getResources().getString(R.string.uploading_text)) : (((upLoadSuccess) ? (mboundView1.getResources().getString(R.string.photograph_uploaded_successfully)) : (mboundView1.getResources().getString(R.string.commit_fail)))));
                // read upLoadSuccess ? View.VISIBLE : View.GONE
                upLoadSuccessViewVISIBLEViewGONE = ((upLoadSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (upLoading || upLoadSuccess) ? View.GONE : View.VISIBLE
                upLoadingUpLoadSuccessViewGONEViewVISIBLE = ((upLoading || upLoadSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.back.setVisibility(upLoadSuccessViewVISIBLEViewGONE);
            // Worked cases: loading true shows the uploading text whatever success is. Loading
            // false with success true shows the success text with back visible. Both false shows
            // the failure text with only resubmit visible. Both true shows the uploading text
            // while back is already visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, upLoadingStateText);
            // Resubmit stays hidden while loading or after success, so it appears only in the
            // failure state.
            this.resubmit.setVisibility(upLoadingUpLoadSuccessViewGONEViewVISIBLE);
        }
        // Runs outside the mask check, so title bar changes flagged as 0x1 are still applied.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): upLoadSuccess
        flag 2 (0x4L): upLoading
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
