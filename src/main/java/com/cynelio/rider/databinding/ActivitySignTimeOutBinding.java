/*
 * Exposes the time-out sign screen's views as typed fields and provides the usual inflate and bind
 * factories for it. Each inflate path reaches ViewDataBinding.inflateInternal with
 * activity_sign_time_out, using either an explicit component or DataBindingUtil's default one. The
 * bind overloads wrap a view tree that already exists. The concrete subclass calls the protected
 * constructor and resolves every field from the inflated layout.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binding of activity_sign_time_out: the order header, the list of time-out reasons, the remark
 * and the commit button (disabled until a reason is picked).
 */
public abstract class ActivitySignTimeOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView child;

  @NonNull
  public final Button commit;

  /**
   * Only the list view handle is held here; nothing in this binding fills or watches the list.
   */
  @NonNull
  public final ListView reason;

  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView seqNo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView time;

  /**
   * Binding for the included title bar, kept as a field so its views and pending bindings stay
   * reachable from this one.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * Parameters arrive in field-name order, not layout order; the subclass casts each one from its
   * matching slot.
   */
  protected ActivitySignTimeOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView child,
      Button commit,
      ListView reason,
      EditText remark,
      LinearLayout rootLayout,
      TextView seqNo,
      TextView storeName,
      TextView time,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.child = child;
    this.commit = commit;
    this.reason = reason;
    this.remark = remark;
    this.rootLayout = rootLayout;
    this.seqNo = seqNo;
    this.storeName = storeName;
    this.time = time;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivitySignTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or whether root only lends
    // layout parameters.
    return ViewDataBinding.<ActivitySignTimeOutBinding>inflateInternal(inflater, R.layout.activity_sign_time_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivitySignTimeOutBinding>inflateInternal(inflater, R.layout.activity_sign_time_out, null, false, component);
  }

  public static ActivitySignTimeOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignTimeOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_sign_time_out, cast to this type.
    return (ActivitySignTimeOutBinding)bind(component, view, R.layout.activity_sign_time_out);
  }
}
