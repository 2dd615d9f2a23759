/*
 * Binds four boolean flags to the view_common_dialog layout. The layout has title, content,
 * cancel, confirm, single-confirm and divider views. The flags are declared here with plain
 * getters. Their setters are left abstract for the subclass, so that each change can mark the
 * binding dirty and request a rebind. The static inflate and bind factories pass
 * R.layout.view_common_dialog to the data binding runtime. When the caller gives no binding
 * component, they use DataBindingUtil's default one.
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

public abstract class ViewCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView confirmSingle;

  @NonNull
  public final TextView content;

  /**
   * A plain View rather than a TextView. None of the flags controls its visibility.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * Controls whether the cancel view is shown. Like the other flags, it is false until a setter
   * runs.
   */
  @Bindable
  protected boolean mCancelFlag;

  /**
   * Controls the title view's visibility in the subclass's binding pass.
   */
  @Bindable
  protected boolean mTitleFlag;

  /**
   * Controls the content view's visibility in the subclass's binding pass.
   */
  @Bindable
  protected boolean mContentFlag;

  /**
   * Toggles the unnamed containers in ViewCommonDialogBindingImpl. When true, slot 6 is shown and
   * slots 3 and 4 are hidden. False does the reverse.
   */
  @Bindable
  protected boolean mSingleFlag;

  protected ViewCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView confirmSingle, TextView content, View line,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmSingle = confirmSingle;
    this.content = content;
    this.line = line;
    this.title = title;
  }

  /**
   * Left abstract so that the implementation can also set its dirty bit and notify listeners. The
   * getter returns the new value at once, even before the views are updated.
   */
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
  public static ViewCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, with the view_common_dialog layout id.
    return ViewDataBinding.<ViewCommonDialogBinding>inflateInternal(inflater, R.layout.view_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ViewCommonDialogBinding>inflateInternal(inflater, R.layout.view_common_dialog, null, false, component);
  }

  @NonNull
  public static ViewCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ViewCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_common_dialog.
    return (ViewCommonDialogBinding)bind(component, view, R.layout.view_common_dialog);
  }
}
