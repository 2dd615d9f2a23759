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

public abstract class DialogViolateCompassesTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linerLayout;

  protected DialogViolateCompassesTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linerLayout = linerLayout;
  }

  @NonNull
  public static DialogViolateCompassesTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_violate_compasses_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogViolateCompassesTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViolateCompassesTypeBinding>inflateInternal(inflater, R.layout.dialog_violate_compasses_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViolateCompassesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_violate_compasses_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogViolateCompassesTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogViolateCompassesTypeBinding>inflateInternal(inflater, R.layout.dialog_violate_compasses_type, null, false, component);
  }

  public static DialogViolateCompassesTypeBinding bind(@NonNull View view) {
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
  public static DialogViolateCompassesTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogViolateCompassesTypeBinding)bind(component, view, R.layout.dialog_violate_compasses_type);
  }
}
