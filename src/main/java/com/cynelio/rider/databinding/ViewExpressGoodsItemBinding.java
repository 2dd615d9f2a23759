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
 * Binding for view_express_goods_item, one parcel of an express order: its number and message.
 */
public abstract class ViewExpressGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView expressMessage;

  @NonNull
  public final TextView expressNumber;

  protected ViewExpressGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expressMessage,
      TextView expressNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressMessage = expressMessage;
    this.expressNumber = expressNumber;
  }

  @NonNull
  public static ViewExpressGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewExpressGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpressGoodsItemBinding>inflateInternal(inflater, R.layout.view_express_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpressGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewExpressGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpressGoodsItemBinding>inflateInternal(inflater, R.layout.view_express_goods_item, null, false, component);
  }

  public static ViewExpressGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewExpressGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewExpressGoodsItemBinding)bind(component, view, R.layout.view_express_goods_item);
  }
}
