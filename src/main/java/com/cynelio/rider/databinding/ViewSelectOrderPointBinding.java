/*
 * Declares the data-binding class for the view_select_order_point layout, which exposes its
 * RecyclerView. Its static inflate and bind methods hand the layout id to ViewDataBinding and
 * return the concrete subclass that the data binding library creates.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;

public abstract class ViewSelectOrderPointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Called by the concrete subclass with the RecyclerView it has already located. _localFieldCount
   * is passed unchanged to ViewDataBinding.
   */
  protected ViewSelectOrderPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ViewSelectOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, which may be null, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_select_order_point and returns the binding created for it.
    return ViewDataBinding.<ViewSelectOrderPointBinding>inflateInternal(inflater, R.layout.view_select_order_point, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectOrderPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches. The caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewSelectOrderPointBinding>inflateInternal(inflater, R.layout.view_select_order_point, null, false, component);
  }

  public static ViewSelectOrderPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectOrderPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets ViewDataBinding build the binding registered for this layout id over an existing view,
    // then casts the result to this type.
    return (ViewSelectOrderPointBinding)bind(component, view, R.layout.view_select_order_point);
  }
}
