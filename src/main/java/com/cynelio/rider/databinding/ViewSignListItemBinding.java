/*
 * Declares the data-binding class for the view_sign_list_item layout, which exposes a TextView for
 * the reason name and a CheckBox. Its static inflate and bind methods route through
 * ViewDataBinding with that layout id, and the data binding library supplies the concrete
 * subclass.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class ViewSignListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonName;

  @NonNull
  public final CheckBox selectBox;

  /**
   * The subclass passes in both views after locating them by id. This constructor only stores them
   * and forwards the remaining arguments to ViewDataBinding.
   */
  protected ViewSignListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reasonName, CheckBox selectBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonName = reasonName;
    this.selectBox = selectBox;
  }

  @NonNull
  public static ViewSignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_sign_list_item under root and returns the binding created for it.
    return ViewDataBinding.<ViewSignListItemBinding>inflateInternal(inflater, R.layout.view_sign_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ViewSignListItemBinding>inflateInternal(inflater, R.layout.view_sign_list_item, null, false, component);
  }

  /**
   * Binds a view tree that already exists, using the default component.
   */
  public static ViewSignListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSignListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding registered for this layout id over the view, and the
    // result is cast to this type.
    return (ViewSignListItemBinding)bind(component, view, R.layout.view_sign_list_item);
  }
}
