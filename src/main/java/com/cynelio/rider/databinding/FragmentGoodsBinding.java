/*
 * Abstract binding for the fragment_goods layout, which adds one bindable OrderDetailModel
 * variable to its four view references. Callers inflate or bind through the static factories,
 * which forward to ViewDataBinding with the layout id, and then pass a model to setModel. The
 * concrete subclass stores it in mModel and rebinds the texts from it, while getModel only returns
 * what was stored.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.OrderDetailModel;

public abstract class FragmentGoodsBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; the concrete subclass writes it and reads it during each binding
   * pass.
   */
  @Bindable
  protected OrderDetailModel mModel;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout takeawayLayout;

  @NonNull
  public final TextView transformPay;

  protected FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsNum, LinearLayout linearLayout, LinearLayout takeawayLayout,
      TextView transformPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNum = goodsNum;
    this.linearLayout = linearLayout;
    this.takeawayLayout = takeawayLayout;
    this.transformPay = transformPay;
  }

  /**
   * Abstract so the concrete binding can flag the change and request a rebind as well as storing
   * the value.
   */
  public abstract void setModel(@Nullable OrderDetailModel model);

  @Nullable
  public OrderDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, null, false, component);
  }

  public static FragmentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoodsBinding)bind(component, view, R.layout.fragment_goods);
  }
}
