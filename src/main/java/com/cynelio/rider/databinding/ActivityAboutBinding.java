/*
 * Declares typed handles to the activity_about views and the static factories that inflate that
 * layout or attach to an already inflated one. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin does the real work through
 * ViewDataBinding.inflateInternal or bind, using the activity_about layout id.
 * ActivityAboutBindingImpl fills the fields through the protected constructor.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Data-binding base for activity_about: the included title bar and the version text.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * The binding of the included title bar, through which its views are reached.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * Neither this class nor ActivityAboutBindingImpl writes this view's text.
   */
  @NonNull
  public final TextView version;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ActivityAboutBindingImpl
   * passes 1, for the title bar.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBarBinding titleLayout, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.version = version;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // The same as the deprecated overload below, but with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
