/*
 * Applies the isUploadPictures flag to the upload screen and keeps the included title bar in step.
 * Setting the flag marks a dirty bit and schedules a pass. executeBindings then takes a copy of
 * the bits and, if the flag changed or a full rebind is due, sets the button text and chooses
 * which views are visible. The title bar binding is invalidated, checked and executed along with
 * this one.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cynelio.rider.R;

public class ActivityUploadPictureBindingImpl extends ActivityUploadPictureBinding {

    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 5 are views with expressions, 6 is the included title
        // bar, and 7 and 8 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar layout is included under the root view in slot 0, and its binding fills
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {6},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rider_head_portrait, 7);
        sViewsWithIds.put(R.id.picture_time, 8);
    }
    // bit 0x1: titleLayout changed, 0x2: isUploadPictures changed, 0x4: full rebind pending
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadPictureBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUploadPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the title bar binding, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.beganTake.setTag(null);
        this.clearPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.samplePhoto.setTag(null);
        // Registers this object as the title bar's containing binding.
        setContainedBinding(this.titleLayout);
        this.uploadClothingPhotograph.setTag(null);
        this.uploadedSuccessfully.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; executeBindings tests the mask 0x6, so this bit
                // alone recomputes every view.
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
        // Work still due in the included binding also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the id that setIsUploadPictures passes to notifyPropertyChanged. The cast
        // unboxes the value, so null throws NullPointerException and a value that is not a Boolean
        // throws ClassCastException.
        if (20 == variableId) {
            setIsUploadPictures((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUploadPictures(boolean IsUploadPictures) {
        this.mIsUploadPictures = IsUploadPictures;
        synchronized(this) {
            // 0x2 marks the flag as changed; the lock stops executeBindings from clearing the bits
            // at the same moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ViewTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Only records that the title bar changed; returning true lets
                        // ViewDataBinding request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means a change that arrives during the pass
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUploadPictures = mIsUploadPictures;
        int isUploadPicturesViewVISIBLEViewGONE = 0;
        int isUploadPicturesViewGONEViewVISIBLE = 0;
        java.lang.String beganTakeIsUploadPicturesBeganBeganTakeAndroidStringBeganSingleBeganTakeAndroidStringBeganTake = null;

        // The mask 0x6 is the flag bit or the full-rebind bit, so a change to the title bar alone
        // (0x1) leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isUploadPictures) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read isUploadPictures ? View.VISIBLE : View.GONE
                    isUploadPicturesViewVISIBLEViewGONE = ((isUploadPictures) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isUploadPictures ? View.GONE : View.VISIBLE
                    isUploadPicturesViewGONEViewVISIBLE = ((isUploadPictures) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isUploadPictures ? R.string.began_single : R.string.began_take
                    beganTakeIsUploadPicturesBeganBeganTakeAndroidStringBeganSingleBeganTakeAndroidStringBeganTake = ((isUploadPictures) ? (beganTake.getResources().getString(R.string.began_single)) : (beganTake.getResources().getString(R.string.began_take)));
        }
        // Example: with isUploadPictures true, beganTake shows R.string.began_single,
        // clearPicture, samplePhoto and uploadClothingPhotograph become GONE, and
        // uploadedSuccessfully becomes VISIBLE; with false, beganTake shows began_take and each of
        // these visibilities is reversed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beganTake, beganTakeIsUploadPicturesBeganBeganTakeAndroidStringBeganSingleBeganTakeAndroidStringBeganTake);
            this.clearPicture.setVisibility(isUploadPicturesViewGONEViewVISIBLE);
            this.samplePhoto.setVisibility(isUploadPicturesViewGONEViewVISIBLE);
            this.uploadClothingPhotograph.setVisibility(isUploadPicturesViewGONEViewVISIBLE);
            this.uploadedSuccessfully.setVisibility(isUploadPicturesViewVISIBLEViewGONE);
        }
        // Runs the title bar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(titleLayout);
    }
}
