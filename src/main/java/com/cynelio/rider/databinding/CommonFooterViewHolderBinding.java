/*
 * Supplies a typed binding for common_footer_view_holder that has no view fields and no variables,
 * only the root ViewDataBinding keeps. Component-less overloads insert
 * DataBindingUtil.getDefaultComponent(), and every path reaches inflateInternal or bind with this
 * layout id. Parentless overloads pass null and false, so the footer view comes back unattached.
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
 * Binding of common_footer_view_holder, which the lists inflate as a plain footer: the root only.
 */
public abstract class CommonFooterViewHolderBinding extends ViewDataBinding {
  /**
   * The generated subclass passes 0 here, since this layout has no observed fields.
   */
  protected CommonFooterViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonFooterViewHolderBinding>inflateInternal(inflater, R.layout.common_footer_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null with attachToRoot false means the inflated view has no parent when returned.
    return ViewDataBinding.<CommonFooterViewHolderBinding>inflateInternal(inflater, R.layout.common_footer_view_holder, null, false, component);
  }

  public static CommonFooterViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFooterViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from common_footer_view_holder, the id passed
    // here.
    return (CommonFooterViewHolderBinding)bind(component, view, R.layout.common_footer_view_holder);
  }
}
