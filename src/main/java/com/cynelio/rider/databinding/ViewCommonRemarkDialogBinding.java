/*
 * Declares the data-binding base for the remark dialog layout: public final references to its six
 * views, four boolean flags with getters, and static inflate and bind factories. The setters are
 * abstract, so the generated subclass stores each flag, marks it dirty and rebinds. Every factory
 * ends in ViewDataBinding with the layout resource R.layout.view_common_remark_dialog. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A binding must come
 * from these factories or DataBindingUtil so that the view fields are filled from the inflated
 * hierarchy.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class ViewCommonRemarkDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contentBottom;

  @NonNull
  public final TextView contentTop;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * The backing fields for the four flags are protected so the subclass setters can write them.
   * The getters only return the last stored value, which is false until a setter runs.
   */
  @Bindable
  protected boolean mCancelFlag;

  @Bindable
  protected boolean mTitleFlag;

  @Bindable
  protected boolean mContentTopFlag;

  @Bindable
  protected boolean mContentBottomFlag;

  /**
   * Receives view references that the subclass has already resolved from the inflated layout and
   * keeps them in the final fields, which are never reassigned.
   */
  protected ViewCommonRemarkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView contentBottom, TextView contentTop, View line,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.contentBottom = contentBottom;
    this.contentTop = contentTop;
    this.line = line;
    this.title = title;
  }

  public abstract void setCancelFlag(boolean cancelFlag);

  public boolean getCancelFlag() {
    return mCancelFlag;
  }

  public abstract void setTitleFlag(boolean titleFlag);

  public boolean getTitleFlag() {
    return mTitleFlag;
  }

  public abstract void setContentTopFlag(boolean contentTopFlag);

  public boolean getContentTopFlag() {
    return mContentTopFlag;
  }

  public abstract void setContentBottomFlag(boolean contentBottomFlag);

  public boolean getContentBottomFlag() {
    return mContentBottomFlag;
  }

  @NonNull
  public static ViewCommonRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so every inflate
    // path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewCommonRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ViewCommonRemarkDialogBinding>inflateInternal(inflater, R.layout.view_common_remark_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewCommonRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ViewCommonRemarkDialogBinding>inflateInternal(inflater, R.layout.view_common_remark_dialog, null, false, component);
  }

  @NonNull
  public static ViewCommonRemarkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewCommonRemarkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding that is cast here. The cast only holds when
    // view is the root of this layout.
    return (ViewCommonRemarkDialogBinding)bind(component, view, R.layout.view_common_remark_dialog);
  }
}
