package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binding for item_attendance_calendar, one day cell of the attendance calendar: the day number
 * and the attendance status line under it.
 */
public abstract class ItemAttendanceCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCalendarDayTv;

  @NonNull
  public final LinearLayout itemCalendarLayout;

  @NonNull
  public final TextView itemCalendarStatusTv;

  protected ItemAttendanceCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCalendarDayTv,
      LinearLayout itemCalendarLayout,
      TextView itemCalendarStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCalendarDayTv = itemCalendarDayTv;
    this.itemCalendarLayout = itemCalendarLayout;
    this.itemCalendarStatusTv = itemCalendarStatusTv;
  }

  @NonNull
  public static ItemAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceCalendarBinding>inflateInternal(inflater, R.layout.item_attendance_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceCalendarBinding>inflateInternal(inflater, R.layout.item_attendance_calendar, null, false, component);
  }

  public static ItemAttendanceCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemAttendanceCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttendanceCalendarBinding)bind(component, view, R.layout.item_attendance_calendar);
  }
}
