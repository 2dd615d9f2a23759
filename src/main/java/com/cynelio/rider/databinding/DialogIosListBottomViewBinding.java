/*
 * Declares the data-binding class for dialog_ios_list_bottom_view, exposing cancel, title and the
 * linerLayout container, plus one bindable boolean, titleFlag. Callers get an instance through
 * inflate or bind, which delegate to ViewDataBinding with this layout's ID. They then call
 * setTitleFlag, which the subclass implements to turn the flag into the title's visibility.
 * getTitleFlag reads the stored value back.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class DialogIosListBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final TextView title;

  /**
   * The subclass reads this field while binding. It stays false, the Java default for boolean,
   * until setTitleFlag is called.
   */
  @Bindable
  protected boolean mTitleFlag;

  protected DialogIosListBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout linerLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.linerLayout = linerLayout;
    this.title = title;
  }

  /**
   * Abstract so the generated subclass can store the value, mark it dirty and schedule a rebind
   * that updates the title.
   */
  public abstract void setTitleFlag(boolean titleFlag);

  /**
   * Returns the last value stored, not the title's current visibility, which only changes after
   * the next binding pass.
   */
  public boolean getTitleFlag() {
    return mTitleFlag;
  }

  @NonNull
  public static DialogIosListBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIosListBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated views join
    // root.
    return ViewDataBinding.<DialogIosListBottomViewBinding>inflateInternal(inflater, R.layout.dialog_ios_list_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIosListBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIosListBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<DialogIosListBottomViewBinding>inflateInternal(inflater, R.layout.dialog_ios_list_bottom_view, null, false, component);
  }

  public static DialogIosListBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIosListBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_ios_list_bottom_view.
    return (DialogIosListBottomViewBinding)bind(component, view, R.layout.dialog_ios_list_bottom_view);
  }
}
