/*
 * Declares the data-binding base for the single-button dialog layout: final references to its
 * confirmSingle, content and title text views, four boolean flags behind abstract setters, and
 * static inflate and bind factories. Every factory reaches ViewDataBinding with
 * R.layout.view_common_single_dialog. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The generated subclass fills the view fields from the
 * inflated layout and decides which flags update the views.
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

public abstract class ViewCommonSingleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmSingle;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Each flag stays false until its setter runs. The getters only return the stored value and
   * never trigger binding.
   */
  @Bindable
  protected boolean mCancelFlag;

  @Bindable
  protected boolean mTitleFlag;

  @Bindable
  protected boolean mContentFlag;

  @Bindable
  protected boolean mSingleFlag;

  /**
   * The subclass has already resolved the views from the layout, and the final fields keep those
   * same instances for the life of the binding.
   */
  protected ViewCommonSingleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmSingle, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmSingle = confirmSingle;
    this.content = content;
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

  public abstract void setContentFlag(boolean contentFlag);

  public boolean getContentFlag() {
    return mContentFlag;
  }

  public abstract void setSingleFlag(boolean singleFlag);

  public boolean getSingleFlag() {
    return mSingleFlag;
  }

  @NonNull
  public static ViewCommonSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that every inflate overload ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewCommonSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent, and the inflated view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewCommonSingleDialogBinding>inflateInternal(inflater, R.layout.view_common_single_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonSingleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewCommonSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<ViewCommonSingleDialogBinding>inflateInternal(inflater, R.layout.view_common_single_dialog, null, false, component);
  }

  @NonNull
  public static ViewCommonSingleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewCommonSingleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of this dialog layout.
    return (ViewCommonSingleDialogBinding)bind(component, view, R.layout.view_common_single_dialog);
  }
}
