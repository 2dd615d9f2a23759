package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.necer.calendar.Miui10Calendar;

public abstract class DialogBottomDateBinding extends ViewDataBinding {
  @NonNull
  public final Miui10Calendar calendarMonthCalendar;

  @NonNull
  public final ImageView dnoClose;

  @NonNull
  public final TextView dnoTitle;

  protected DialogBottomDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Miui10Calendar calendarMonthCalendar, ImageView dnoClose, TextView dnoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarMonthCalendar = calendarMonthCalendar;
    this.dnoClose = dnoClose;
    this.dnoTitle = dnoTitle;
  }

  @NonNull
  public static DialogBottomDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_date, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomDateBinding>inflateInternal(inflater, R.layout.dialog_bottom_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_date, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomDateBinding>inflateInternal(inflater, R.layout.dialog_bottom_date, null, false, component);
  }

  public static DialogBottomDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBottomDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomDateBinding)bind(component, view, R.layout.dialog_bottom_date);
  }
}
