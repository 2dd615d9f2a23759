/*
 * Implements the proxy row binding. The root LinearLayout, a CheckBox and the host and port
 * EditTexts are taken from the bindings array, each of four setters marks a bit in a dirty mask,
 * and executeBindings writes the changed values into the views. The port becomes display text,
 * with 0 shown as 8888, and two extra bits in the local copy of the mask record which branch was
 * taken. The binding registers no observable fields or included layouts, so onFieldChange always
 * returns false and pending state depends only on the mask.
 */
package com.cynelio.rider.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class DebugApiProxyItemBindingImpl extends DebugApiProxyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id, so mapBindings fills the four slots
        // from view tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.CheckBox checkBox;

    public DebugApiProxyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DebugApiProxyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Slot 2 is the host field and slot 3 is the port field.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.proxyHost.setTag(null);
        this.proxyPort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is part of every mask tested below (0x11, 0x12,
                // 0x14, 0x18), so a full rebind refreshes all four views.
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
        // These ids match the setters' notifyPropertyChanged calls. Casting a null variable to
        // boolean or int throws NullPointerException, and unknown ids return false.
        if (35 == variableId) {
            setProxyHost((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setIsChecked((boolean) variable);
        }
        else if (9 == variableId) {
            setDisableEdit((boolean) variable);
        }
        else if (36 == variableId) {
            setProxyPort((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyHost(@Nullable java.lang.String ProxyHost) {
        this.mProxyHost = ProxyHost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setDisableEdit(boolean DisableEdit) {
        this.mDisableEdit = DisableEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setProxyPort(int ProxyPort) {
        this.mProxyPort = ProxyPort;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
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
        java.lang.String proxyHost = mProxyHost;
        boolean isChecked = mIsChecked;
        boolean disableEdit = mDisableEdit;
        java.lang.String javaLangStringProxyPortStringValueO = null;
        int proxyPort = mProxyPort;
        java.lang.String javaLangStringInt8888String = null;
        boolean editEnabled = false;
        boolean proxyPortIsZero = false;

        // 0x14 is the disableEdit bit or full rebind. editEnabled is its inverse, so
        // setDisableEdit(true) disables both EditTexts.
        if ((dirtyFlags & 0x14L) != 0) {



                // read !disableEdit
                editEnabled = !disableEdit;
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read proxyPort == 0
                proxyPortIsZero = (proxyPort == 0);
            // Records the branch only in the local dirtyFlags: 0x40 when the port is 0, 0x20
            // otherwise. mDirtyFlags is left unchanged.
            if((dirtyFlags & 0x18L) != 0) {
                if(proxyPortIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The port is converted to text only on the nonzero branch. For example, 8080 gives
        // "8080", and 0 leaves this string null.
        if ((dirtyFlags & 0x20L) != 0) {

                javaLangStringProxyPortStringValueO = java.lang.String.valueOf(proxyPort);
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // an unset port shows the default 8888
                javaLangStringInt8888String = (proxyPortIsZero) ? (java.lang.String.valueOf(8888)) : (javaLangStringProxyPortStringValueO);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs when isChecked changed or on a full rebind (0x12).
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.proxyHost.setEnabled(editEnabled);
            this.proxyPort.setEnabled(editEnabled);
        }
        // 0x11 is the proxyHost bit or full rebind. A null host is passed through to setText as
        // is.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proxyHost, proxyHost);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Shows either the converted port or "8888". For example, setProxyPort(0) sets the
            // mask to 0x8, and the field displays 8888.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proxyPort, javaLangStringInt8888String);
        }
    }
    // dirty bits: 0x1 proxyHost, 0x2 isChecked, 0x4 disableEdit, 0x8 proxyPort, 0x10 full rebind,
    // 0x20 port shown as set, 0x40 default port shown
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
