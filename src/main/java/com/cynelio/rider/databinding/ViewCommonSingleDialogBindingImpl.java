/*
 * Concrete binding for the single-button dialog, which maps the inflated views and turns three of
 * its four flags into visibility. The setters for the single, title and content flags set a dirty
 * bit, notify observers and request a rebind. executeBindings consumes the bits under the lock and
 * updates only the matching view. The single flag shows or hides the LinearLayout in slot 3, and
 * the title and content flags do the same for their own text views. The cancel flag is only
 * stored: its setter schedules nothing and executeBindings never reads it.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ViewCommonSingleDialogBindingImpl extends ViewCommonSingleDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // confirmSingle has no binding expression, so it is found by id and stored in slot 4
        // rather than found by a binding tag.
        sViewsWithIds.put(R.id.confirmSingle, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This inner layout has no public field. It is held here only so its visibility can follow the
     * single flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ViewCommonSingleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 is title, 2 is content, 3 is the inner
        // LinearLayout and 4 is confirmSingle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCommonSingleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in each mask used below (0x11, 0x14 and 0x18), so the next pass
                // sets all three visibilities.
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
        // These are the ids the setters notify, plus 4 for the cancel flag. Unknown ids return
        // false, and null or non-Boolean values throw when unboxed.
        if (40 == variableId) {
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleFlag(boolean SingleFlag) {
        this.mSingleFlag = SingleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCancelFlag(boolean CancelFlag) {
        // No dirty bit, notification or rebind follows, so changing this value alone does not
        // alter the views. Bit 0x2 is never set by the code shown.
        this.mCancelFlag = CancelFlag;
    }
    @Override
    public void setTitleFlag(boolean TitleFlag) {
        this.mTitleFlag = TitleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setContentFlag(boolean ContentFlag) {
        this.mContentFlag = ContentFlag;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean singleFlag = this.mSingleFlag;
        boolean titleFlag = this.mTitleFlag;
        boolean contentFlag = this.mContentFlag;
        int contentFlagViewVISIBLEViewGONE = 0;
        int singleFlagViewVISIBLEViewGONE = 0;
        int titleFlagViewVISIBLEViewGONE = 0;

        // For example, setSingleFlag(true) sets 0x1. Since 0x1 & 0x11 is non-zero, mboundView3
        // becomes VISIBLE, while title and content keep their current visibility.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(singleFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // val singleFlag ? View.VISIBLE : View.GONE
                singleFlagViewVISIBLEViewGONE = ((singleFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(titleFlag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // val titleFlag ? View.VISIBLE : View.GONE
                titleFlagViewVISIBLEViewGONE = ((titleFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(contentFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // val contentFlag ? View.VISIBLE : View.GONE
                contentFlagViewVISIBLEViewGONE = ((contentFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are updated in a different order from the one in which values are computed. Each
        // view's visibility depends only on its own flag, so the order has no effect.
        if ((dirtyFlags & 0x18L) != 0) {

            this.content.setVisibility(contentFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView3.setVisibility(singleFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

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
        flag 5 (0x20L): contentFlag ? View.VISIBLE : View.GONE, false
        flag 6 (0x40L): contentFlag ? View.VISIBLE : View.GONE, true
        flag 7 (0x80L): singleFlag ? View.VISIBLE : View.GONE, false
        flag 8 (0x100L): singleFlag ? View.VISIBLE : View.GONE, true
        flag 9 (0x200L): titleFlag ? View.VISIBLE : View.GONE, false
        flag 10 (0x400L): titleFlag ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
