/*
 * Exposes the three buttons of a bottom bar layout together with a bindable OrderDetailModel. It
 * also offers static factories that inflate the layout or bind to an existing view of it. setModel
 * is implemented by the subclass, which schedules a rebind. During the rebind the model's state
 * text and flags drive the label and visibility of the buttons. getModel returns the last model
 * passed in, or null.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.OrderDetailModel;

public abstract class FragmentBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonAbnormal;

  @NonNull
  public final Button buttonBox;

  /**
   * The last model given to setModel. Assigning this field directly would not mark the binding
   * dirty, so updates must go through setModel.
   */
  @Bindable
  protected OrderDetailModel mModel;

  protected FragmentBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button buttonAbnormal, Button buttonBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonAbnormal = buttonAbnormal;
    this.buttonBox = buttonBox;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable OrderDetailModel model);

  @Nullable
  public OrderDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated bar is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<FragmentBottomBarBinding>inflateInternal(inflater, R.layout.fragment_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentBottomBarBinding>inflateInternal(inflater, R.layout.fragment_bottom_bar, null, false, component);
  }

  public static FragmentBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (FragmentBottomBarBinding)bind(component, view, R.layout.fragment_bottom_bar);
  }
}
