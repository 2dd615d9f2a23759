/*
 * Gives typed access to the privacy agreement screen's title bar and web view, and creates or
 * finds them for the activity_privacy_agreement layout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that id. The bind overloads reach the base bind, and the
 * concrete subclass fills the two final fields.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.view.MyWebView;

/**
 * Binding of activity_privacy_agreement: the title bar and the web view of the agreement page.
 */
public abstract class ActivityPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final MyWebView webView;

  /**
   * The caller passes views it has already found. The observed-member count goes to the base
   * class, and the two fields are fixed from here on.
   */
  protected ActivityPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBarBinding titleLayout,
      MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters, and the new view is left
    // unattached.
    return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the returned root has no parent layout parameters and must be
    // added to a container by the caller.
    return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, null, false, component);
  }

  public static ActivityPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper is looked up by this layout id, so view must be the root of an
    // activity_privacy_agreement inflation for the cast to succeed.
    return (ActivityPrivacyAgreementBinding)bind(component, view, R.layout.activity_privacy_agreement);
  }
}
