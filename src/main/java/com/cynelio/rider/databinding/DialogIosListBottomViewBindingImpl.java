/*
 * Concrete binding for dialog_ios_list_bottom_view that drives the title's visibility from
 * titleFlag. setTitleFlag stores the value, sets dirty bit 0x1, notifies listeners and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the lock. If bit 0x1 or 0x2
 * is set, it shows the title when the flag is true and sets it to GONE otherwise. The
 * constructor's invalidateAll sets bit 0x2, so the first pass applies whatever flag is current,
 * which is false until set.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class DialogIosListBottomViewBindingImpl extends DialogIosListBottomViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title is not in this map; the constructor takes it from slot 1, and the root is slot 0.
        sViewsWithIds.put(R.id.linerLayout, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogIosListBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogIosListBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: cancel is slot 3, linerLayout slot 2,
        // title slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 43 is the id this class uses for titleFlag, the same one passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A null variable
        // throws NullPointerException when unboxed to boolean.
        if (43 == variableId) {
            setTitleFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleFlag(boolean TitleFlag) {
        this.mTitleFlag = TitleFlag;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // The title updates only when the requested binding pass runs, not during this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together, so a setter call made during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean titleFlag = mTitleFlag;
        int titleFlagViewVISIBLEViewGONE = 0;

        // 0x3 covers the setter bit 0x1 and the invalidate bit 0x2. Bits 0x4 and 0x8 are only
        // added to the local copy. Example: after the constructor the flags are 0x2, so the title
        // gets GONE; after setTitleFlag(true) they are 0x1, so it gets VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(titleFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read titleFlag ? VISIBLE : GONE
                titleFlagViewVISIBLEViewGONE = ((titleFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This is the only write to a view; when neither bit is set the title keeps its
            // current visibility.
            this.title.setVisibility(titleFlagViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFlag
        flag 1 (0x2L): null
        flag 2 (0x4L): titleFlag ? VISIBLE : GONE
        flag 3 (0x8L): titleFlag ? VISIBLE : GONE
    flag mapping end*/
}
