/*
 * Gives typed access to the settings screen's title bar and its six text rows, and inflates or
 * binds the activity_setting layout. All inflate overloads reach ViewDataBinding.inflateInternal
 * with that id, and all bind overloads reach the base bind. A concrete subclass passes the found
 * views into the protected constructor.
 */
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

/**
 * Binding of activity_setting: the rows of the settings screen.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountDeletion;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDeviceCheck;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLogout;

  /**
   * The rows are taken in name order, not screen order. A subclass must match this parameter list
   * exactly, because all six rows share the TextView type and a swap would not be caught by the
   * compiler.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBarBinding titleLayout,
      TextView tvAboutUs,
      TextView tvAccountDeletion,
      TextView tvChangePassword,
      TextView tvDeviceCheck,
      TextView tvFeedback,
      TextView tvLogout) {
    // Passes the observed-member count to the base class before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountDeletion = tvAccountDeletion;
    this.tvChangePassword = tvChangePassword;
    this.tvDeviceCheck = tvDeviceCheck;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root, which supplies only layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no parent layout parameters; the caller adds the returned root itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses its mapper by this layout id, so view must be the root of an
    // activity_setting inflation for the cast.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
