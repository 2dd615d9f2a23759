/*
 * Exposes the views of the fragment_address layout as typed final fields, along with the
 * OrderDetailModel those views show. Static factories either inflate that layout or wrap a view
 * that already exists. Each inflate and bind overload without a component argument forwards to its
 * sibling, passing DataBindingUtil's default component. Those siblings end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_address. The model lives in
 * mModel, but storing it and pushing it onto the views is left to a concrete subclass through the
 * abstract setModel.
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
import com.cynelio.rider.model.OrderDetailModel;

public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView buzzCode;

  @NonNull
  public final TextView dispatchRemake;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RelativeLayout iconQu;

  @NonNull
  public final RelativeLayout iconSong;

  @NonNull
  public final TextView imStoreCount;

  @NonNull
  public final TextView imUserCount;

  @NonNull
  public final RelativeLayout km;

  @NonNull
  public final TextView parcelBox;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageView storeCallPhone;

  @NonNull
  public final ImageView storeMessage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView storeNavigation;

  @NonNull
  public final LinearLayout textStore;

  @NonNull
  public final LinearLayout textUser;

  @NonNull
  public final ImageView userCallPhone;

  @NonNull
  public final ImageView userMessage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userNavigation;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userRemake;

  /**
   * Observable slot returned by getModel. Only a subclass's setModel assigns it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected OrderDetailModel mModel;

  /**
   * Takes views the subclass has already located and stores each one in the field of the same
   * name. _localFieldCount is handed to ViewDataBinding as the number of observed local fields the
   * binding tracks.
   */
  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buzzCode, TextView dispatchRemake, TextView distance, RelativeLayout iconQu,
      RelativeLayout iconSong, TextView imStoreCount, TextView imUserCount, RelativeLayout km,
      TextView parcelBox, TextView storeAddress, ImageView storeCallPhone, ImageView storeMessage,
      TextView storeName, ImageView storeNavigation, LinearLayout textStore, LinearLayout textUser,
      ImageView userCallPhone, ImageView userMessage, TextView userName, ImageView userNavigation,
      TextView userPhone, TextView userRemake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buzzCode = buzzCode;
    this.dispatchRemake = dispatchRemake;
    this.distance = distance;
    this.iconQu = iconQu;
    this.iconSong = iconSong;
    this.imStoreCount = imStoreCount;
    this.imUserCount = imUserCount;
    this.km = km;
    this.parcelBox = parcelBox;
    this.storeAddress = storeAddress;
    this.storeCallPhone = storeCallPhone;
    this.storeMessage = storeMessage;
    this.storeName = storeName;
    this.storeNavigation = storeNavigation;
    this.textStore = textStore;
    this.textUser = textUser;
    this.userCallPhone = userCallPhone;
    this.userMessage = userMessage;
    this.userName = userName;
    this.userNavigation = userNavigation;
    this.userPhone = userPhone;
    this.userRemake = userRemake;
  }

  /**
   * A null model is accepted. Implementations decide how the views react, for example by hiding
   * rows or falling back to defaults.
   */
  public abstract void setModel(@Nullable OrderDetailModel model);

  /**
   * Returns whatever setModel last stored, or null before any call.
   */
  @Nullable
  public OrderDetailModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until it is added to one.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false means the returned binding's root is
    // detached.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_address instead of creating new views.
   */
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_address. The layout id is passed so
    // ViewDataBinding can look up the matching binding class.
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
