/*
 * Declares the typed base binding for the map_view layout, which exposes a single MapView and no
 * variables. Every inflate and bind overload passes R.layout.map_view to the data binding runtime,
 * which supplies the concrete subclass. The deprecated forms take an explicit component, and the
 * others use DataBindingUtil's default component.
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

public abstract class MapViewBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  /**
   * Subclasses pass the MapView they took from the layout, along with the number of observed local
   * fields the base should track.
   */
  protected MapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapViewBinding>inflateInternal(inflater, R.layout.map_view, root, attachToRoot, component);
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MapViewBinding>inflateInternal(inflater, R.layout.map_view, null, false, component);
  }

  public static MapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when view is bound to a layout whose binding is not a
    // MapViewBinding.
    return (MapViewBinding)bind(component, view, R.layout.map_view);
  }
}
