package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.IncomeMonthlyBillModel;

/**
 * Binding for item_new_income_exceptional_content, one reward or penalty of the monthly bill: its
 * item, time and amount.
 */
public abstract class ItemNewIncomeExceptionalContentBinding extends ViewDataBinding {
  @Bindable
  protected IncomeMonthlyBillModel.Project mModel;

  protected ItemNewIncomeExceptionalContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable IncomeMonthlyBillModel.Project model);

  @Nullable
  public IncomeMonthlyBillModel.Project getModel() {
    return mModel;
  }

  @NonNull
  public static ItemNewIncomeExceptionalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNewIncomeExceptionalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewIncomeExceptionalContentBinding>inflateInternal(inflater, R.layout.item_new_income_exceptional_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewIncomeExceptionalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNewIncomeExceptionalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewIncomeExceptionalContentBinding>inflateInternal(inflater, R.layout.item_new_income_exceptional_content, null, false, component);
  }

  public static ItemNewIncomeExceptionalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemNewIncomeExceptionalContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewIncomeExceptionalContentBinding)bind(component, view, R.layout.item_new_income_exceptional_content);
  }
}
