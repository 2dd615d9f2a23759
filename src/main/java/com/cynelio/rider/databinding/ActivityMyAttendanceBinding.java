/*
 * Gives MyAttendanceActivity typed access to the month label and to the title bar included in
 * activity_my_attendance. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in ViewDataBinding.bind, all with R.layout.activity_my_attendance, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 * ActivityMyAttendanceBindingImpl supplies both fields through the protected constructor.
 */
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
 * Data-binding base for activity_my_attendance: the title bar and the month picker label. The month
 * statistics and calendar fragments of the layout are found through the fragment manager.
 */
public abstract class ActivityMyAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView actSelectMonthTv;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * titleLayout is the included layout's own binding, not a view. The subclass passes
   * _localFieldCount 1, which reserves one observed field for it.
   */
  protected ActivityMyAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actSelectMonthTv, ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSelectMonthTv = actSelectMonthTv;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAttendanceBinding>inflateInternal(inflater, R.layout.activity_my_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAttendanceBinding>inflateInternal(inflater, R.layout.activity_my_attendance, null, false, component);
  }

  public static ActivityMyAttendanceBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_attendance layout.
    return (ActivityMyAttendanceBinding)bind(component, view, R.layout.activity_my_attendance);
  }
}
