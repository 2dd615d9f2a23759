/*
 * Declares the typed handle for activity_violation_list. Its fields are a RecyclerView, the
 * included title bar's own binding, and the AppealDetailListModel kept in mModel. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this one layout id, so
 * what comes back is the concrete generated subclass. Callers then pass a model to setModel, which
 * that subclass implements.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.model.AppealDetailListModel;

/**
 * Binding of activity_violation_list: the appeal state and order number of one appeal, and the
 * list of its history steps.
 */
public abstract class ActivityViolationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * Written only by the subclass's setModel. getModel returns whatever was stored last, or null
   * before the first call.
   */
  @Bindable
  protected AppealDetailListModel mModel;

  protected ActivityViolationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
  }

  public abstract void setModel(@Nullable AppealDetailListModel model);

  @Nullable
  public AppealDetailListModel getModel() {
    return mModel;
  }

  /**
   * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
   * Object-typed variant.
   */
  @NonNull
  public static ActivityViolationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationListBinding>inflateInternal(inflater, R.layout.activity_violation_list, root, attachToRoot, component);
  }

  /**
   * With no parent, inflateInternal gets null and false, so the returned view is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityViolationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationListBinding>inflateInternal(inflater, R.layout.activity_violation_list, null, false, component);
  }

  public static ActivityViolationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_violation_list, the layout id passed
    // here.
    return (ActivityViolationListBinding)bind(component, view, R.layout.activity_violation_list);
  }
}
