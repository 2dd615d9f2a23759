/*
 * Declares the data-bound holder for popup_goods_list, exposing six views: a MaskView, top and
 * bottom arrow images, a LinearLayout card, a RoundRectLayout content area and a RecyclerView. It
 * has no bindable variables, so it only hands out view references. Every static factory goes
 * through ViewDataBinding with the popup_goods_list layout id. The forms without a component use
 * DataBindingUtil's default, and the component-taking forms are deprecated.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.view.MaskView;
import com.cynelio.rider.view.RoundRectLayout;

@SuppressWarnings("unchecked")
public abstract class PopupGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final MaskView goodsMask;

  @NonNull
  public final ImageView goodsPopupArrowBottom;

  @NonNull
  public final ImageView goodsPopupArrowTop;

  @NonNull
  public final LinearLayout goodsPopupCard;

  @NonNull
  public final RoundRectLayout goodsPopupContent;

  @NonNull
  public final RecyclerView goodsRecycler;

  /**
   * Parameter order differs from the bindings index order used by the subclass, so each argument
   * must be matched by type and name, not by position.
   */
  protected PopupGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskView goodsMask, ImageView goodsPopupArrowBottom, ImageView goodsPopupArrowTop,
      LinearLayout goodsPopupCard, RoundRectLayout goodsPopupContent, RecyclerView goodsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsMask = goodsMask;
    this.goodsPopupArrowBottom = goodsPopupArrowBottom;
    this.goodsPopupArrowTop = goodsPopupArrowTop;
    this.goodsPopupCard = goodsPopupCard;
    this.goodsPopupContent = goodsPopupContent;
    this.goodsRecycler = goodsRecycler;
  }

  @NonNull
  public static PopupGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null the view is
    // created detached.
    return ViewDataBinding.<PopupGoodsListBinding>inflateInternal(inflater, R.layout.popup_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupGoodsListBinding>inflateInternal(inflater, R.layout.popup_goods_list, null, false, component);
  }

  public static PopupGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework pick the concrete binding class for view; the result is
    // cast to this type.
    return (PopupGoodsListBinding)bind(component, view, R.layout.popup_goods_list);
  }
}
