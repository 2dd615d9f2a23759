package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binding for item_child_bottom, one name/value line under a day of the order statistics.
 */
public abstract class ItemChildBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  protected ItemChildBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static ItemChildBottomBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemChildBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildBottomBinding>inflateInternal(inflater, R.layout.item_child_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildBottomBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemChildBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildBottomBinding>inflateInternal(inflater, R.layout.item_child_bottom, null, false, component);
  }

  public static ItemChildBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemChildBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildBottomBinding)bind(component, view, R.layout.item_child_bottom);
  }
}
