/*
 * Declares the binding for the debug_panel layout. It exposes only the fragmentContainer
 * LinearLayout and has no bindable variables. Its static inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with R.layout.debug_panel, and those without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class DebugPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  protected DebugPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static DebugPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated panel is added to root.
    return ViewDataBinding.<DebugPanelBinding>inflateInternal(inflater, R.layout.debug_panel, root, attachToRoot, component);
  }

  @NonNull
  public static DebugPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and returns the panel unattached.
    return ViewDataBinding.<DebugPanelBinding>inflateInternal(inflater, R.layout.debug_panel, null, false, component);
  }

  public static DebugPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so view must be a root inflated from debug_panel.
    return (DebugPanelBinding)bind(component, view, R.layout.debug_panel);
  }
}
