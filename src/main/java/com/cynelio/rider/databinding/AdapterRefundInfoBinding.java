/*
 * Declares the typed handle for a refund info block. It exposes a non-scrolling menu list and an
 * other-fee container. It also holds three bindable inputs: the refund model and the sizes of the
 * menu and fee lists. A subclass supplies the setters and turns these inputs into text and
 * visibility changes. Static inflate and bind methods pass the refund layout id to the data
 * binding library with the default or a supplied component.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.RefundInfoModel;
import com.cynelio.rider.view.UnScrollListView;

public abstract class AdapterRefundInfoBinding extends ViewDataBinding {
  @NonNull
  public final UnScrollListView menuList;

  @NonNull
  public final LinearLayout otherFee;

  /**
   * Last model passed to setRefundInfo, returned unchanged by getRefundInfo.
   */
  @Bindable
  protected RefundInfoModel mRefundInfo;

  /**
   * Plain ints, so unlike the model they start at 0 rather than null, and their getters never
   * return null.
   */
  @Bindable
  protected int mMenuListSize;

  @Bindable
  protected int mOtherFeeListSize;

  protected AdapterRefundInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnScrollListView menuList, LinearLayout otherFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
    this.otherFee = otherFee;
  }

  public abstract void setRefundInfo(@Nullable RefundInfoModel refundInfo);

  @Nullable
  public RefundInfoModel getRefundInfo() {
    return mRefundInfo;
  }

  public abstract void setMenuListSize(int menuListSize);

  public int getMenuListSize() {
    return mMenuListSize;
  }

  public abstract void setOtherFeeListSize(int otherFeeListSize);

  public int getOtherFeeListSize() {
    return mOtherFeeListSize;
  }

  @NonNull
  public static AdapterRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflating overload; the component argument replaces the default one.
   */
  @Deprecated
  @NonNull
  public static AdapterRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRefundInfoBinding>inflateInternal(inflater, R.layout.adapter_refund_info, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  public static AdapterRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRefundInfoBinding>inflateInternal(inflater, R.layout.adapter_refund_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from the refund layout.
   */
  public static AdapterRefundInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRefundInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRefundInfoBinding)bind(component, view, R.layout.adapter_refund_info);
  }
}
