package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.view.VerificationCodeView;

/**
 * Binding for view_verification_code_dialog: the code boxes and the resend countdown.
 */
public abstract class ViewVerificationCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeView VerificationCodeView;

  @NonNull
  public final TextView countDown;

  protected ViewVerificationCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeView VerificationCodeView,
      TextView countDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VerificationCodeView = VerificationCodeView;
    this.countDown = countDown;
  }

  @NonNull
  public static ViewVerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewVerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVerificationCodeDialogBinding>inflateInternal(inflater, R.layout.view_verification_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewVerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVerificationCodeDialogBinding>inflateInternal(inflater, R.layout.view_verification_code_dialog, null, false, component);
  }

  public static ViewVerificationCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewVerificationCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVerificationCodeDialogBinding)bind(component, view, R.layout.view_verification_code_dialog);
  }
}
