package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.OrderDetailModel;

public abstract class FragmentOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @Bindable
  protected OrderDetailModel mModel;

  protected FragmentOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
  }

  public abstract void setModel(@Nullable OrderDetailModel model);

  @Nullable
  public OrderDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_order_info, null, false, component);
  }

  public static FragmentOrderInfoBinding bind(@NonNull View view) {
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
  public static FragmentOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderInfoBinding)bind(component, view, R.layout.fragment_order_info);
  }
}
