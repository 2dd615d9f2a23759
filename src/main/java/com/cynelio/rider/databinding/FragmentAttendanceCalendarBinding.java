/*
 * Exposes the views of the fragment_attendance_calendar layout as typed final fields, including a
 * Miui10Calendar month view and a WeekBar, along with an AttendanceCountDto model slot. Static
 * factories inflate that layout or wrap an existing view. Overloads without a component argument
 * pass DataBindingUtil's default component to their sibling, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_attendance_calendar. The concrete
 * subclass supplies setModel, and getModel returns the stored value.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.AttendanceCountDto;
import com.necer.calendar.Miui10Calendar;
import com.necer.view.WeekBar;

public abstract class FragmentAttendanceCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarDayAttendanceEmpty;

  @NonNull
  public final ConstraintLayout calendarDayAttendanceLayout;

  @NonNull
  public final TextView calendarDayWorkTimeOrderTv;

  @NonNull
  public final TextView calendarDayWorkTimeTotalTv;

  @NonNull
  public final Miui10Calendar calendarMonthCalendar;

  @NonNull
  public final TextView calendarTitleTv;

  @NonNull
  public final WeekBar calendarWeekBar;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView scheduleThat;

  @NonNull
  public final TextView titleDay;

  /**
   * Observable slot read by getModel. It is written only by a subclass's setModel and stays null
   * until then.
   */
  @Bindable
  protected AttendanceCountDto mModel;

  /**
   * Stores each view the subclass located into the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observed local fields exist.
   */
  protected FragmentAttendanceCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calendarDayAttendanceEmpty,
      ConstraintLayout calendarDayAttendanceLayout, TextView calendarDayWorkTimeOrderTv,
      TextView calendarDayWorkTimeTotalTv, Miui10Calendar calendarMonthCalendar,
      TextView calendarTitleTv, WeekBar calendarWeekBar, ImageView line, TextView scheduleThat,
      TextView titleDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayAttendanceEmpty = calendarDayAttendanceEmpty;
    this.calendarDayAttendanceLayout = calendarDayAttendanceLayout;
    this.calendarDayWorkTimeOrderTv = calendarDayWorkTimeOrderTv;
    this.calendarDayWorkTimeTotalTv = calendarDayWorkTimeTotalTv;
    this.calendarMonthCalendar = calendarMonthCalendar;
    this.calendarTitleTv = calendarTitleTv;
    this.calendarWeekBar = calendarWeekBar;
    this.line = line;
    this.scheduleThat = scheduleThat;
    this.titleDay = titleDay;
  }

  /**
   * A null model is accepted. What the views do with the value is up to the implementation.
   */
  public abstract void setModel(@Nullable AttendanceCountDto model);

  @Nullable
  public AttendanceCountDto getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceCalendarBinding>inflateInternal(inflater, R.layout.fragment_attendance_calendar, null, false, component);
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only provides layout
   * params for the inflated root.
   */
  @NonNull
  public static FragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceCalendarBinding>inflateInternal(inflater, R.layout.fragment_attendance_calendar, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating new views.
   */
  @NonNull
  public static FragmentAttendanceCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being fragment_attendance_calendar, which is passed so
    // the matching binding class is chosen.
    return (FragmentAttendanceCalendarBinding)bind(component, view, R.layout.fragment_attendance_calendar);
  }
}
