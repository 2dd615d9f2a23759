/*
 * Holds a final Button and an included title bar binding for the activity_rider_service_status
 * layout, with the standard static inflate and bind entry points. Both fields are set once by the
 * protected constructor from views a subclass has already located.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class ActivityRiderServiceStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button actRssLoginOutBtn;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * titleLayout is a nested ViewTitleBarBinding for the included layout, not a view, and
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityRiderServiceStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actRssLoginOutBtn, ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRssLoginOutBtn = actRssLoginOutBtn;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityRiderServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters when it is non-null.
    return ViewDataBinding.<ActivityRiderServiceStatusBinding>inflateInternal(inflater, R.layout.activity_rider_service_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRiderServiceStatusBinding>inflateInternal(inflater, R.layout.activity_rider_service_status, null, false, component);
  }

  public static ActivityRiderServiceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderServiceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout id is cast to this type.
    return (ActivityRiderServiceStatusBinding)bind(component, view, R.layout.activity_rider_service_status);
  }
}
