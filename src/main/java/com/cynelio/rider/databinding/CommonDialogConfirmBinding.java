/*
 * Gives common_dialog_confirm a typed binding with no view fields and no variables, only the root
 * that ViewDataBinding holds. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with this layout id. Overloads
 * without a parent pass null and false, so the root they return is not attached.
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

/**
 * Binding of common_dialog_confirm, which DialogUtil inflates as a plain layout: the root only.
 */
public abstract class CommonDialogConfirmBinding extends ViewDataBinding {
  /**
   * The generated subclass passes 0 here, since nothing in this layout is observed.
   */
  protected CommonDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogConfirmBinding>inflateInternal(inflater, R.layout.common_dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogConfirmBinding>inflateInternal(inflater, R.layout.common_dialog_confirm, null, false, component);
  }

  public static CommonDialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from common_dialog_confirm, the layout id this call passes.
    return (CommonDialogConfirmBinding)bind(component, view, R.layout.common_dialog_confirm);
  }
}
