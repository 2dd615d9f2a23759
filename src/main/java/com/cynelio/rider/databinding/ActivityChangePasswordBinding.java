/*
 * Exposes the views of activity_change_password as final fields: three password inputs, the submit
 * text view and the included title bar's binding. Static factories either inflate that layout or
 * bind an existing view of it. Overloads without a component pass DataBindingUtil's default one to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Data-binding base for activity_change_password: the old password and the new one twice, whose
 * hints are also the prompts ChangePasswordActivity shows for an empty field, and the submit button.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText textNewPwd1;

  @NonNull
  public final EditText textNewPwd2;

  @NonNull
  public final EditText textOldPwd;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The order of slots differs from the order of parameters: ActivityChangePasswordBindingImpl
   * passes textNewPwd1 from slot 3, textNewPwd2 from 4, textOldPwd from 2, titleLayout from 1 and
   * tvSubmit from 5.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText textNewPwd1, EditText textNewPwd2, EditText textOldPwd,
      ViewTitleBarBinding titleLayout, TextView tvSubmit) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.textNewPwd1 = textNewPwd1;
    this.textNewPwd2 = textNewPwd2;
    this.textOldPwd = textOldPwd;
    this.titleLayout = titleLayout;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no container layout parameters are applied and the root is left
    // detached.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_change_password layout.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
