/*
 * Exposes the nine views with ids in the fragment_personal_statistics layout, eight TextViews and
 * one RecyclerView, as public final fields. The static inflate overloads inflate that layout, and
 * the bind overloads wrap a tree that is already inflated. Both go through ViewDataBinding, which
 * builds the concrete subclass and passes the looked-up views into the protected constructor,
 * where each is stored once.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;

/**
 * Its fields are final, so a different set of views needs a new binding instance.
 */
public abstract class FragmentPersonalStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView expressCount;

  @NonNull
  public final TextView farOrderCount;

  /**
   * The only field that is not a TextView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final TextView inTime;

  /**
   * Kept separate from inTime; the spelling matches the id int_time_tag used for lookup, so a
   * rename must change both.
   */
  @NonNull
  public final TextView intTimeTag;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView satisfaction;

  @NonNull
  public final TextView satisfactionTag;

  @NonNull
  public final TextView takeoutCount;

  /**
   * Parameters come in alphabetical order of field name. All of them except grid are TextViews, so
   * a misordered argument compiles and binds the wrong text view.
   */
  protected FragmentPersonalStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expressCount, TextView farOrderCount, RecyclerView grid,
      TextView inTime, TextView intTimeTag, TextView orderNumber, TextView satisfaction,
      TextView satisfactionTag, TextView takeoutCount) {
    // The component, root and observable-field count go to ViewDataBinding before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.expressCount = expressCount;
    this.farOrderCount = farOrderCount;
    this.grid = grid;
    this.inTime = inTime;
    this.intTimeTag = intTimeTag;
    this.orderNumber = orderNumber;
    this.satisfaction = satisfaction;
    this.satisfactionTag = satisfactionTag;
    this.takeoutCount = takeoutCount;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is added to
   * root at once.
   */
  @NonNull
  public static FragmentPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_statistics, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalStatisticsBinding>inflateInternal(inflater, R.layout.fragment_personal_statistics, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root element are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static FragmentPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_statistics, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalStatisticsBinding>inflateInternal(inflater, R.layout.fragment_personal_statistics, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_personal_statistics, because the layout id
   * passed below selects which binding is built.
   */
  public static FragmentPersonalStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (FragmentPersonalStatisticsBinding)bind(component, view, R.layout.fragment_personal_statistics);
  }
}
