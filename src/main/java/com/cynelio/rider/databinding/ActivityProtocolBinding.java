/*
 * Gives typed access to the policy screen's title bar, web view and its two buttons, and inflates
 * or binds the activity_protocol layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind path ends in the base bind.
 * A concrete subclass supplies the four views through the protected constructor.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.view.MyWebView;

/**
 * Binding of activity_protocol: the privacy policy page and its agree / disagree buttons.
 * agree starts disabled in the layout; ProtocolActivity enables it once the page is read to
 * the end.
 */
public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final Button agree;

  @NonNull
  public final Button disagree;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final MyWebView webView;

  /**
   * The parameters come in name order, not layout order. The subclass must pass agree and disagree
   * in this order, or the two buttons swap.
   */
  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agree,
      Button disagree,
      ViewTitleBarBinding titleLayout,
      MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.disagree = disagree;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is consulted only for layout parameters and the returned view
    // is not added to it.
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent layout parameters and detached.
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  public static ActivityProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_protocol inflation, since the mapper
    // is chosen by that layout id.
    return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
  }
}
