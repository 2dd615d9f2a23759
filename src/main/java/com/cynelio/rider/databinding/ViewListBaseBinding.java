/*
 * Abstract data-binding class for the view_list_base layout, exposing its refresh layout, list
 * container, included title bar binding, divider image and a proxy for a view stub. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with a
 * binding component, using DataBindingUtil.getDefaultComponent() when none is given. Those library
 * calls return the concrete subclass that maps the views.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cynelio.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ViewListBaseBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final RelativeLayout listLayouts;

  /**
   * A nested binding for an included layout rather than a view; its own views sit inside this
   * layout.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final ImageView viewLine;

  /**
   * Wraps a ViewStub: the stub's content exists only after inflation, and the proxy's binding
   * stays null until then.
   */
  @NonNull
  public final ViewStubProxy viewTop;

  protected ViewListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout SwipeRefreshLayout, RelativeLayout listLayouts,
      ViewTitleBarBinding titleLayout, ImageView viewLine, ViewStubProxy viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.listLayouts = listLayouts;
    this.titleLayout = titleLayout;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ViewListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the new layout is returned detached.
    return ViewDataBinding.<ViewListBaseBinding>inflateInternal(inflater, R.layout.view_list_base, null, false, component);
  }

  @NonNull
  public static ViewListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewListBaseBinding>inflateInternal(inflater, R.layout.view_list_base, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast relies on that class
    // extending this one.
    return (ViewListBaseBinding)bind(component, view, R.layout.view_list_base);
  }
}
