package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.FunctionServicesModel;

/**
 * Binding for item_function_services_view, one entry of the personal centre's service grid: the
 * model's icon, title and red dot. The root carries the model as its tag and the click handler.
 */
public abstract class ItemFunctionServicesViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected View.OnClickListener mItemClickHandler;

  @Bindable
  protected FunctionServicesModel mModel;

  protected ItemFunctionServicesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setItemClickHandler(@Nullable View.OnClickListener itemClickHandler);

  @Nullable
  public View.OnClickListener getItemClickHandler() {
    return mItemClickHandler;
  }

  public abstract void setModel(@Nullable FunctionServicesModel model);

  @Nullable
  public FunctionServicesModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFunctionServicesViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFunctionServicesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionServicesViewBinding>inflateInternal(inflater, R.layout.item_function_services_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionServicesViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemFunctionServicesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionServicesViewBinding>inflateInternal(inflater, R.layout.item_function_services_view, null, false, component);
  }

  public static ItemFunctionServicesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemFunctionServicesViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFunctionServicesViewBinding)bind(component, view, R.layout.item_function_services_view);
  }
}
