/*
 * Gives typed access to the views of the activity_transfer_point_select layout and offers static
 * ways to create that access. The inflate and bind forms without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated forms. Those deprecated
 * forms do the work through ViewDataBinding. The view fields are final and set once in the
 * constructor, so a subclass must find every view before it calls that constructor.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class ActivityTransferPointSelectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ListView list;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The local field count goes unchanged to ViewDataBinding, which sizes its tracking of
     * observed fields by it; the subclass in this package passes 0.
     */
    protected ActivityTransferPointSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonLayout, TextView cancel, TextView confirm, ListView list, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.cancel = cancel;
        this.confirm = confirm;
        this.list = list;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityTransferPointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferPointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ActivityTransferPointSelectBinding>inflateInternal(inflater, R.layout.activity_transfer_point_select, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferPointSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferPointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false keeps the hierarchy detached, and it gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityTransferPointSelectBinding>inflateInternal(inflater, R.layout.activity_transfer_point_select, null, false, component);
    }

    public static ActivityTransferPointSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferPointSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes that
        // binding has this type.
        return (ActivityTransferPointSelectBinding)ViewDataBinding.bind(component, view, R.layout.activity_transfer_point_select);
    }
}
