/*
 * Abstract data-binding class for the order card layout view_order_card: it exposes the card's
 * views as final fields and holds the UnFinishOrder shown in the card as a bindable model. The
 * constructor only stores views that a concrete subclass has already found. setModel is left to
 * that subclass, and getModel reads the stored field back. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_order_card,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.UnFinishOrder;
import com.cynelio.rider.view.BaseDotView;
import com.cynelio.rider.view.ContentLinerLayout;
import com.cynelio.rider.view.RoundRectLayout;

public abstract class ViewOrderCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView arriveStore;

  @NonNull
  public final ImageView cancelOrderCard;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView childText;

  @NonNull
  public final BaseDotView dotView1;

  @NonNull
  public final BaseDotView dotView2;

  @NonNull
  public final TextView expressOrdersRemake;

  @NonNull
  public final TextView expressOrdersRemake2;

  @NonNull
  public final RoundRectLayout expressOrdersRemakeLayout;

  @NonNull
  public final RoundRectLayout expressOrdersRemakeLayout2;

  @NonNull
  public final View imCenterView;

  @NonNull
  public final TextView imCountTv;

  @NonNull
  public final RelativeLayout imView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ContentLinerLayout linerLayout;

  @NonNull
  public final TextView locationNum;

  @NonNull
  public final TextView locationUnit;

  @NonNull
  public final TextView orderCancelTag;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageView storeConcat;

  @NonNull
  public final ImageView storeConcatLine;

  @NonNull
  public final ImageView storeLocation;

  @NonNull
  public final ImageView storeLocationLine;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView storePhone;

  @NonNull
  public final ImageView storeSms;

  @NonNull
  public final ImageView storeSmsLine;

  @NonNull
  public final ImageView tag1;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userAddress2;

  @Bindable
  protected UnFinishOrder mModel;

  /**
   * Views arrive by position and are stored unchanged. The arguments must follow this parameter
   * order, because several share a type and a swap would compile yet bind the wrong views.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ViewOrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arriveStore, ImageView cancelOrderCard, LinearLayout card, TextView childText,
      BaseDotView dotView1, BaseDotView dotView2, TextView expressOrdersRemake,
      TextView expressOrdersRemake2, RoundRectLayout expressOrdersRemakeLayout,
      RoundRectLayout expressOrdersRemakeLayout2, View imCenterView, TextView imCountTv,
      RelativeLayout imView, ImageView image, TextView imageNum, TextView itemNumber,
      RelativeLayout itemView, LinearLayout layout1, LinearLayout line, View line1, View line2,
      ContentLinerLayout linerLayout, TextView locationNum, TextView locationUnit,
      TextView orderCancelTag, TextView storeAddress, ImageView storeConcat,
      ImageView storeConcatLine, ImageView storeLocation, ImageView storeLocationLine,
      TextView storeName, ImageView storePhone, ImageView storeSms, ImageView storeSmsLine,
      ImageView tag1, ImageView tag2, TextView title, TextView userAddress, TextView userAddress2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveStore = arriveStore;
    this.cancelOrderCard = cancelOrderCard;
    this.card = card;
    this.childText = childText;
    this.dotView1 = dotView1;
    this.dotView2 = dotView2;
    this.expressOrdersRemake = expressOrdersRemake;
    this.expressOrdersRemake2 = expressOrdersRemake2;
    this.expressOrdersRemakeLayout = expressOrdersRemakeLayout;
    this.expressOrdersRemakeLayout2 = expressOrdersRemakeLayout2;
    this.imCenterView = imCenterView;
    this.imCountTv = imCountTv;
    this.imView = imView;
    this.image = image;
    this.imageNum = imageNum;
    this.itemNumber = itemNumber;
    this.itemView = itemView;
    this.layout1 = layout1;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.linerLayout = linerLayout;
    this.locationNum = locationNum;
    this.locationUnit = locationUnit;
    this.orderCancelTag = orderCancelTag;
    this.storeAddress = storeAddress;
    this.storeConcat = storeConcat;
    this.storeConcatLine = storeConcatLine;
    this.storeLocation = storeLocation;
    this.storeLocationLine = storeLocationLine;
    this.storeName = storeName;
    this.storePhone = storePhone;
    this.storeSms = storeSms;
    this.storeSmsLine = storeSmsLine;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.title = title;
    this.userAddress = userAddress;
    this.userAddress2 = userAddress2;
  }

  /**
   * Abstract: the concrete binding returned by inflate or bind decides how a model is stored and
   * applied.
   */
  public abstract void setModel(@Nullable UnFinishOrder model);

  @Nullable
  public UnFinishOrder getModel() {
    // Returns whatever mModel holds, which is null if nothing has assigned it.
    return mModel;
  }

  @NonNull
  public static ViewOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the card is created without a parent.
    return ViewDataBinding.<ViewOrderCardBinding>inflateInternal(inflater, R.layout.view_order_card, null, false, component);
  }

  @NonNull
  public static ViewOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; layout parameters are resolved against
    // root whenever root is not null.
    return ViewDataBinding.<ViewOrderCardBinding>inflateInternal(inflater, R.layout.view_order_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderCardBinding bind(@NonNull View view) {
    // Binds a card view that was already inflated elsewhere, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from R.layout.view_order_card; the cast assumes that
    // class extends this one.
    return (ViewOrderCardBinding)bind(component, view, R.layout.view_order_card);
  }
}
