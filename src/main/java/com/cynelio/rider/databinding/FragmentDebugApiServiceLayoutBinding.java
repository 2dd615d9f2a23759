package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class FragmentDebugApiServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup domainGroup;

  @NonNull
  public final TextView domainHtmlText;

  @NonNull
  public final TextView domainText;

  @NonNull
  public final RadioButton gray;

  @NonNull
  public final RadioButton release;

  @NonNull
  public final RadioButton test;

  @NonNull
  public final RadioButton uat;

  @Bindable
  protected String mApiHost;

  @Bindable
  protected String mApiHtmlHost;

  protected FragmentDebugApiServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup domainGroup, TextView domainHtmlText, TextView domainText, RadioButton gray,
      RadioButton release, RadioButton test, RadioButton uat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainGroup = domainGroup;
    this.domainHtmlText = domainHtmlText;
    this.domainText = domainText;
    this.gray = gray;
    this.release = release;
    this.test = test;
    this.uat = uat;
  }

  public abstract void setApiHost(@Nullable String apiHost);

  @Nullable
  public String getApiHost() {
    return mApiHost;
  }

  public abstract void setApiHtmlHost(@Nullable String apiHtmlHost);

  @Nullable
  public String getApiHtmlHost() {
    return mApiHtmlHost;
  }

  @NonNull
  public static FragmentDebugApiServiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_debug_api_service_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDebugApiServiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugApiServiceLayoutBinding>inflateInternal(inflater, R.layout.fragment_debug_api_service_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugApiServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_debug_api_service_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDebugApiServiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugApiServiceLayoutBinding>inflateInternal(inflater, R.layout.fragment_debug_api_service_layout, null, false, component);
  }

  public static FragmentDebugApiServiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDebugApiServiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDebugApiServiceLayoutBinding)bind(component, view, R.layout.fragment_debug_api_service_layout);
  }
}
