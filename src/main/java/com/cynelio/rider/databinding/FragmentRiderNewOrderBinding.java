package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRiderNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView iconRefresh;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialHeader refreshHeader;

  protected FragmentRiderNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout SwipeRefreshLayout, ImageView emptyImage, LinearLayout emptyLayout,
      TextView emptyText, ImageView iconRefresh, RecyclerView listView, MaterialHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.iconRefresh = iconRefresh;
    this.listView = listView;
    this.refreshHeader = refreshHeader;
  }

  @NonNull
  public static FragmentRiderNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_rider_new_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRiderNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRiderNewOrderBinding>inflateInternal(inflater, R.layout.fragment_rider_new_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRiderNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_rider_new_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRiderNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRiderNewOrderBinding>inflateInternal(inflater, R.layout.fragment_rider_new_order, null, false, component);
  }

  public static FragmentRiderNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRiderNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRiderNewOrderBinding)bind(component, view, R.layout.fragment_rider_new_order);
  }
}
