/*
 * Declares typed handles for the violation detail screen's views, the bindable model they display,
 * and factories that inflate this binding or attach it to an existing tree. setModel is left
 * abstract for the concrete subclass, which also works out what each view shows. getModel just
 * returns the last stored model. Every inflate path ends in ViewDataBinding.inflateInternal with
 * activity_violation_detail, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.ViolationDetailModel;

/**
 * Binding of activity_violation_detail: one violation record, its linked order, its appeal
 * state and the appeal button.
 */
public abstract class ActivityViolationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final TextView badState;

  @NonNull
  public final TextView comment;

  @NonNull
  public final Button complaintButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @Bindable
  protected ViolationDetailModel mModel;

  /**
   * Parameters follow field-name order; the subclass picks each one from its slot in the mapped
   * layout.
   */
  protected ActivityViolationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      ImageView arrows,
      TextView badState,
      TextView comment,
      Button complaintButton,
      TextView message,
      LinearLayout orderLayout,
      RelativeLayout relativeLayout,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.arrows = arrows;
    this.badState = badState;
    this.comment = comment;
    this.complaintButton = complaintButton;
    this.message = message;
    this.orderLayout = orderLayout;
    this.relativeLayout = relativeLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * The implementation stores the model and schedules a rebind; passing null blanks the bound
   * texts and resets the visibility flags.
   */
  public abstract void setModel(@Nullable ViolationDetailModel model);

  @Nullable
  public ViolationDetailModel getModel() {
    // Returns the stored reference as is, or null before setModel is called.
    return mModel;
  }

  @NonNull
  public static ActivityViolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ActivityViolationDetailBinding>inflateInternal(inflater, R.layout.activity_violation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityViolationDetailBinding>inflateInternal(inflater, R.layout.activity_violation_detail, null, false, component);
  }

  public static ActivityViolationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a root inflated from activity_violation_detail; the base result
    // is cast to this type.
    return (ActivityViolationDetailBinding)bind(component, view, R.layout.activity_violation_detail);
  }
}
