/*
 * Applies the enabled variable to the confirm view of this dialog. setEnabled and setVariable
 * store the value and set dirty bit 0x1, while invalidateAll sets bit 0x2. Either bit triggers the
 * scheduled executeBindings, which takes and clears the flags under the lock. When either bit is
 * set, the pass enables or disables confirm. It colors the text color_FF3060 when enabled or
 * gray_text otherwise, both read from confirm's resources.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class DialogRiderGoodCodeVerifyBindingImpl extends DialogRiderGoodCodeVerifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 hold the views with ids. Slot 0 is the root and slot 1 is confirm, the view
        // the expressions update.
        sViewsWithIds.put(R.id.dialog_root, 2);
        sViewsWithIds.put(R.id.phone_num_1, 3);
        sViewsWithIds.put(R.id.phone_num_2, 4);
        sViewsWithIds.put(R.id.phone_num_3, 5);
        sViewsWithIds.put(R.id.phone_num_4, 6);
        sViewsWithIds.put(R.id.layout_bottom_line, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.cancel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRiderGoodCodeVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRiderGoodCodeVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // Clears the tag that marked confirm as bound, so it no longer holds the layout's marker
        // string.
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask in executeBindings, so the first pass always
                // applies enabled, even if it was never set and is still false.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated variable id of enabled
        if (12 == variableId) {
            // The cast unboxes a Boolean, so a null or non-Boolean value for this id throws
            // instead of returning false.
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        boolean enabled = mEnabled;
        // Holds the resolved color int. It stays 0 only when the block below is skipped, and in
        // that case it is not used.
        int enabledRColorColor_FF3060RColorGray_text = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                enabledRColorColor_FF3060RColorGray_text = ((enabled) ? getColorFromResource(confirm, R.color.color_FF3060) : getColorFromResource(confirm, R.color.gray_text));
        }
        // Calling setEnabled and setTextColor together keeps the button's state and look in step.
        // For example, setEnabled(false) yields flags 0x1, so confirm is disabled and shown in
        // gray_text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.confirm.setEnabled(enabled);
            this.confirm.setTextColor(enabledRColorColor_FF3060RColorGray_text);
        }
    }
}
