package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.AppealDetailListModel;

/**
 * Binding for item_violation_list, one step of an appeal's history: the timeline line and icon,
 * and the step's label, description and time.
 */
public abstract class ItemViolationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView lineBottom;

  @NonNull
  public final ImageView lineTop;

  @NonNull
  public final TextView title;

  @Bindable
  protected AppealDetailListModel.AppealHistory mModel;

  protected ItemViolationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      ImageView lineBottom,
      ImageView lineTop,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.title = title;
  }

  public abstract void setModel(@Nullable AppealDetailListModel.AppealHistory model);

  @Nullable
  public AppealDetailListModel.AppealHistory getModel() {
    return mModel;
  }

  @NonNull
  public static ItemViolationListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemViolationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViolationListBinding>inflateInternal(inflater, R.layout.item_violation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViolationListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemViolationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViolationListBinding>inflateInternal(inflater, R.layout.item_violation_list, null, false, component);
  }

  public static ItemViolationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemViolationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViolationListBinding)bind(component, view, R.layout.item_violation_list);
  }
}
