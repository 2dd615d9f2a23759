/*
 * Abstract binding for the fragment_exceptional_record layout, holding final references to its
 * refresh container, refresh header, page-load widget and list. The inflate and bind overloads
 * without a component forward to deprecated ones using DataBindingUtil's default component. Those
 * pass R.layout.fragment_exceptional_record to ViewDataBinding, which builds the concrete binding.
 * Fields are set once by the protected constructor that the concrete class calls.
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

public abstract class FragmentExceptionalRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final PageLoadWidget pageLoadingView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * Parameter order is fixed; the subclass must pass its slot casts in this order, for instance
   * pageLoadingView before recyclerview.
   */
  protected FragmentExceptionalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout SwipeRefreshLayout, PageLoadWidget pageLoadingView,
      RecyclerView recyclerview, MaterialHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.pageLoadingView = pageLoadingView;
    this.recyclerview = recyclerview;
    this.refreshHeader = refreshHeader;
  }

  @NonNull
  public static FragmentExceptionalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExceptionalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false lets root supply only layout
    // parameters.
    return ViewDataBinding.<FragmentExceptionalRecordBinding>inflateInternal(inflater, R.layout.fragment_exceptional_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExceptionalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExceptionalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<FragmentExceptionalRecordBinding>inflateInternal(inflater, R.layout.fragment_exceptional_record, null, false, component);
  }

  public static FragmentExceptionalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExceptionalRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout; the layout id picks the binding class and
    // the cast narrows the general result.
    return (FragmentExceptionalRecordBinding)bind(component, view, R.layout.fragment_exceptional_record);
  }
}
