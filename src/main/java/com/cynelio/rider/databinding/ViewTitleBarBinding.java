/*
 * Exposes the title bar's five views as public final fields and gives the inflate and bind entry
 * points for R.layout.view_title_bar. The overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass finds the views and hands them to the constructor, so
 * screens reach the views only through this type.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Data-binding base for view_title_bar, the title bar most screens include: a back image on the
 * left, the title, and a right image and text. titleBar is the bar itself (the root).
 */
public abstract class ViewTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Each field is assigned once, here, from views the subclass pulled out of its slot array.
   */
  protected ViewTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, TextView textRight, TextView title,
      RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textRight = textRight;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for this layout id,
    // typed as this class.
    return ViewDataBinding.<ViewTitleBarBinding>inflateInternal(inflater, R.layout.view_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add
    // binding.getRoot() somewhere.
    return ViewDataBinding.<ViewTitleBarBinding>inflateInternal(inflater, R.layout.view_title_bar, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ViewTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_title_bar layout.
    return (ViewTitleBarBinding)bind(component, view, R.layout.view_title_bar);
  }
}
