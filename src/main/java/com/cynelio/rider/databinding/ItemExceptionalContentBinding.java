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
import com.cynelio.rider.model.MyIncomeModel;

/**
 * Binding for item_exceptional_content, one reward or penalty entry: its item, time and amount.
 */
public abstract class ItemExceptionalContentBinding extends ViewDataBinding {
  @Bindable
  protected MyIncomeModel.ChildModel mModel;

  protected ItemExceptionalContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MyIncomeModel.ChildModel model);

  @Nullable
  public MyIncomeModel.ChildModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemExceptionalContentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemExceptionalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExceptionalContentBinding>inflateInternal(inflater, R.layout.item_exceptional_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExceptionalContentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemExceptionalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExceptionalContentBinding>inflateInternal(inflater, R.layout.item_exceptional_content, null, false, component);
  }

  public static ItemExceptionalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemExceptionalContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExceptionalContentBinding)bind(component, view, R.layout.item_exceptional_content);
  }
}
