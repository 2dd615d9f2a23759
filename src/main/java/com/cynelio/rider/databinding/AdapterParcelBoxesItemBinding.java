/*
 * Declares the typed handle for one parcel box list item. It holds seven views found by id in the
 * item layout, fixed at construction, plus one bindable ParcelBox whose setter a subclass
 * supplies. The static inflate and bind methods hand the item layout id to the data binding
 * library, using the default component unless one is passed in.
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
import com.cynelio.rider.model.ParcelBox;

public abstract class AdapterParcelBoxesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * card is a LinearLayout inside the item, not the item's root; the implementation holds the root
   * separately.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView cupboardName;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView pickCode;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeValue;

  /**
   * Holds the item last passed to setItem. getItem returns it as is, and it is null before the
   * first call.
   */
  @Bindable
  protected ParcelBox mItem;

  protected AdapterParcelBoxesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, LinearLayout card, TextView cupboardName,
      TextView orderStatus, TextView pickCode, TextView timeText, TextView timeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.card = card;
    this.cupboardName = cupboardName;
    this.orderStatus = orderStatus;
    this.pickCode = pickCode;
    this.timeText = timeText;
    this.timeValue = timeValue;
  }

  public abstract void setItem(@Nullable ParcelBox item);

  @Nullable
  public ParcelBox getItem() {
    return mItem;
  }

  /**
   * Inflates the item layout with the given parent, which supplies layout parameters, and attaches
   * only when attachToRoot is true.
   */
  @NonNull
  public static AdapterParcelBoxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterParcelBoxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterParcelBoxesItemBinding>inflateInternal(inflater, R.layout.adapter_parcel_boxes_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root must be added to a container
   * by the caller.
   */
  @NonNull
  public static AdapterParcelBoxesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterParcelBoxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterParcelBoxesItemBinding>inflateInternal(inflater, R.layout.adapter_parcel_boxes_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the item layout rather than inflating a new one.
   */
  public static AdapterParcelBoxesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterParcelBoxesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterParcelBoxesItemBinding)bind(component, view, R.layout.adapter_parcel_boxes_item);
  }
}
