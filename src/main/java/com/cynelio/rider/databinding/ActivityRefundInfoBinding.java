/*
 * Holds final, typed references to the views of the activity_refund_info layout: a root
 * LinearLayout, a RecyclerView and an included title bar binding. It also offers the static entry
 * points that create a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and the overloads without a component pass the default
 * DataBindingComponent. bind wraps a view that has already been inflated.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;

public abstract class ActivityRefundInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * This field holds the nested binding of an included layout rather than a view; its own fields
   * reach the title bar's views.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  protected ActivityRefundInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView rvContainer, ViewTitleBarBinding titleLayout) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvContainer = rvContainer;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root, when non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityRefundInfoBinding>inflateInternal(inflater, R.layout.activity_refund_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated view is not attached anywhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityRefundInfoBinding>inflateInternal(inflater, R.layout.activity_refund_info, null, false, component);
  }

  public static ActivityRefundInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type.
    return (ActivityRefundInfoBinding)bind(component, view, R.layout.activity_refund_info);
  }
}
