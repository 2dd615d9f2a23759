/*
 * Provides a typed binding for common_dialog_input_confirm that carries no view fields and no
 * variables beyond the root kept by ViewDataBinding. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed ones, which pass this
 * layout id to inflateInternal or bind. Overloads without a parent use null and false, leaving the
 * view unattached.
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
 * Binding of common_dialog_input_confirm, which DialogUtil inflates as a plain layout: the root
 * only.
 */
public abstract class CommonDialogInputConfirmBinding extends ViewDataBinding {
  /**
   * The generated subclass passes a local field count of 0, since this layout has nothing to
   * observe.
   */
  protected CommonDialogInputConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonDialogInputConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogInputConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogInputConfirmBinding>inflateInternal(inflater, R.layout.common_dialog_input_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogInputConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless variant, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogInputConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogInputConfirmBinding>inflateInternal(inflater, R.layout.common_dialog_input_confirm, null, false, component);
  }

  public static CommonDialogInputConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogInputConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from common_dialog_input_confirm, the id
    // passed here.
    return (CommonDialogInputConfirmBinding)bind(component, view, R.layout.common_dialog_input_confirm);
  }
}
