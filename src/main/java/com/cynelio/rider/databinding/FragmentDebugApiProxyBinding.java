package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class FragmentDebugApiProxyBinding extends ViewDataBinding {
  @NonNull
  public final DebugApiProxyItemBinding customProxy;

  @NonNull
  public final LinearLayout proxyListLayout;

  protected FragmentDebugApiProxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DebugApiProxyItemBinding customProxy, LinearLayout proxyListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customProxy = customProxy;
    this.proxyListLayout = proxyListLayout;
  }

  @NonNull
  public static FragmentDebugApiProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_debug_api_proxy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDebugApiProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugApiProxyBinding>inflateInternal(inflater, R.layout.fragment_debug_api_proxy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugApiProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_debug_api_proxy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDebugApiProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugApiProxyBinding>inflateInternal(inflater, R.layout.fragment_debug_api_proxy, null, false, component);
  }

  public static FragmentDebugApiProxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDebugApiProxyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDebugApiProxyBinding)bind(component, view, R.layout.fragment_debug_api_proxy);
  }
}
