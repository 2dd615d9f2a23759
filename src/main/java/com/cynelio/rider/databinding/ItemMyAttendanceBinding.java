package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.AttendanceDayDto;

/**
 * Binding for item_my_attendance, one attendance shift of a day: site, change, hours, breaks and
 * status.
 */
public abstract class ItemMyAttendanceBinding extends ViewDataBinding {
  @Bindable
  protected AttendanceDayDto mItem;

  protected ItemMyAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AttendanceDayDto item);

  @Nullable
  public AttendanceDayDto getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAttendanceBinding>inflateInternal(inflater, R.layout.item_my_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyAttendanceBinding>inflateInternal(inflater, R.layout.item_my_attendance, null, false, component);
  }

  public static ItemMyAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemMyAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyAttendanceBinding)bind(component, view, R.layout.item_my_attendance);
  }
}
