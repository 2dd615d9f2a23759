/*
 * Declares typed handles for the views of the crowd_activity_login layout and two bindable boolean
 * flags, plus static factories that inflate that layout or attach to an existing view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on, so every
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.crowd_activity_login.
 * The flag setters are abstract. The getters return the protected fields that the concrete setters
 * write before they request a rebind.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class CrowdActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCode;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RelativeLayout part1;

  @NonNull
  public final LinearLayout part2;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final LinearLayout reCenter;

  @NonNull
  public final TextView sendIdentifyCode;

  /**
   * Child binding for the included title bar layout, not a plain View. The subclass registers it
   * as a contained binding so that rebinds, pending checks and the lifecycle owner reach it too.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * Written only by the subclass setter. When true, the binding pass shows the password hint on
   * etPassword and hides sendIdentifyCode.
   */
  @Bindable
  protected boolean mPasswordLogin;

  /**
   * When true, the binding pass makes the delete icon visible; when false it sets the icon to
   * GONE.
   */
  @Bindable
  protected boolean mPassCanCalculate;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks. The subclass
   * passes 1, for titleLayout as local field 0.
   */
  protected CrowdActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCode, Button btLogin, ImageView delete, EditText etAccount, EditText etPassword,
      RelativeLayout part1, LinearLayout part2, TextView passwordLogin, LinearLayout reCenter,
      TextView sendIdentifyCode, ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.btLogin = btLogin;
    this.delete = delete;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.part1 = part1;
    this.part2 = part2;
    this.passwordLogin = passwordLogin;
    this.reCenter = reCenter;
    this.sendIdentifyCode = sendIdentifyCode;
    this.titleLayout = titleLayout;
  }

  public abstract void setPasswordLogin(boolean passwordLogin);

  public boolean getPasswordLogin() {
    // Returns false until a setter runs, because that is the Java default for the field.
    return mPasswordLogin;
  }

  public abstract void setPassCanCalculate(boolean passCanCalculate);

  public boolean getPassCanCalculate() {
    return mPassCanCalculate;
  }

  @NonNull
  public static CrowdActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrowdActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<CrowdActivityLoginBinding>inflateInternal(inflater, R.layout.crowd_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static CrowdActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrowdActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached to any parent.
    return ViewDataBinding.<CrowdActivityLoginBinding>inflateInternal(inflater, R.layout.crowd_activity_login, null, false, component);
  }

  public static CrowdActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrowdActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view must be a root inflated from
    // crowd_activity_login.
    return (CrowdActivityLoginBinding)bind(component, view, R.layout.crowd_activity_login);
  }
}
