/*
 * Holds typed references to the fault analysis screen's views, including the included title bar as
 * a ViewTitleBarBinding, and a bindable deviceId string whose setter the subclass implements.
 * Instances come from the static inflate methods, which build activity_fault_analysis, or from
 * bind on a view of that layout.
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

public abstract class ActivityFaultAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * Backs getDeviceId; because it is an object field, it is null until setDeviceId writes it.
   */
  @Bindable
  protected String mDeviceId;

  /**
   * Each argument is stored as given, so the subclass must pass copy, deviceId, rootLayout and the
   * title bar binding in exactly this order.
   */
  protected ActivityFaultAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copy, TextView deviceId, LinearLayout rootLayout,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.deviceId = deviceId;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so how the string reaches the views is decided by the subclass.
   */
  public abstract void setDeviceId(String deviceId);

  public String getDeviceId() {
    return mDeviceId;
  }

  @NonNull
  public static ActivityFaultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_fault_analysis into root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ActivityFaultAnalysisBinding>inflateInternal(inflater, R.layout.activity_fault_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaultAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ActivityFaultAnalysisBinding>inflateInternal(inflater, R.layout.activity_fault_analysis, null, false, component);
  }

  public static ActivityFaultAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaultAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against activity_fault_analysis; the cast holds
    // only if view really has that layout.
    return (ActivityFaultAnalysisBinding)bind(component, view, R.layout.activity_fault_analysis);
  }
}
