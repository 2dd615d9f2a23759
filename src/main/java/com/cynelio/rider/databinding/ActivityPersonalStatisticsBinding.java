/*
 * Holds direct references to the personal statistics screen's views and creates them from the
 * activity_personal_statistics layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind, which returns the binding already attached to the view. The concrete
 * subclass looks the views up and fills the final fields through the protected constructor, so
 * callers reach the views only through a binding object.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;

/**
 * Binding of activity_personal_statistics: three period tabs in typeLayout, the sliding tag
 * under them and the pager of statistics pages.
 */
public abstract class ActivityPersonalStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass calls this with views it has already found. _localFieldCount tells the base class
   * how many observed members to track. The fields are final, so each is set once here and stays
   * fixed for the life of the binding.
   */
  protected ActivityPersonalStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      ImageView tag,
      ViewTitleBarBinding titleLayout,
      LinearLayout typeLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tag = tag;
    this.titleLayout = titleLayout;
    this.typeLayout = typeLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has installed a component through
    // DataBindingUtil, so this overload normally inflates without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityPersonalStatisticsBinding>inflateInternal(inflater, R.layout.activity_personal_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout parameters and stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPersonalStatisticsBinding>inflateInternal(inflater, R.layout.activity_personal_statistics, null, false, component);
  }

  public static ActivityPersonalStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the mapper by this layout id, so view must be the root of an
    // activity_personal_statistics inflation for the cast to hold.
    return (ActivityPersonalStatisticsBinding)bind(component, view, R.layout.activity_personal_statistics);
  }
}
