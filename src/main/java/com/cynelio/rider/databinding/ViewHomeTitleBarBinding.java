/*
 * Declares the title bar binding's public title view and the static entry points that create it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_home_title_bar. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and the concrete binding fills title.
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
 * Data-binding base for view_home_title_bar, the home screen's title bar. Its title shows the work
 * state: MenuActivity finds it by id and sets the on-duty / off-duty text.
 */
public abstract class ViewHomeTitleBarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView title;

  protected ViewHomeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ViewHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated bar is added to root; with false, root only supplies its
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ViewHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeTitleBarBinding>inflateInternal(inflater, R.layout.view_home_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached bar without parent layout parameters, which
    // the caller has to add to a view group itself.
    return ViewDataBinding.<ViewHomeTitleBarBinding>inflateInternal(inflater, R.layout.view_home_title_bar, null, false, component);
  }

  /**
   * Uses the default component, which is null when none has been set.
   */
  public static ViewHomeTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_home_title_bar layout.
    return (ViewHomeTitleBarBinding)bind(component, view, R.layout.view_home_title_bar);
  }
}
