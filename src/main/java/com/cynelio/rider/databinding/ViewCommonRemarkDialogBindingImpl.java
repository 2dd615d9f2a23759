/*
 * Concrete binding for the remark dialog. The constructor maps the inflated views into an array,
 * hands them to the base class and schedules a first bind. Each flag setter records a bit in
 * mDirtyFlags, notifies property observers and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and sets VISIBLE or GONE only on the views whose bits
 * are set. The cancel flag drives both the cancel text and the divider line, while the title flag
 * and the two content flags each drive one view.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ViewCommonRemarkDialogBindingImpl extends ViewCommonRemarkDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // confirm carries no binding expression, so it is located by its resource id and stored in
        // slot 6 rather than found by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewCommonRemarkDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array. Slot 0 is the root LinearLayout, slots 1 to 5 are
        // the tagged views and slot 6 is the id-mapped confirm view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCommonRemarkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order; for example, cancel comes from slot 4
        // and line from slot 5. A local field count of zero means no observable objects are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared on the views that were found through them. confirm was found by
        // id, so it is left alone.
        this.cancel.setTag(null);
        this.contentBottom.setTag(null);
        this.contentTop.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit shared by all four masks (0x11, 0x12, 0x14 and 0x18), so the
                // next executeBindings applies every visibility at once, whichever flags were set.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id leaves
        // state untouched and returns false. The value is unboxed, so a null or non-Boolean value
        // throws.
        if (4 == variableId) {
            setCancelFlag((boolean) variable);
        }
        else if (43 == variableId) {
            setTitleFlag((boolean) variable);
        }
        else if (7 == variableId) {
            setContentTopFlag((boolean) variable);
        }
        else if (5 == variableId) {
            setContentBottomFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelFlag(boolean CancelFlag) {
        this.mCancelFlag = CancelFlag;
        synchronized(this) {
            // Bit 0x1 selects only the cancel and line visibility update in the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitleFlag(boolean TitleFlag) {
        this.mTitleFlag = TitleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setContentTopFlag(boolean ContentTopFlag) {
        this.mContentTopFlag = ContentTopFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setContentBottomFlag(boolean ContentBottomFlag) {
        this.mContentBottomFlag = ContentBottomFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that a setter running during binding
            // sets a fresh bit, which a later pass picks up instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cancelFlag = this.mCancelFlag;
        boolean titleFlag = this.mTitleFlag;
        boolean contentTopFlag = this.mContentTopFlag;
        boolean contentBottomFlag = this.mContentBottomFlag;
        int cancelFlagViewVISIBLEViewGONE = 0;
        int contentBottomFlagViewVISIBLEViewGONE = 0;
        int titleFlagViewVISIBLEViewGONE = 0;
        int contentTopFlagViewVISIBLEViewGONE = 0;

        // For example, setCancelFlag(false) alone leaves 0x1. Since 0x1 & 0x11 is non-zero, the
        // value becomes View.GONE. The other three masks give zero, so their views keep their
        // current visibility.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(cancelFlag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // val cancelFlag ? View.VISIBLE : View.GONE
                cancelFlagViewVISIBLEViewGONE = ((cancelFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(titleFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // val titleFlag ? View.VISIBLE : View.GONE
                titleFlagViewVISIBLEViewGONE = ((titleFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(contentTopFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // val contentTopFlag ? View.VISIBLE : View.GONE
                contentTopFlagViewVISIBLEViewGONE = ((contentTopFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(contentBottomFlag) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // val contentBottomFlag ? View.VISIBLE : View.GONE
                contentBottomFlagViewVISIBLEViewGONE = ((contentBottomFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.cancel.setVisibility(cancelFlagViewVISIBLEViewGONE);
            // The line shares the cancel value, so hiding cancel also hides the line.
            this.line.setVisibility(cancelFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.contentBottom.setVisibility(contentBottomFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.contentTop.setVisibility(contentTopFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.title.setVisibility(titleFlagViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelFlag
        flag 1 (0x2L): titleFlag
        flag 2 (0x4L): contentTopFlag
        flag 3 (0x8L): contentBottomFlag
        flag 4 (0x10L): null
        flag 5 (0x20L): contentTopFlag ? View.VISIBLE : View.GONE, false
        flag 6 (0x40L): contentTopFlag ? View.VISIBLE : View.GONE, true
        flag 7 (0x80L): titleFlag ? View.VISIBLE : View.GONE, false
        flag 8 (0x100L): titleFlag ? View.VISIBLE : View.GONE, true
        flag 9 (0x200L): cancelFlag ? View.VISIBLE : View.GONE, false
        flag 10 (0x400L): cancelFlag ? View.VISIBLE : View.GONE, true
        flag 11 (0x800L): contentBottomFlag ? View.VISIBLE : View.GONE, false
        flag 12 (0x1000L): contentBottomFlag ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
