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
 * Binding for view_custom_dialog. It has no variables and exposes only the progress text view.
 */
public abstract class ViewCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView customProgressDialogTv;

  /**
   * customProgressDialogTv must be non-null. The subclass takes it from slot 1.
   */
  protected ViewCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customProgressDialogTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgressDialogTv = customProgressDialogTv;
  }

  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so binding adapters registered there also apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCustomDialogBinding>inflateInternal(inflater, R.layout.view_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the parent's layout params are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCustomDialogBinding>inflateInternal(inflater, R.layout.view_custom_dialog, null, false, component);
  }

  @NonNull
  public static ViewCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_custom_dialog.
    return (ViewCustomDialogBinding)bind(component, view, R.layout.view_custom_dialog);
  }
}
