/*
 * Provides the binding for R.layout.activity_my_web, a screen holding the included title bar and a
 * MyWebView. The inflate overloads resolve to ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads wrap a view that is already inflated. The concrete subclass fills the two
 * final fields in its constructor.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.view.MyWebView;

public abstract class ActivityMyWebBinding extends ViewDataBinding {

  /**
   * A nested binding for the included title bar, not a View.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final MyWebView webView;

  /**
   * The subclass passes the title bar then the web view, matching this parameter order.
   */
  protected ActivityMyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBarBinding titleLayout, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWebBinding>inflateInternal(inflater, R.layout.activity_my_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWebBinding>inflateInternal(inflater, R.layout.activity_my_web, null, false, component);
  }

  /**
   * The view must be the root of an activity_my_web layout, because the result is cast to this
   * type.
   */
  public static ActivityMyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWebBinding)bind(component, view, R.layout.activity_my_web);
  }
}
