/*
 * Turns four boolean flags into view visibility for view_common_dialog. Each setter stores its
 * flag and sets its own dirty bit: single 0x1, cancel 0x2, title 0x4, content 0x8. It then
 * requests a rebind. invalidateAll sets 0x10, which every section treats as dirty. executeBindings
 * reads and clears the flags under the lock and computes VISIBLE or GONE for each dirty flag
 * before applying them. A single setter call therefore touches only the views tied to its flag.
 * The line, confirm and confirmSingle views are located but never changed here.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ViewCommonDialogBindingImpl extends ViewCommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only line, confirm and confirmSingle are found through this id table, at slots 7, 8 and
        // 9.
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.confirm, 8);
        sViewsWithIds.put(R.id.confirmSingle, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ViewCommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 is the root, 1 title, 2 content, 3 a plain View, 4 and 6
        // LinearLayouts, 5 cancel, 7 line, 8 confirm, 9 confirmSingle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewCommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset on the root and on each view whose visibility this class binds. Line,
        // confirm and confirmSingle keep theirs.
        this.cancel.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first pass so every bound view gets a visibility even if no setter is called.
        // All flags start false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all four section masks (0x11, 0x12, 0x14, 0x18), so a full
                // invalidation recomputes every visibility.
                mDirtyFlags = 0x10L;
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
        // binding ids: 40 singleFlag, 4 cancelFlag, 43 titleFlag, 6 contentFlag
        if (40 == variableId) {
            // The (boolean) cast unboxes the value. It throws NullPointerException for null and
            // ClassCastException for a value that is not a Boolean.
            setSingleFlag((boolean) variable);
        }
        else if (4 == variableId) {
            setCancelFlag((boolean) variable);
        }
        else if (43 == variableId) {
            setTitleFlag((boolean) variable);
        }
        else if (6 == variableId) {
            setContentFlag((boolean) variable);
        }
        else {
            // Unrecognised ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleFlag(boolean SingleFlag) {
        this.mSingleFlag = SingleFlag;
        synchronized(this) {
            // Bit 0x1 matches only the 0x11 mask, so only the views at slots 3, 4 and 6 are
            // updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCancelFlag(boolean CancelFlag) {
        this.mCancelFlag = CancelFlag;
        synchronized(this) {
            // Bit 0x2 matches only the 0x12 mask, so only the cancel view's visibility is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitleFlag(boolean TitleFlag) {
        this.mTitleFlag = TitleFlag;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 mask, so only the title is updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setContentFlag(boolean ContentFlag) {
        this.mContentFlag = ContentFlag;
        synchronized(this) {
            // Bit 0x8 matches only the 0x18 mask, so only the content view is updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter that runs during this pass
        // sets a new bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each flag is read once into a local, so all views in this pass see the same value.
        boolean singleFlag = mSingleFlag;
        boolean cancelFlag = mCancelFlag;
        boolean titleFlag = mTitleFlag;
        boolean contentFlag = mContentFlag;
        // These start at 0, which is View.VISIBLE. Each one is applied only under the mask that
        // also computed it, so the default never reaches a view.
        int singleFlagViewVISIBLEViewGONE = 0;
        int singleFlagViewGONEViewVISIBLE = 0;
        int cancelFlagViewVISIBLEViewGONE = 0;
        int titleFlagViewVISIBLEViewGONE = 0;
        int contentFlagViewVISIBLEViewGONE = 0;

        // Mask 0x11 is the singleFlag bit or the invalidate bit. For example, singleFlag true
        // gives VISIBLE for slot 6 and GONE for slots 3 and 4, and false swaps them.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(singleFlag) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // read singleFlag ? View.VISIBLE : View.GONE
            singleFlagViewVISIBLEViewGONE = ((singleFlag) ? (View.VISIBLE) : (View.GONE));
            // read singleFlag ? View.GONE : View.VISIBLE
            singleFlagViewGONEViewVISIBLE = ((singleFlag) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x12 is the cancelFlag bit or the invalidate bit. False maps to GONE, so the cancel
        // view takes no space in the layout.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(cancelFlag) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read cancelFlag ? View.VISIBLE : View.GONE
            cancelFlagViewVISIBLEViewGONE = ((cancelFlag) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x14 is the titleFlag bit or the invalidate bit. True gives VISIBLE, false gives
        // GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(titleFlag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read titleFlag ? View.VISIBLE : View.GONE
            titleFlagViewVISIBLEViewGONE = ((titleFlag) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x18 is the contentFlag bit or the invalidate bit. True gives VISIBLE, false gives
        // GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(contentFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read contentFlag ? View.VISIBLE : View.GONE
            contentFlagViewVISIBLEViewGONE = ((contentFlag) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after all values are computed. Each write uses the same mask as
        // the computation of its value.
        if ((dirtyFlags & 0x12L) != 0) {
            this.cancel.setVisibility(cancelFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.content.setVisibility(contentFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Slots 3 and 4 share one value, and it is always the opposite of slot 6, so only one
            // of the two groups is visible at a time.
            this.mboundView3.setVisibility(singleFlagViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(singleFlagViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(singleFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The title view shows only when titleFlag is true and is GONE otherwise.
            this.title.setVisibility(titleFlagViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleFlag
        flag 1 (0x2L): cancelFlag
        flag 2 (0x4L): titleFlag
        flag 3 (0x8L): contentFlag
        flag 4 (0x10L): null
    flag mapping end*/
}
