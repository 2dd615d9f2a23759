package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binding for item_parcel_goods, one goods line of a parcel: name, count and price.
 */
public abstract class ItemParcelGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  protected ItemParcelGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsCount,
      TextView goodsName,
      TextView goodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  @NonNull
  public static ItemParcelGoodsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemParcelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParcelGoodsBinding>inflateInternal(inflater, R.layout.item_parcel_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelGoodsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemParcelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParcelGoodsBinding>inflateInternal(inflater, R.layout.item_parcel_goods, null, false, component);
  }

  public static ItemParcelGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemParcelGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParcelGoodsBinding)bind(component, view, R.layout.item_parcel_goods);
  }
}
