/*
 * Exposes the views of activity_map_navigation as typed fields and provides inflate and bind
 * factories. All overloads resolve to R.layout.activity_map_navigation. Those without a component
 * use the default one. The map area is an included layout, so it is held as its own
 * MapViewBinding, and its views are reached through that binding.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Data-binding base for activity_map_navigation: the included map, the back, refresh and locate
 * buttons over it, and the bottom sheet (nestedView) with the count and the rows of the rider's
 * unfinished orders.
 */
public abstract class ActivityMapNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baiduLocation;

  @NonNull
  public final ImageView baiduRefresh;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView mapBack;

  /**
   * Is a nested binding for the included map_view layout, with its own views and dirty state.
   */
  @NonNull
  public final MapViewBinding mapViewLayout;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final TextView orderNum;

  /**
   * Assigns views that a subclass has already looked up and cast, in this parameter order.
   */
  protected ActivityMapNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baiduLocation, ImageView baiduRefresh, LinearLayout linearLayout, ImageView mapBack,
      MapViewBinding mapViewLayout, NestedScrollView nestedView, TextView orderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baiduLocation = baiduLocation;
    this.baiduRefresh = baiduRefresh;
    this.linearLayout = linearLayout;
    this.mapBack = mapBack;
    this.mapViewLayout = mapViewLayout;
    this.nestedView = nestedView;
    this.orderNum = orderNum;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not attached
   * to it.
   */
  @NonNull
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapNavigationBinding>inflateInternal(inflater, R.layout.activity_map_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as a null root with no attachment.
   */
  @NonNull
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapNavigationBinding>inflateInternal(inflater, R.layout.activity_map_navigation, null, false, component);
  }

  /**
   * Reuses a view that already contains this layout.
   */
  public static ActivityMapNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_map_navigation layout.
    return (ActivityMapNavigationBinding)bind(component, view, R.layout.activity_map_navigation);
  }
}
