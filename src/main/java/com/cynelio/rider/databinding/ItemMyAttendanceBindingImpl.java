/*
 * Fills one attendance row from an AttendanceDayDto. setItem stores the item, sets dirty bit 0x1
 * and schedules a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * takes and clears the bits under the instance lock. If either bit is set, it reads the site name,
 * change name, shift time, break time, status text and status color from the item and writes them
 * to the five text views; the last view gets both the status text and its color. No view has a
 * layout id, so the six views come from slots 0 to 5 of the mapBindings array.
 */
package com.cynelio.rider.databinding;

import com.cynelio.rider.R;
import com.cynelio.rider.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemMyAttendanceBindingImpl extends ItemMyAttendanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending 0x1. The 0x2 bit alone still
                // passes the 0x3 mask and rewrites every view.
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
        if (BR.item == variableId) {
            setItem((com.cynelio.rider.model.AttendanceDayDto) variable);
        }
        else {
            // Ids other than item are refused with false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cynelio.rider.model.AttendanceDayDto Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so a refresh already requested by invalidateAll survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the field inside the same lock means a setItem that arrives while the views
            // are being written sets its bit again. That call then gets its own later pass rather
            // than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemSiteName = null;
        java.lang.String itemAttendanceChangeName = null;
        java.lang.String itemSiteShowTime = null;
        java.lang.String itemSiteBreakShowTime = null;
        java.lang.String itemStatusShowString = null;
        int itemStatusColor = 0;
        com.cynelio.rider.model.AttendanceDayDto item = mItem;

        // 0x3 covers both a new item and a full refresh. With a null item every text stays null,
        // so the views are emptied, and the color stays 0, which as an ARGB int is fully
        // transparent.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.siteName
                    itemSiteName = item.getSiteName();
                    // read item.attendanceChangeName
                    itemAttendanceChangeName = item.getAttendanceChangeName();
                    // read item.siteShowTime
                    itemSiteShowTime = item.getSiteShowTime();
                    // read item.siteBreakShowTime
                    itemSiteBreakShowTime = item.getSiteBreakShowTime();
                    // read item.statusShowString
                    itemStatusShowString = item.getStatusShowString();
                    // read item.statusColor
                    itemStatusColor = item.getStatusColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAttendanceChangeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSiteShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSiteBreakShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStatusShowString);
            // The value goes straight to setTextColor, so getStatusColor has to return a color
            // int, not a resource id.
            this.mboundView5.setTextColor(itemStatusColor);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
