/*
 * Declares the binding for the debug_api_proxy_item layout, with EditText handles for host and
 * port and four bindable values: checked state, host text, edit lock and port number. Its static
 * inflate and bind overloads go through ViewDataBinding with R.layout.debug_api_proxy_item, and
 * those without a component pass DataBindingUtil.getDefaultComponent(). The setters are abstract.
 * The concrete class records each change and redraws the row, and the getters here return the
 * fields it writes.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class DebugApiProxyItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText proxyHost;

  @NonNull
  public final EditText proxyPort;

  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected String mProxyHost;

  /**
   * When true, the concrete binding disables both proxyHost and proxyPort.
   */
  @Bindable
  protected boolean mDisableEdit;

  /**
   * Defaults to 0. The concrete binding shows 8888 in the port field whenever this value is 0.
   */
  @Bindable
  protected int mProxyPort;

  /**
   * Only the two EditTexts are passed up. The root and the checkbox are held by the concrete
   * class.
   */
  protected DebugApiProxyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText proxyHost, EditText proxyPort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proxyHost = proxyHost;
    this.proxyPort = proxyPort;
  }

  public abstract void setProxyHost(@Nullable String proxyHost);

  @Nullable
  public String getProxyHost() {
    return mProxyHost;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setDisableEdit(boolean disableEdit);

  public boolean getDisableEdit() {
    return mDisableEdit;
  }

  public abstract void setProxyPort(int proxyPort);

  public int getProxyPort() {
    return mProxyPort;
  }

  @NonNull
  public static DebugApiProxyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugApiProxyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<DebugApiProxyItemBinding>inflateInternal(inflater, R.layout.debug_api_proxy_item, root, attachToRoot, component);
  }

  @NonNull
  public static DebugApiProxyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugApiProxyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the row unattached.
    return ViewDataBinding.<DebugApiProxyItemBinding>inflateInternal(inflater, R.layout.debug_api_proxy_item, null, false, component);
  }

  public static DebugApiProxyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugApiProxyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so view must be a root inflated from debug_api_proxy_item.
    return (DebugApiProxyItemBinding)bind(component, view, R.layout.debug_api_proxy_item);
  }
}
