/*
 * Gives typed access to the cancel-order sign screen's views and provides factories that create
 * this binding or attach it to an existing tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_sign_cancel_order layout. The bind overloads
 * wrap a tree that was already inflated from that layout. The concrete subclass fills the final
 * fields through the protected constructor, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binding of activity_sign_cancel_order: the order text, the remark and the commit button.
 */
public abstract class ActivitySignCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button commit;

  @NonNull
  public final TextView info;

  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Binding for the included title bar; the bar's own views are reached through it rather than as
   * fields of this class.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * _localFieldCount sets how many observed slots the base class allocates; the subclass passes 1,
   * which it uses for the title bar.
   */
  protected ActivitySignCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commit,
      TextView info,
      EditText remark,
      LinearLayout rootLayout,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.info = info;
    this.remark = remark;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivitySignCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivitySignCancelOrderBinding>inflateInternal(inflater, R.layout.activity_sign_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivitySignCancelOrderBinding>inflateInternal(inflater, R.layout.activity_sign_cancel_order, null, false, component);
  }

  public static ActivitySignCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_sign_cancel_order; the base
    // result is cast to this type.
    return (ActivitySignCancelOrderBinding)bind(component, view, R.layout.activity_sign_cancel_order);
  }
}
