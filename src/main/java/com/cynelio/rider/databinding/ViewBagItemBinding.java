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
import com.cynelio.rider.view.UnScrollListView;

/**
 * Base for R.layout.view_bag_item with no variables. It only exposes the bag label and the menu
 * list.
 */
public abstract class ViewBagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bag;

  @NonNull
  public final UnScrollListView menuList;

  protected ViewBagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bag, UnScrollListView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bag = bag;
    this.menuList = menuList;
  }

  /**
   * Passes DataBindingUtil's default component; prefer this over the Object-typed overload.
   */
  @NonNull
  public static ViewBagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewBagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBagItemBinding>inflateInternal(inflater, R.layout.view_bag_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewBagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root are dropped until the view is
    // added to a container.
    return ViewDataBinding.<ViewBagItemBinding>inflateInternal(inflater, R.layout.view_bag_item, null, false, component);
  }

  @NonNull
  public static ViewBagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ViewBagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.view_bag_item.
    return (ViewBagItemBinding)bind(component, view, R.layout.view_bag_item);
  }
}
