/*
 * Holds the views of activity_complaint_violation and two bindable values, the color flag and the
 * appeal detail model. The views are the submit button, the appeal text input, two counters, the
 * linked-order row, the picture list and the included title bar's binding.
 * ActivityComplaintViolationBindingImpl implements both setters, which store the value, set a
 * dirty bit and schedule a rebind. The getters only return the fields, so they give false and null
 * before the first set. The static inflate and bind methods tie this type to the
 * activity_complaint_violation layout id, with DataBindingUtil's default component when none is
 * passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.model.AppealDetailModel;

/**
 * Data-binding base for activity_complaint_violation: the violation being appealed (from the appeal
 * detail model), the order it is linked to, the appeal text with its length count, and the pictures.
 */
public abstract class ActivityComplaintViolationBinding extends ViewDataBinding {
  @NonNull
  public final Button commitComplaint;

  @NonNull
  public final EditText edText;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * True when the appeal text is at its length limit.
   */
  @Bindable
  protected boolean mColor;

  /**
   * The violation being appealed; null until it has loaded.
   */
  @Bindable
  protected AppealDetailModel mModel;

  /**
   * The subclass passes orderLayout from slot 4 and textNum from slot 7. These two views are
   * targets of binding expressions, while the other fields are plain views resolved by id.
   */
  protected ActivityComplaintViolationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button commitComplaint, EditText edText, TextView imageNum,
      LinearLayout orderLayout, RecyclerView recyclerview, TextView textNum,
      ViewTitleBarBinding titleLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitComplaint = commitComplaint;
    this.edText = edText;
    this.imageNum = imageNum;
    this.orderLayout = orderLayout;
    this.recyclerview = recyclerview;
    this.textNum = textNum;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass sets dirty bit 0x2, which recomputes only textNum's color on the next pass.
   */
  public abstract void setColor(boolean Color);

  public boolean getColor() {
    // Stays false until setColor is first called.
    return mColor;
  }

  /**
   * The subclass sets dirty bit 0x4, which recomputes every model-driven text and visibility.
   */
  public abstract void setModel(@Nullable AppealDetailModel model);

  @Nullable
  public AppealDetailModel getModel() {
    // Returns the last model passed to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static ActivityComplaintViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityComplaintViolationBinding>inflateInternal(inflater, R.layout.activity_complaint_violation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is not attached and gets no container layout parameters.
    return ViewDataBinding.<ActivityComplaintViolationBinding>inflateInternal(inflater, R.layout.activity_complaint_violation, null, false, component);
  }

  public static ActivityComplaintViolationBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintViolationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_complaint_violation layout.
    return (ActivityComplaintViolationBinding)bind(component, view, R.layout.activity_complaint_violation);
  }
}
