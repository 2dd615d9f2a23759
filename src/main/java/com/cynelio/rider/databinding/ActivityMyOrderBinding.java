/*
 * Provides the view binding for the my-order screen layout, R.layout.activity_my_order. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * instead wrap a view that is already inflated. Both paths return the concrete subclass, whose
 * constructor fills the public fields. Callers then reach the refresh layout, its header, the
 * loading widget, the list and the nested title-bar binding directly through those fields.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.view.PageLoadWidget;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor from the mapped views, so it refers
   * to the same view for the whole life of the binding.
   */
  @NonNull
  public final SmartRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final PageLoadWidget pageLoadingView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * A nested binding object for the included title bar, not a View, so the title bar's views are
   * reached through it.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * The subclass passes the mapped views in exactly this parameter order, so adding or removing a
   * view means changing this list and that call together.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout SwipeRefreshLayout, PageLoadWidget pageLoadingView,
      RecyclerView recyclerview, MaterialHeader refreshHeader, ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.pageLoadingView = pageLoadingView;
    this.recyclerview = recyclerview;
    this.refreshHeader = refreshHeader;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the default binding component; with attachToRoot false, a non-null root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  /**
   * The view must be the root of an activity_my_order layout, because the two-argument overload
   * casts the result to this type.
   */
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
