/*
 * Exposes the fifteen views of the monthly attendance statistics layout together with a bindable
 * AttendanceCountDto model. It also offers static factories that inflate the layout or bind an
 * existing view of it. The model comes in through setModel, which the subclass implements by
 * storing it and scheduling a rebind. The layout's expressions then copy the model's counts and
 * formatted hours into the number text views. getModel returns whatever was last passed in, or
 * null before any model is set.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.AttendanceCountDto;

public abstract class FragmentAttendanceMonthStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView personalAttendanceCountAbnormalNumTv;

  @NonNull
  public final TextView personalAttendanceCountAbnormalTv;

  @NonNull
  public final TextView personalAttendanceCountNormalNumTv;

  @NonNull
  public final TextView personalAttendanceCountNormalTv;

  @NonNull
  public final TextView personalAttendanceCountNumTv;

  @NonNull
  public final TextView personalAttendanceCountTv;

  @NonNull
  public final ImageView personalAttendanceForMonthInfoImg;

  @NonNull
  public final TextView personalAttendanceForMonthTimeTv;

  @NonNull
  public final TextView personalAttendanceForMonthTv;

  @NonNull
  public final TextView personalAttendanceWorkTimeOrderNumTv;

  @NonNull
  public final TextView personalAttendanceWorkTimeOrderTv;

  @NonNull
  public final TextView personalAttendanceWorkTimeOtherNumTv;

  @NonNull
  public final TextView personalAttendanceWorkTimeOtherTv;

  @NonNull
  public final TextView personalAttendanceWorkTimeTotalNumTv;

  @NonNull
  public final TextView personalAttendanceWorkTimeTotalTv;

  /**
   * The last model handed to setModel. Writing this field directly would not mark the binding
   * dirty, so changes must go through setModel for the views to update.
   */
  @Bindable
  protected AttendanceCountDto mModel;

  /**
   * The subclass passes the views in this parameter order from its bindings array. Swapping two
   * arguments of the same TextView type would still compile but would bind the wrong view to the
   * field.
   */
  protected FragmentAttendanceMonthStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView personalAttendanceCountAbnormalNumTv,
      TextView personalAttendanceCountAbnormalTv, TextView personalAttendanceCountNormalNumTv,
      TextView personalAttendanceCountNormalTv, TextView personalAttendanceCountNumTv,
      TextView personalAttendanceCountTv, ImageView personalAttendanceForMonthInfoImg,
      TextView personalAttendanceForMonthTimeTv, TextView personalAttendanceForMonthTv,
      TextView personalAttendanceWorkTimeOrderNumTv, TextView personalAttendanceWorkTimeOrderTv,
      TextView personalAttendanceWorkTimeOtherNumTv, TextView personalAttendanceWorkTimeOtherTv,
      TextView personalAttendanceWorkTimeTotalNumTv, TextView personalAttendanceWorkTimeTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalAttendanceCountAbnormalNumTv = personalAttendanceCountAbnormalNumTv;
    this.personalAttendanceCountAbnormalTv = personalAttendanceCountAbnormalTv;
    this.personalAttendanceCountNormalNumTv = personalAttendanceCountNormalNumTv;
    this.personalAttendanceCountNormalTv = personalAttendanceCountNormalTv;
    this.personalAttendanceCountNumTv = personalAttendanceCountNumTv;
    this.personalAttendanceCountTv = personalAttendanceCountTv;
    this.personalAttendanceForMonthInfoImg = personalAttendanceForMonthInfoImg;
    this.personalAttendanceForMonthTimeTv = personalAttendanceForMonthTimeTv;
    this.personalAttendanceForMonthTv = personalAttendanceForMonthTv;
    this.personalAttendanceWorkTimeOrderNumTv = personalAttendanceWorkTimeOrderNumTv;
    this.personalAttendanceWorkTimeOrderTv = personalAttendanceWorkTimeOrderTv;
    this.personalAttendanceWorkTimeOtherNumTv = personalAttendanceWorkTimeOtherNumTv;
    this.personalAttendanceWorkTimeOtherTv = personalAttendanceWorkTimeOtherTv;
    this.personalAttendanceWorkTimeTotalNumTv = personalAttendanceWorkTimeTotalNumTv;
    this.personalAttendanceWorkTimeTotalTv = personalAttendanceWorkTimeTotalTv;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind. Null is accepted and
   * blanks the value views on the next rebind.
   */
  public abstract void setModel(@Nullable AttendanceCountDto model);

  @Nullable
  public AttendanceCountDto getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAttendanceMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAttendanceMonthStatisticsBinding>inflateInternal(inflater, R.layout.fragment_attendance_month_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return ViewDataBinding.<FragmentAttendanceMonthStatisticsBinding>inflateInternal(inflater, R.layout.fragment_attendance_month_statistics, null, false, component);
  }

  public static FragmentAttendanceMonthStatisticsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceMonthStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the general ViewDataBinding type, so the result is cast to this layout's
    // binding.
    return (FragmentAttendanceMonthStatisticsBinding)bind(component, view, R.layout.fragment_attendance_month_statistics);
  }
}
