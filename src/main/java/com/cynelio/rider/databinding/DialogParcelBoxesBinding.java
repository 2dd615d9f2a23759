/*
 * Holds typed references to the six views of the parcel boxes dialog layout and offers the ways to
 * get them. The inflate overloads inflate R.layout.dialog_parcel_boxes, and the bind overloads
 * wrap a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which do the work through
 * ViewDataBinding. The layout declares no variables, so a binding of this type carries only view
 * fields and no state of its own.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.view.RoundRectRelativeLayout;

public abstract class DialogParcelBoxesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dnoClose;

  @NonNull
  public final RoundRectRelativeLayout dnoLayout;

  @NonNull
  public final RecyclerView dnoRcv;

  @NonNull
  public final TextView dnoTitle;

  @NonNull
  public final Button knowBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Subclasses pass in each view already located in the inflated hierarchy. The fields are final
   * and assigned only here, so they stay fixed for the life of the binding.
   */
  protected DialogParcelBoxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dnoClose, RoundRectRelativeLayout dnoLayout, RecyclerView dnoRcv, TextView dnoTitle,
      Button knowBtn, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dnoClose = dnoClose;
    this.dnoLayout = dnoLayout;
    this.dnoRcv = dnoRcv;
    this.dnoTitle = dnoTitle;
    this.knowBtn = knowBtn;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static DialogParcelBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParcelBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogParcelBoxesBinding>inflateInternal(inflater, R.layout.dialog_parcel_boxes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogParcelBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParcelBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<DialogParcelBoxesBinding>inflateInternal(inflater, R.layout.dialog_parcel_boxes, null, false, component);
  }

  public static DialogParcelBoxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParcelBoxesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogParcelBoxesBinding)bind(component, view, R.layout.dialog_parcel_boxes);
  }
}
