/*
 * Gives the personal center screen typed access to its bottom navigation view. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, all with R.layout.activity_personal_center, and overloads without a
 * component use DataBindingUtil.getDefaultComponent(). ActivityPersonalCenterBindingImpl finds the
 * view once and passes it to the protected constructor, so the field never changes.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of activity_personal_center: the bottom navigation of the "mine" screen.
 */
public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigationView;

  /**
   * The subclass passes _localFieldCount 0 and the BottomNavigationView from its slot 1.
   */
  protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, null, false, component);
  }

  public static ActivityPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_personal_center layout, because the result
    // is cast to this binding type.
    return (ActivityPersonalCenterBinding)bind(component, view, R.layout.activity_personal_center);
  }
}
