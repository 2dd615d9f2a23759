/*
 * Implements the feedback binding by mapping the inflated tree into seven slots and keeping the
 * title bar as a contained binding. It turns the vis flag into the visibility of a list and a
 * centre text. setVis or setVariable stores the flag, sets dirty bit 0x2 and requests a rebind.
 * executeBindings later snapshots and clears the dirty bits under the lock, applies visibility
 * only when the flag or a full invalidation is pending, and always flushes the title bar.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ActivityMyFeedbackBindingImpl extends ActivityMyFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 and 2 the list and centre text that take bound values, 3 the title
        // bar include, 4 to 6 the id views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_title_bar"},
            new int[] {3},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.SwipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.refresh_header, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a title bar change, 0x2 a new vis value and 0x4 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[6]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.centerTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 47 is the only variable; the Boolean cast unboxes, so a null value throws
        // NullPointerException, and any other id returns false.
        if (47 == variableId) {
            setVis((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVis(boolean Vis) {
        this.mVis = Vis;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of property 47 before the rebind request, which only schedules
        // executeBindings rather than running it.
        notifyPropertyChanged(47);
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
            // Copying and clearing under the lock means a setter that runs during the update sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vis = mVis;
        int vis1 = 0;
        int vis2 = 0;

        // 0x6 is the vis bit plus full invalidation; after only setVis the flags are 0x2, which
        // passes, while a title bar change alone (0x1) skips straight to the title bar.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vis) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            // the list is shown while vis is set, the centre text otherwise
            vis2 = vis ? View.VISIBLE : View.GONE;
                if (vis) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            vis1 = vis ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views change in the same pass, so after it exactly one of the two is visible.
            this.centerTv.setVisibility(vis1);
            this.recyclerview.setVisibility(vis2);
        }
        // Runs on every pass, so the title bar updates even when no bit of this binding was set.
        executeBindingsOn(titleLayout);
    }
}
