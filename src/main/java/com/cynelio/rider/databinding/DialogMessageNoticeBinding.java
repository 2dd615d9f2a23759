/*
 * Declares the data-binding class for dialog_message_notice, exposing the cancel, confirm and
 * content text views, the layoutBottom LinearLayout and two plain View fields, layoutBottomLine
 * and line. The inflate and bind entry points delegate to ViewDataBinding helpers with this
 * layout's ID. They use the default binding component when none is given and cast the result to
 * this type. No bindable variables are declared here.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class DialogMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * layoutBottomLine and line are typed only as View, so callers need a cast for anything beyond
   * View methods.
   */
  @NonNull
  public final View layoutBottomLine;

  @NonNull
  public final View line;

  /**
   * The base class records the component, root and local-field count; this constructor only stores
   * the six view references.
   */
  protected DialogMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView content, LinearLayout layoutBottom,
      View layoutBottomLine, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.layoutBottom = layoutBottom;
    this.layoutBottomLine = layoutBottomLine;
    this.line = line;
  }

  @NonNull
  public static DialogMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated views are
    // added to root.
    return ViewDataBinding.<DialogMessageNoticeBinding>inflateInternal(inflater, R.layout.dialog_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller places the root.
    return ViewDataBinding.<DialogMessageNoticeBinding>inflateInternal(inflater, R.layout.dialog_message_notice, null, false, component);
  }

  public static DialogMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_message_notice.
    return (DialogMessageNoticeBinding)bind(component, view, R.layout.dialog_message_notice);
  }
}
