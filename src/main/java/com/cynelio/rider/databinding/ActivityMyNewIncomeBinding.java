/*
 * Declares the typed view references and the bindable IncomeMonthlyBillModel for the
 * activity_my_new_income layout, with static factories that inflate or bind it. Overloads without
 * a component pass the default component to deprecated ones that take it. setModel is left
 * abstract, so the subclass decides how the model reaches the views.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.IncomeMonthlyBillModel;

public abstract class ActivityMyNewIncomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final LinearLayout selectTime;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final TextView titleTime;

  @Bindable
  protected IncomeMonthlyBillModel mModel;

  /**
   * Views arrive cast from the mapped array; the two text views the model drives are not among
   * these fields.
   */
  protected ActivityMyNewIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linerLayout, LinearLayout selectTime, ViewTitleBarBinding titleLayout,
      TextView titleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linerLayout = linerLayout;
    this.selectTime = selectTime;
    this.titleLayout = titleLayout;
    this.titleTime = titleTime;
  }

  public abstract void setModel(IncomeMonthlyBillModel model);

  public IncomeMonthlyBillModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyNewIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNewIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityMyNewIncomeBinding>inflateInternal(inflater, R.layout.activity_my_new_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyNewIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNewIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root is returned detached.
    return ViewDataBinding.<ActivityMyNewIncomeBinding>inflateInternal(inflater, R.layout.activity_my_new_income, null, false, component);
  }

  public static ActivityMyNewIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyNewIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_new_income layout for the cast to hold.
    return (ActivityMyNewIncomeBinding)bind(component, view, R.layout.activity_my_new_income);
  }
}
