package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binding for view_expandable_linearlayout, the inside of ExpandableLinearLayout: the container of
 * its children and the "look more" toggle with its text and arrow.
 */
public abstract class ViewExpandableLinearlayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout lookMore;

  @NonNull
  public final TextView tvStatusName;

  protected ViewExpandableLinearlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView ivStatus,
      LinearLayout lookMore,
      TextView tvStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivStatus = ivStatus;
    this.lookMore = lookMore;
    this.tvStatusName = tvStatusName;
  }

  @NonNull
  public static ViewExpandableLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewExpandableLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpandableLinearlayoutBinding>inflateInternal(inflater, R.layout.view_expandable_linearlayout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandableLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewExpandableLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpandableLinearlayoutBinding>inflateInternal(inflater, R.layout.view_expandable_linearlayout, null, false, component);
  }

  public static ViewExpandableLinearlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewExpandableLinearlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewExpandableLinearlayoutBinding)bind(component, view, R.layout.view_expandable_linearlayout);
  }
}
