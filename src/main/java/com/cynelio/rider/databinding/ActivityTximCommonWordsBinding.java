/*
 * Gives typed access to the title bar and RecyclerView of the activity_txim_common_words layout.
 * Static factories inflate that layout or wrap a view that is already inflated. The forms without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * forms, which call ViewDataBinding. Both view fields are final, so a subclass constructor must
 * supply them.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

public abstract class ActivityTximCommonWordsBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarLayout mainTitleBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views the subclass found; the local field count goes unchanged to
     * ViewDataBinding, and the subclass here passes 0.
     */
    protected ActivityTximCommonWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarLayout mainTitleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTitleBar = mainTitleBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityTximCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTximCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new hierarchy is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<ActivityTximCommonWordsBinding>inflateInternal(inflater, R.layout.activity_txim_common_words, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTximCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTximCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and so no layout parameters from one.
        return ViewDataBinding.<ActivityTximCommonWordsBinding>inflateInternal(inflater, R.layout.activity_txim_common_words, null, false, component);
    }

    public static ActivityTximCommonWordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTximCommonWordsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind, given this layout id, returns the binding for the view; the cast
        // assumes the view came from this layout.
        return (ActivityTximCommonWordsBinding)ViewDataBinding.bind(component, view, R.layout.activity_txim_common_words);
    }
}
