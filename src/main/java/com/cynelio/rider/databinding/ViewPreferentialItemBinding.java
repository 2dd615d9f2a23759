package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binding for view_preferential_item, one discount of an order: its icon, text and amount.
 */
public abstract class ViewPreferentialItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView preferentialMessage;

  @NonNull
  public final TextView preferentialPrice;

  protected ViewPreferentialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView preferentialMessage,
      TextView preferentialPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.preferentialMessage = preferentialMessage;
    this.preferentialPrice = preferentialPrice;
  }

  @NonNull
  public static ViewPreferentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewPreferentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPreferentialItemBinding>inflateInternal(inflater, R.layout.view_preferential_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPreferentialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewPreferentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPreferentialItemBinding>inflateInternal(inflater, R.layout.view_preferential_item, null, false, component);
  }

  public static ViewPreferentialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewPreferentialItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPreferentialItemBinding)bind(component, view, R.layout.view_preferential_item);
  }
}
