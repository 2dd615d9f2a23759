package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.view.RoundRectLayout;

public abstract class DialogBottomListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dnoClose;

  @NonNull
  public final RoundRectLayout dnoLayout;

  @NonNull
  public final LinearLayout dnoNetErrorLl;

  @NonNull
  public final Button dnoNetErrorRefresh;

  @NonNull
  public final RecyclerView dnoRcv;

  @NonNull
  public final TextView dnoTitle;

  protected DialogBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dnoClose, RoundRectLayout dnoLayout, LinearLayout dnoNetErrorLl,
      Button dnoNetErrorRefresh, RecyclerView dnoRcv, TextView dnoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dnoClose = dnoClose;
    this.dnoLayout = dnoLayout;
    this.dnoNetErrorLl = dnoNetErrorLl;
    this.dnoNetErrorRefresh = dnoNetErrorRefresh;
    this.dnoRcv = dnoRcv;
    this.dnoTitle = dnoTitle;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomListBinding>inflateInternal(inflater, R.layout.dialog_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomListBinding>inflateInternal(inflater, R.layout.dialog_bottom_list, null, false, component);
  }

  public static DialogBottomListBinding bind(@NonNull View view) {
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
  public static DialogBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomListBinding)bind(component, view, R.layout.dialog_bottom_list);
  }
}
