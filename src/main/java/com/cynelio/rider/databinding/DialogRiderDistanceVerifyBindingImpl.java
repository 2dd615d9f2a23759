/*
 * Drives the distance verification dialog's views from needPhoto and showTime. Each setter stores
 * its value, ORs a bit into mDirtyFlags (0x1 for showTime, 0x2 for needPhoto), notifies observers
 * and requests a rebind. invalidateAll sets bit 0x4 instead, which stands for everything.
 * executeBindings later takes and clears those flags under the lock and updates only the views
 * whose inputs are marked. needPhoto picks the content text and shows or hides the photo block;
 * showTime shows or hides the time label and its background.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class DialogRiderDistanceVerifyBindingImpl extends DialogRiderDistanceVerifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get slots 6 to 10. Slots 1 to 5 hold the views
        // that carry expressions.
        sViewsWithIds.put(R.id.photoImage, 6);
        sViewsWithIds.put(R.id.layout_bottom_line, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.confirm, 9);
        sViewsWithIds.put(R.id.cancel, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A second TextView whose visibility follows needPhoto. It is kept here because the base class
     * exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * All bits are set at construction, but invalidateAll in the constructor narrows this to 0x4
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRiderDistanceVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRiderDistanceVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.cynelio.rider.view.RoundRectRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.photoLayout.setTag(null);
        this.photoTime.setTag(null);
        this.photoTimeBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x5 and 0x6), so the next
                // pass refreshes every bound view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 and 29 are the generated variable ids of showTime and needPhoto
        if (39 == variableId) {
            setShowTime((boolean) variable);
        }
        else if (29 == variableId) {
            setNeedPhoto((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTime(boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // The flag is set before requestRebind, so the scheduled pass sees it. Several setter
        // calls made before that pass are folded into one update.
        super.requestRebind();
    }
    @Override
    public void setNeedPhoto(boolean NeedPhoto) {
        this.mNeedPhoto = NeedPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own later pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTime = mShowTime;
        boolean needPhoto = mNeedPhoto;
        java.lang.String contentAndroidStringNeedPhotoRiderLocationCheckTipPhoto1ContentAndroidStringRiderLocationCheckTip = null;
        int showTimeViewVISIBLEViewGONE = 0;
        int needPhotoViewVISIBLEViewGONE = 0;

        // 0x5 is showTime's bit plus the invalidate bit. For example, after setShowTime alone
        // dirtyFlags is 0x1: this block runs and the needPhoto block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(showTime) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                showTimeViewVISIBLEViewGONE = (showTime) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(needPhoto) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }
            // needPhoto true chooses rider_location_check_tip_photo1 and false chooses
            // rider_location_check_tip. Both are loaded from content's resources at bind time.
            if (needPhoto) {
                contentAndroidStringNeedPhotoRiderLocationCheckTipPhoto1ContentAndroidStringRiderLocationCheckTip = content.getResources().getString(R.string.rider_location_check_tip_photo1);
            } else {
                contentAndroidStringNeedPhotoRiderLocationCheckTipPhoto1ContentAndroidStringRiderLocationCheckTip = content.getResources().getString(R.string.rider_location_check_tip);
            }
                needPhotoViewVISIBLEViewGONE = (needPhoto) ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as the block above, so the text and the visibility of mboundView2 and
        // photoLayout change together.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentAndroidStringNeedPhotoRiderLocationCheckTipPhoto1ContentAndroidStringRiderLocationCheckTip);
            this.mboundView2.setVisibility(needPhotoViewVISIBLEViewGONE);
            this.photoLayout.setVisibility(needPhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.photoTime.setVisibility(showTimeViewVISIBLEViewGONE);
            this.photoTimeBg.setVisibility(showTimeViewVISIBLEViewGONE);
        }
    }
}
