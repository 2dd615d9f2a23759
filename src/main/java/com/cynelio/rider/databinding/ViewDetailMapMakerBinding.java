/*
 * Declares the data-binding base for the map marker detail layout: a final reference to its
 * LinearLayout, two nullable strings (title and distance) behind abstract setters, and static
 * inflate and bind factories. Every factory reaches ViewDataBinding with
 * R.layout.view_detail_map_maker. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Storing the strings is left to a subclass, and the
 * getters only return what was last stored.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class ViewDetailMapMakerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Both strings start as null and can be set back to null, so callers of the getters must handle
   * null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDistance;

  /**
   * Receives the LinearLayout already found in the inflated layout and keeps it for the life of
   * the binding.
   */
  protected ViewDetailMapMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDistance(@Nullable String distance);

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  @NonNull
  public static ViewDetailMapMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that every inflate overload ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewDetailMapMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ViewDetailMapMakerBinding>inflateInternal(inflater, R.layout.view_detail_map_maker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailMapMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewDetailMapMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view group.
    return ViewDataBinding.<ViewDetailMapMakerBinding>inflateInternal(inflater, R.layout.view_detail_map_maker, null, false, component);
  }

  @NonNull
  public static ViewDetailMapMakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewDetailMapMakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of this layout.
    return (ViewDetailMapMakerBinding)bind(component, view, R.layout.view_detail_map_maker);
  }
}
