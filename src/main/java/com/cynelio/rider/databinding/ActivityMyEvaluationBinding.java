/*
 * Gives typed access to the views of the activity_my_evaluation layout. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the base
 * bind with the same id. The data-binding library then builds the concrete instance and passes the
 * matching views into the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;

/**
 * Abstract binding for activity_my_evaluation: an included title bar plus view fields assigned once in
 * the constructor. It declares no bindable variables.
 */
public abstract class ActivityMyEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout getGoodsLayout;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final TextView newOrder;

  @NonNull
  public final ImageView tag;

  /**
   * This is the binding of an included layout, not a View, so reach the title bar's views through
   * its own fields.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView waitGetProduct;

  protected ActivityMyEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout getGoodsLayout, LinearLayout indicator, TextView newOrder, ImageView tag,
      ViewTitleBarBinding titleLayout, LinearLayout typeLayout, ViewPager viewpager,
      TextView waitGetProduct) {
    // The base constructor must run before the fields are set; _localFieldCount is the number of
    // observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.getGoodsLayout = getGoodsLayout;
    this.indicator = indicator;
    this.newOrder = newOrder;
    this.tag = tag;
    this.titleLayout = titleLayout;
    this.typeLayout = typeLayout;
    this.viewpager = viewpager;
    this.waitGetProduct = waitGetProduct;
  }

  @NonNull
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params for the top view.
    return ViewDataBinding.<ActivityMyEvaluationBinding>inflateInternal(inflater, R.layout.activity_my_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the layout_ attributes on the XML root are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<ActivityMyEvaluationBinding>inflateInternal(inflater, R.layout.activity_my_evaluation, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_my_evaluation layout, because the result is cast
   * to this type.
   */
  public static ActivityMyEvaluationBinding bind(@NonNull View view) {
    // The default component is passed as the component argument of the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyEvaluationBinding)bind(component, view, R.layout.activity_my_evaluation);
  }
}
