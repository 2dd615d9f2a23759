/*
 * Declares the data-bound form of page_error_layout: typed fields for a button, an error text view
 * and an icon, plus two bindable values, errorMsg and invisible, whose setters are left to a
 * subclass. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * creates the concrete binding and maps views into these fields. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

@SuppressWarnings("unchecked")
public abstract class PageErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView icon;

  /**
   * Stored here for the getter; the subclass setter writes it and marks it dirty so the next
   * binding pass copies it to the view.
   */
  @Bindable
  protected String mErrorMsg;

  @Bindable
  protected boolean mInvisible;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected PageErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel, TextView errorMessage, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.errorMessage = errorMessage;
    this.icon = icon;
  }

  public abstract void setErrorMsg(@Nullable String errorMsg);

  @Nullable
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public abstract void setInvisible(boolean invisible);

  public boolean getInvisible() {
    return mInvisible;
  }

  @NonNull
  public static PageErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed to this class; the
    // component argument is passed through to it.
    return ViewDataBinding.<PageErrorLayoutBinding>inflateInternal(inflater, R.layout.page_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PageErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageErrorLayoutBinding>inflateInternal(inflater, R.layout.page_error_layout, null, false, component);
  }

  public static PageErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind is typed generically; the layout id tells it
    // which binding to create for view.
    return (PageErrorLayoutBinding)bind(component, view, R.layout.page_error_layout);
  }
}
