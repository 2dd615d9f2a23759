package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.RefundInfoModel;

/**
 * Binding for item_refund_other_fee, one other fee of a refund: its name and amount.
 */
public abstract class ItemRefundOtherFeeBinding extends ViewDataBinding {
  @Bindable
  protected RefundInfoModel.RiderRefundOtherFeeVo mRiderRefundOtherFeeVo;

  protected ItemRefundOtherFeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRiderRefundOtherFeeVo(@Nullable RefundInfoModel.RiderRefundOtherFeeVo riderRefundOtherFeeVo);

  @Nullable
  public RefundInfoModel.RiderRefundOtherFeeVo getRiderRefundOtherFeeVo() {
    return mRiderRefundOtherFeeVo;
  }

  @NonNull
  public static ItemRefundOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRefundOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundOtherFeeBinding>inflateInternal(inflater, R.layout.item_refund_other_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundOtherFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRefundOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundOtherFeeBinding>inflateInternal(inflater, R.layout.item_refund_other_fee, null, false, component);
  }

  public static ItemRefundOtherFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemRefundOtherFeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefundOtherFeeBinding)bind(component, view, R.layout.item_refund_other_fee);
  }
}
