/*
 * Declares the binding for the default_choosetime_withtitle_dialog layout. It holds typed handles
 * for the dialogCancel, dialogSure and dialogTitle TextViews and the itemLayout and layoutType1
 * FrameLayouts, and has no bindable variables. The constructor only stores the views a subclass
 * passes in. The static inflate and bind overloads go through ViewDataBinding with
 * R.layout.default_choosetime_withtitle_dialog, and those without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class DefaultChoosetimeWithtitleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final FrameLayout layoutType1;

  /**
   * The subclass passes views in the same order as the fields are declared: the three TextViews,
   * then itemLayout, then layoutType1.
   */
  protected DefaultChoosetimeWithtitleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogCancel, TextView dialogSure, TextView dialogTitle,
      FrameLayout itemLayout, FrameLayout layoutType1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
    this.itemLayout = itemLayout;
    this.layoutType1 = layoutType1;
  }

  @NonNull
  public static DefaultChoosetimeWithtitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's choice of parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultChoosetimeWithtitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated dialog view is added to root. A null root is allowed
    // only when attachToRoot is false.
    return ViewDataBinding.<DefaultChoosetimeWithtitleDialogBinding>inflateInternal(inflater, R.layout.default_choosetime_withtitle_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultChoosetimeWithtitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultChoosetimeWithtitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<DefaultChoosetimeWithtitleDialogBinding>inflateInternal(inflater, R.layout.default_choosetime_withtitle_dialog, null, false, component);
  }

  public static DefaultChoosetimeWithtitleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultChoosetimeWithtitleDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so view must be a root inflated from
    // default_choosetime_withtitle_dialog.
    return (DefaultChoosetimeWithtitleDialogBinding)bind(component, view, R.layout.default_choosetime_withtitle_dialog);
  }
}
