/*
 * Holds the thirteen views of the express-goods order layout as final public fields and offers
 * static ways to get a binding for that layout. inflate builds a new view tree from
 * R.layout.view_order_detail_express_layout through ViewDataBinding.inflateInternal, while bind
 * attaches to an existing tree. The overloads without a component pass DataBindingUtil's default
 * component. ViewOrderDetailExpressLayoutBindingImpl finds the views and passes them to the
 * protected constructor, which stores them unchanged.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.view.UnScrollListView;

/**
 * Data-binding base for view_order_detail_express_layout, the express-goods part of the order
 * detail: the station, the goods rows, the fee rows with their total, and the discount list.
 */
public abstract class ViewOrderDetailExpressLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and read directly by callers, since this
   * class declares no bindable variables.
   */
  @NonNull
  public final LinearLayout expressGoodsItemLayout;

  @NonNull
  public final LinearLayout expressMessageLayout;

  @NonNull
  public final TextView expressPay;

  @NonNull
  public final LinearLayout expressPayLayout;

  @NonNull
  public final TextView expressServicePay;

  @NonNull
  public final LinearLayout expressServicePayLayout;

  @NonNull
  public final TextView expressTimeOutPay;

  @NonNull
  public final LinearLayout expressTimeOutPayLayout;

  @NonNull
  public final TextView expressTotalPrice;

  @NonNull
  public final TextView expressTransformPay;

  @NonNull
  public final ImageView line;

  @NonNull
  public final UnScrollListView preferentialList;

  @NonNull
  public final TextView stationName;

  /**
   * The parameters after _localFieldCount are in the order the subclass must pass them;
   * _localFieldCount goes to the base for observable fields, and the Impl passes 0.
   */
  protected ViewOrderDetailExpressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout expressGoodsItemLayout, LinearLayout expressMessageLayout,
      TextView expressPay, LinearLayout expressPayLayout, TextView expressServicePay,
      LinearLayout expressServicePayLayout, TextView expressTimeOutPay,
      LinearLayout expressTimeOutPayLayout, TextView expressTotalPrice,
      TextView expressTransformPay, ImageView line, UnScrollListView preferentialList,
      TextView stationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressGoodsItemLayout = expressGoodsItemLayout;
    this.expressMessageLayout = expressMessageLayout;
    this.expressPay = expressPay;
    this.expressPayLayout = expressPayLayout;
    this.expressServicePay = expressServicePay;
    this.expressServicePayLayout = expressServicePayLayout;
    this.expressTimeOutPay = expressTimeOutPay;
    this.expressTimeOutPayLayout = expressTimeOutPayLayout;
    this.expressTotalPrice = expressTotalPrice;
    this.expressTransformPay = expressTransformPay;
    this.line = line;
    this.preferentialList = preferentialList;
    this.stationName = stationName;
  }

  @NonNull
  public static ViewOrderDetailExpressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the same root and attach rules apply as in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailExpressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root can still supply
    // layout parameters, but the caller adds the view itself.
    return ViewDataBinding.<ViewOrderDetailExpressLayoutBinding>inflateInternal(inflater, R.layout.view_order_detail_express_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderDetailExpressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailExpressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree has no parent and no parent-derived layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ViewOrderDetailExpressLayoutBinding>inflateInternal(inflater, R.layout.view_order_detail_express_layout, null, false, component);
  }

  public static ViewOrderDetailExpressLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the given view is not inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the view up under this layout id and casts the binding it finds to this abstract type.
   */
  @Deprecated
  public static ViewOrderDetailExpressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated view_order_detail_express_layout layout.
    return (ViewOrderDetailExpressLayoutBinding)bind(component, view, R.layout.view_order_detail_express_layout);
  }
}
