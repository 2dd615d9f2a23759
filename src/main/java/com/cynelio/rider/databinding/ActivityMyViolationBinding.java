/*
 * Abstract binding for the violation screen layout, R.layout.activity_my_violation. The inflate
 * and bind overloads reach ViewDataBinding the same way for this layout and return the concrete
 * subclass, which fills the public view fields. Besides the views, the binding holds two bindable
 * booleans, onUpdate and onNoNetWork. The getters are defined here, while the setters are left
 * abstract for the subclass to store the values. Callers reach the type and date filter rows, the
 * fragment container, the indicator and the nested title bar through the fields.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ActivityMyViolationBinding extends ViewDataBinding {

  @Bindable
  protected boolean mOnUpdate;

  @NonNull
  public final TextView allDate;

  @NonNull
  public final RelativeLayout allDateLayout;

  @NonNull
  public final TextView allType;

  @NonNull
  public final RelativeLayout allTypeLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView tag;

  /**
   * A nested binding for the included title bar rather than a View.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * The second bindable flag, read through getOnNoNetWork and written by the subclass setter.
   */
  @Bindable
  protected boolean mOnNoNetWork;

  /**
   * The subclass casts each mapped entry and passes it in this parameter order, so the list and
   * that call must change together.
   */
  protected ActivityMyViolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allDate, RelativeLayout allDateLayout, TextView allType,
      RelativeLayout allTypeLayout, FrameLayout fragment, LinearLayout indicator, ImageView tag,
      ViewTitleBarBinding titleLayout, LinearLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDate = allDate;
    this.allDateLayout = allDateLayout;
    this.allType = allType;
    this.allTypeLayout = allTypeLayout;
    this.fragment = fragment;
    this.indicator = indicator;
    this.tag = tag;
    this.titleLayout = titleLayout;
    this.typeLayout = typeLayout;
  }

  /**
   * Plain field read; the subclass's setVariable reaches this value through setOnUpdate.
   */
  public boolean getOnUpdate() {
    return mOnUpdate;
  }

  /**
   * Implemented by the concrete binding, which stores the value into mOnUpdate.
   */
  public abstract void setOnUpdate(boolean OnUpdate);

  public boolean getOnNoNetWork() {
    return mOnNoNetWork;
  }

  /**
   * Implemented by the concrete binding, which stores the value into mOnNoNetWork.
   */
  public abstract void setOnNoNetWork(boolean OnNoNetWork);

  @NonNull
  public static ActivityMyViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root with attachToRoot false only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyViolationBinding>inflateInternal(inflater, R.layout.activity_my_violation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyViolationBinding>inflateInternal(inflater, R.layout.activity_my_violation, null, false, component);
  }

  /**
   * The view must be the root of an activity_my_violation layout, since the result is cast to this
   * type.
   */
  public static ActivityMyViolationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyViolationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyViolationBinding)bind(component, view, R.layout.activity_my_violation);
  }
}
