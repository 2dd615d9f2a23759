package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binding for view_order_menu_item, one goods line of an order: name, options, copies and prices.
 */
public abstract class ViewOrderMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuDisPrice;

  @NonNull
  public final LinearLayout menuItemLayout;

  @NonNull
  public final TextView menuMessage;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final TextView menuNumber;

  @NonNull
  public final TextView menuPrice;

  protected ViewOrderMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuDisPrice,
      LinearLayout menuItemLayout,
      TextView menuMessage,
      TextView menuName,
      TextView menuNumber,
      TextView menuPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuDisPrice = menuDisPrice;
    this.menuItemLayout = menuItemLayout;
    this.menuMessage = menuMessage;
    this.menuName = menuName;
    this.menuNumber = menuNumber;
    this.menuPrice = menuPrice;
  }

  @NonNull
  public static ViewOrderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewOrderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderMenuItemBinding>inflateInternal(inflater, R.layout.view_order_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewOrderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderMenuItemBinding>inflateInternal(inflater, R.layout.view_order_menu_item, null, false, component);
  }

  public static ViewOrderMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewOrderMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderMenuItemBinding)bind(component, view, R.layout.view_order_menu_item);
  }
}
