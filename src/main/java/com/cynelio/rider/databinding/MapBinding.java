/*
 * Declares the typed base binding for the map layout, holding a MapView and the nested binding of
 * an included title bar. Each static inflate or bind overload passes R.layout.map to the data
 * binding runtime, which creates the concrete subclass. The deprecated overloads take an explicit
 * component, and the others supply DataBindingUtil's default component.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.baidu.mapapi.map.MapView;

public abstract class MapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mmap;

  /**
   * Binding of the included title bar layout, kept as a child binding rather than a plain view so
   * its own bindings can run.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  protected MapBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mmap,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mmap = mmap;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapBinding>inflateInternal(inflater, R.layout.map, root, attachToRoot, component);
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MapBinding>inflateInternal(inflater, R.layout.map, null, false, component);
  }

  public static MapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when view is bound to a layout whose binding is not a
    // MapBinding.
    return (MapBinding)bind(component, view, R.layout.map);
  }
}
