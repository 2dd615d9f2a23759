/*
 * Gives typed handles to the six views of the fragment_order_cancel layout: a SmartRefreshLayout
 * with a MaterialHeader, a RecyclerView and an empty-state group of a RelativeLayout, an ImageView
 * and a TextView. Static inflate and bind methods resolve the layout by id through
 * ViewDataBinding, filling in DataBindingUtil's default component when none is given. A subclass
 * supplies the views once through the protected constructor.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderCancelBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type. Java tells them apart by context, but inside this
   * class a bare RecyclerView used as an expression means this field, not the class.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  /**
   * Named after the view id SwipeRefreshLayout, although its type is SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final ImageView emptyImage;

  /**
   * emptyLayout is the RelativeLayout holding the empty-state image and text, which the subclass
   * maps to slots 3 to 5.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * Parameters follow the ASCII order of the field names, so the capitalised RecyclerView and
   * SwipeRefreshLayout come before the lowercase ones, and a subclass must match that order.
   */
  protected FragmentOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RecyclerView, SmartRefreshLayout SwipeRefreshLayout, ImageView emptyImage,
      RelativeLayout emptyLayout, TextView emptyText, MaterialHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecyclerView = RecyclerView;
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.refreshHeader = refreshHeader;
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parent-less variant below, both passing
    // R.layout.fragment_order_cancel.
    return ViewDataBinding.<FragmentOrderCancelBinding>inflateInternal(inflater, R.layout.fragment_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCancelBinding>inflateInternal(inflater, R.layout.fragment_order_cancel, null, false, component);
  }

  public static FragmentOrderCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_order_cancel, the id passed here.
    return (FragmentOrderCancelBinding)bind(component, view, R.layout.fragment_order_cancel);
  }
}
