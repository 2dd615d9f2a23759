/*
 * Exposes the three parts of activity_leave_home as typed fields and provides inflate and bind
 * factories for that layout. Every overload ends in inflateInternal or bind with
 * R.layout.activity_leave_home. The overloads without a component pass DataBindingUtil's default.
 * The title bar is stored as a nested binding, so the title views are reached through it.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Data-binding base for activity_leave_home: the title bar, the container LeaveActivity shows its
 * two pages in, and the bottom navigation that switches them.
 */
public abstract class ActivityLeaveHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView navigationView;

  /**
   * Is the binding of the included title bar, with its own fields and its own dirty state.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * Only assigns the views. Finding and casting them is left to the subclass that calls this.
   */
  protected ActivityLeaveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, BottomNavigationView navigationView,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.navigationView = navigationView;
    this.titleLayout = titleLayout;
  }

  /**
   * When attachToRoot is false, root still provides layout parameters but the view is not added to
   * it.
   */
  @NonNull
  public static ActivityLeaveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveHomeBinding>inflateInternal(inflater, R.layout.activity_leave_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, like passing null root and false.
   */
  @NonNull
  public static ActivityLeaveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveHomeBinding>inflateInternal(inflater, R.layout.activity_leave_home, null, false, component);
  }

  /**
   * Binds a view that already has this layout, for example one set as an activity's content.
   */
  public static ActivityLeaveHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_leave_home layout.
    return (ActivityLeaveHomeBinding)bind(component, view, R.layout.activity_leave_home);
  }
}
