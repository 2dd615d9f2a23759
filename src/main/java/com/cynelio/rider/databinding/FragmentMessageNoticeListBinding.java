/*
 * Gives typed handles to the three views of the fragment_message_notice_list layout: a
 * SmartRefreshLayout, its MaterialHeader and a RecyclerView. Callers get an instance from the
 * static inflate or bind methods. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding. A concrete subclass supplies the views through the protected constructor, and
 * the final fields then stay fixed for the binding's life.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageNoticeListBinding extends ViewDataBinding {
  /**
   * Named after the view id SwipeRefreshLayout, although its type is SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * Parameters follow the ASCII order of the field names, so the capitalised SwipeRefreshLayout
   * comes before listView and refreshHeader, and a subclass must pass its views in that order.
   */
  protected FragmentMessageNoticeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout SwipeRefreshLayout, RecyclerView listView,
      MaterialHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.listView = listView;
    this.refreshHeader = refreshHeader;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentMessageNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageNoticeListBinding>inflateInternal(inflater, R.layout.fragment_message_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageNoticeListBinding>inflateInternal(inflater, R.layout.fragment_message_notice_list, null, false, component);
  }

  public static FragmentMessageNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding class to build for view, and the cast
   * assumes that class is this one or a subclass of it.
   */
  @Deprecated
  public static FragmentMessageNoticeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageNoticeListBinding)bind(component, view, R.layout.fragment_message_notice_list);
  }
}
