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

public abstract class FragmentPriorityDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout priorityDeliveryLayout;

  @NonNull
  public final TextView priorityDeliveryRewardsTv;

  protected FragmentPriorityDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priorityDeliveryLayout, TextView priorityDeliveryRewardsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priorityDeliveryLayout = priorityDeliveryLayout;
    this.priorityDeliveryRewardsTv = priorityDeliveryRewardsTv;
  }

  @NonNull
  public static FragmentPriorityDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_priority_delivery, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPriorityDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPriorityDeliveryBinding>inflateInternal(inflater, R.layout.fragment_priority_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriorityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_priority_delivery, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPriorityDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPriorityDeliveryBinding>inflateInternal(inflater, R.layout.fragment_priority_delivery, null, false, component);
  }

  public static FragmentPriorityDeliveryBinding bind(@NonNull View view) {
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
  public static FragmentPriorityDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPriorityDeliveryBinding)bind(component, view, R.layout.fragment_priority_delivery);
  }
}
