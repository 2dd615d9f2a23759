/*
 * Holds typed references to the five views of the attendance day list layout. It also offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in the data binding library's inflateInternal or bind call with
 * R.layout.fragment_attendance_day_list, and the concrete subclass fills the fields from the view
 * tree. No data variable is declared, so callers use the class only to reach views.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;

public abstract class FragmentAttendanceDayListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarDayAttendanceEmpty;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView personalMyAttendanceRcv;

  @NonNull
  public final RecyclerView personalMyLeaveRcv;

  /**
   * Receives views that the subclass has already located. The local field count is the number of
   * observed local fields, and the subclass passes zero.
   */
  protected FragmentAttendanceDayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarDayAttendanceEmpty, LinearLayout contentLayout, FrameLayout frameLayout,
      RecyclerView personalMyAttendanceRcv, RecyclerView personalMyLeaveRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayAttendanceEmpty = calendarDayAttendanceEmpty;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.personalMyAttendanceRcv = personalMyAttendanceRcv;
    this.personalMyLeaveRcv = personalMyLeaveRcv;
  }

  @NonNull
  public static FragmentAttendanceDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is whatever
    // DataBindingUtil.setDefaultComponent last stored and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAttendanceDayListBinding>inflateInternal(inflater, R.layout.fragment_attendance_day_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceDayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentAttendanceDayListBinding>inflateInternal(inflater, R.layout.fragment_attendance_day_list, null, false, component);
  }

  public static FragmentAttendanceDayListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, for example one a fragment received
    // from another inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceDayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call is typed as the general ViewDataBinding, so the result is cast to this
    // layout's binding type.
    return (FragmentAttendanceDayListBinding)bind(component, view, R.layout.fragment_attendance_day_list);
  }
}
