/*
 * Builds the popup_goods_list binding by mapping the root FrameLayout and six id-bearing children
 * into a seven-slot array and passing them to the parent constructor. Having no variables or
 * observed fields, its binding pass does nothing but clear the single dirty bit set by
 * invalidateAll.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class PopupGoodsListBindingImpl extends PopupGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is given the array slot the constructor later reads back; for example
        // goods_recycler at 5 becomes the RecyclerView argument.
        sViewsWithIds.put(R.id.goods_mask, 1);
        sViewsWithIds.put(R.id.goods_popup_card, 2);
        sViewsWithIds.put(R.id.goods_popup_arrow_top, 3);
        sViewsWithIds.put(R.id.goods_popup_content, 4);
        sViewsWithIds.put(R.id.goods_recycler, 5);
        sViewsWithIds.put(R.id.goods_popup_arrow_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopupGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: index 0 for the root and 1 to 6 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynelio.rider.view.MaskView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cynelio.rider.view.RoundRectLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // After mapping, setRootTag records this binding on root so it can be retrieved from the
        // view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so setting it is enough to make hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
