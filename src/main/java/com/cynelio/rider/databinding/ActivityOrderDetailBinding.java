/*
 * Gives typed access to the order detail layout: one final field per id'd view or included
 * binding, an OrderDetailModel variable, and static factories. The inflate overloads inflate
 * activity_order_detail through ViewDataBinding.inflateInternal, while bind attaches to a tree
 * that is already inflated; the overloads without a component pass the default component from
 * DataBindingUtil. The constructor only stores the views it is handed, in its parameter order, so
 * a subclass must locate them first. setModel is left to that subclass, which decides which views
 * react to the model and when they are rebound.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.view.UnScrollListView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView boxPay;

  @NonNull
  public final LinearLayout boxPayLayout;

  @NonNull
  public final ImageView boxPayLine;

  @NonNull
  public final TextView buttonFirst;

  @NonNull
  public final TextView buttonSecond;

  @NonNull
  public final Button copy;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Holds the binding of an included layout rather than a view; the subclass registers it as a
   * child and executes it on every pass.
   */
  @NonNull
  public final ViewOrderDetailExpressLayoutBinding expressGoodsLayout;

  @NonNull
  public final UnScrollListView goodsList;

  @NonNull
  public final TextView goodsMessage;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final LinearLayout itemNumberLayout;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView moneyBackMessage;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView plasticBagFee;

  @NonNull
  public final LinearLayout plasticBagFeeLayout;

  @NonNull
  public final ImageView plasticBagFeeLine;

  @NonNull
  public final UnScrollListView preferentialList;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout refundInfo;

  @NonNull
  public final TextView refundStatusName;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * The subclass fills this from slot 0, the root of the layout, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView servicePay;

  @NonNull
  public final LinearLayout servicePayLayout;

  @NonNull
  public final TextView servicePayRemark;

  @NonNull
  public final TextView showPic;

  @NonNull
  public final TextView storeAddress;

  /**
   * The subclass hides this image with GONE when the model's order state is 4 or 9, and shows it
   * otherwise.
   */
  @NonNull
  public final ImageView storeIm;

  @NonNull
  public final ImageView storeLocation;

  @NonNull
  public final LinearLayout storeLocationLayout;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView storePhone;

  @NonNull
  public final LinearLayout takeawayGoodsLayout;

  @NonNull
  public final LinearLayout takeawayLayout;

  /**
   * Like expressGoodsLayout, this is an included binding; the subclass invalidates and executes it
   * together with this one.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView transformPay;

  @NonNull
  public final TextView userAddress;

  /**
   * Toggled by the same model rule as storeIm: GONE for order state 4 or 9, VISIBLE otherwise or
   * when the model is null.
   */
  @NonNull
  public final ImageView userIm;

  @NonNull
  public final ImageView userLocation;

  @NonNull
  public final LinearLayout userLocationLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhone;

  /**
   * Read by getModel; only the subclass's setModel writes it, so it stays null until that call.
   */
  @Bindable
  protected OrderDetailModel mModel;

  /**
   * Parameter order must match the subclass's super call exactly; two views of the same type in
   * swapped positions would still compile but land in the wrong fields.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, TextView boxPay, LinearLayout boxPayLayout, ImageView boxPayLine,
      TextView buttonFirst, TextView buttonSecond, Button copy, ImageView emptyImage,
      RelativeLayout emptyLayout, TextView emptyText,
      ViewOrderDetailExpressLayoutBinding expressGoodsLayout, UnScrollListView goodsList,
      TextView goodsMessage, TextView itemNumber, LinearLayout itemNumberLayout, ImageView line,
      RelativeLayout loading, TextView moneyBackMessage, TextView orderId, TextView orderTime,
      TextView plasticBagFee, LinearLayout plasticBagFeeLayout, ImageView plasticBagFeeLine,
      UnScrollListView preferentialList, ImageView qrCode, LinearLayout refundInfo,
      TextView refundStatusName, TextView remark, LinearLayout remarkLayout,
      LinearLayout rootLayout, ScrollView scrollView, TextView servicePay,
      LinearLayout servicePayLayout, TextView servicePayRemark, TextView showPic,
      TextView storeAddress, ImageView storeIm, ImageView storeLocation,
      LinearLayout storeLocationLayout, TextView storeName, ImageView storePhone,
      LinearLayout takeawayGoodsLayout, LinearLayout takeawayLayout,
      ViewTitleBarBinding titleLayout, TextView totalPrice, TextView transformPay,
      TextView userAddress, ImageView userIm, ImageView userLocation,
      LinearLayout userLocationLayout, TextView userName, ImageView userPhone) {
    // The parent records the root and reserves _localFieldCount observed-field slots before any
    // view is stored, so the counts the subclass passes must cover its child bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.boxPay = boxPay;
    this.boxPayLayout = boxPayLayout;
    this.boxPayLine = boxPayLine;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.copy = copy;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.expressGoodsLayout = expressGoodsLayout;
    this.goodsList = goodsList;
    this.goodsMessage = goodsMessage;
    this.itemNumber = itemNumber;
    this.itemNumberLayout = itemNumberLayout;
    this.line = line;
    this.loading = loading;
    this.moneyBackMessage = moneyBackMessage;
    this.orderId = orderId;
    this.orderTime = orderTime;
    this.plasticBagFee = plasticBagFee;
    this.plasticBagFeeLayout = plasticBagFeeLayout;
    this.plasticBagFeeLine = plasticBagFeeLine;
    this.preferentialList = preferentialList;
    this.qrCode = qrCode;
    this.refundInfo = refundInfo;
    this.refundStatusName = refundStatusName;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.servicePay = servicePay;
    this.servicePayLayout = servicePayLayout;
    this.servicePayRemark = servicePayRemark;
    this.showPic = showPic;
    this.storeAddress = storeAddress;
    this.storeIm = storeIm;
    this.storeLocation = storeLocation;
    this.storeLocationLayout = storeLocationLayout;
    this.storeName = storeName;
    this.storePhone = storePhone;
    this.takeawayGoodsLayout = takeawayGoodsLayout;
    this.takeawayLayout = takeawayLayout;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
    this.transformPay = transformPay;
    this.userAddress = userAddress;
    this.userIm = userIm;
    this.userLocation = userLocation;
    this.userLocationLayout = userLocationLayout;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies the property change and requests a
   * rebind rather than binding at once.
   */
  public abstract void setModel(@Nullable OrderDetailModel model);

  @Nullable
  public OrderDetailModel getModel() {
    // Returns whatever setModel last stored, which can be null.
    return mModel;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given activity_order_detail, the layout this
    // binding type is tied to; with attachToRoot false, root only supplies layout parameters.
    return (ActivityOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not added to any group
    // and gets no layout parameters from one.
    return (ActivityOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was inflated elsewhere, checking it against activity_order_detail
    // instead of inflating a new one.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
