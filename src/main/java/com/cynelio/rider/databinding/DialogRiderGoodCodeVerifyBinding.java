/*
 * Holds typed references to the views of the dialog laid out in dialog_rider_good_code_verify,
 * including four phoneNum views, cancel and confirm, and one bound boolean, enabled. setEnabled is
 * abstract so the implementation can flag the change and rebind; getEnabled returns the stored
 * field. The inflate overloads inflate that layout, and the bind overloads wrap an existing view
 * of it. The overloads without a component argument forward DataBindingUtil's default component.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class DialogRiderGoodCodeVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final View layoutBottomLine;

  @NonNull
  public final TextView phoneNum1;

  @NonNull
  public final TextView phoneNum2;

  @NonNull
  public final EditText phoneNum3;

  @NonNull
  public final EditText phoneNum4;

  /**
   * Backs enabled. It is false until set, and the implementation turns it into the confirm view's
   * enabled state and text color.
   */
  @Bindable
  protected boolean mEnabled;

  /**
   * Each field is final and set once here from the views the subclass has located.
   */
  protected DialogRiderGoodCodeVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, LinearLayout dialogRoot,
      LinearLayout layoutBottom, View layoutBottomLine, TextView phoneNum1, TextView phoneNum2,
      EditText phoneNum3, EditText phoneNum4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogRoot = dialogRoot;
    this.layoutBottom = layoutBottom;
    this.layoutBottomLine = layoutBottomLine;
    this.phoneNum1 = phoneNum1;
    this.phoneNum2 = phoneNum2;
    this.phoneNum3 = phoneNum3;
    this.phoneNum4 = phoneNum4;
  }

  /**
   * Setting through this method, not the field, is what flags the change and schedules the refresh
   * of confirm.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static DialogRiderGoodCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRiderGoodCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRiderGoodCodeVerifyBinding>inflateInternal(inflater, R.layout.dialog_rider_good_code_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRiderGoodCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRiderGoodCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that the caller must add to a window or
    // view group.
    return ViewDataBinding.<DialogRiderGoodCodeVerifyBinding>inflateInternal(inflater, R.layout.dialog_rider_good_code_verify, null, false, component);
  }

  public static DialogRiderGoodCodeVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRiderGoodCodeVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRiderGoodCodeVerifyBinding)bind(component, view, R.layout.dialog_rider_good_code_verify);
  }
}
