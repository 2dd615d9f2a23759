/*
 * Declares the data-binding class for the dialog_ios_bottom_view layout, exposing its automobile,
 * cancel and scooter text views as final fields. Each inflate and bind entry point delegates to a
 * ViewDataBinding helper with this layout's ID. When no component is passed, the default binding
 * component is used. The result is cast to this type, and the concrete subclass's constructor
 * supplies the three views.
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

public abstract class DialogIosBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView automobile;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView scooter;

  /**
   * The base class records the component, root and local-field count; this constructor only stores
   * the three view references the subclass found.
   */
  protected DialogIosBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView automobile, TextView cancel, TextView scooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.automobile = automobile;
    this.cancel = cancel;
    this.scooter = scooter;
  }

  @NonNull
  public static DialogIosBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIosBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with a non-null root and true the inflated
    // views are added to root.
    return ViewDataBinding.<DialogIosBottomViewBinding>inflateInternal(inflater, R.layout.dialog_ios_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIosBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIosBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller places the root.
    return ViewDataBinding.<DialogIosBottomViewBinding>inflateInternal(inflater, R.layout.dialog_ios_bottom_view, null, false, component);
  }

  public static DialogIosBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIosBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_ios_bottom_view; the layout ID lets the library
    // pick the binding for that layout.
    return (DialogIosBottomViewBinding)bind(component, view, R.layout.dialog_ios_bottom_view);
  }
}
