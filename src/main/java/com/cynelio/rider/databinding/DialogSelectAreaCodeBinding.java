/*
 * Holds typed references to the views of the area code selection dialog: a title and, for China,
 * Hong Kong and Macao, a CheckBox and a LinearLayout each. The layout has no bound variables, so
 * the binding carries only these view fields. The inflate overloads inflate
 * R.layout.dialog_select_area_code, and the bind overloads wrap an existing view from it. The
 * versions without a component argument forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class DialogSelectAreaCodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ChinaCheck;

  @NonNull
  public final LinearLayout ChinaCheckLayout;

  @NonNull
  public final CheckBox HongKongCheck;

  @NonNull
  public final LinearLayout HongKongCheckLayout;

  @NonNull
  public final CheckBox MacaoCheck;

  @NonNull
  public final LinearLayout MacaoCheckLayout;

  @NonNull
  public final TextView title;

  /**
   * Assigns the final view fields once; the views arrive already located by the subclass.
   */
  protected DialogSelectAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ChinaCheck, LinearLayout ChinaCheckLayout, CheckBox HongKongCheck,
      LinearLayout HongKongCheckLayout, CheckBox MacaoCheck, LinearLayout MacaoCheckLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChinaCheck = ChinaCheck;
    this.ChinaCheckLayout = ChinaCheckLayout;
    this.HongKongCheck = HongKongCheck;
    this.HongKongCheckLayout = HongKongCheckLayout;
    this.MacaoCheck = MacaoCheck;
    this.MacaoCheckLayout = MacaoCheckLayout;
    this.title = title;
  }

  @NonNull
  public static DialogSelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: a non-null root supplies layout params,
    // and true also adds the view to it.
    return ViewDataBinding.<DialogSelectAreaCodeBinding>inflateInternal(inflater, R.layout.dialog_select_area_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAreaCodeBinding>inflateInternal(inflater, R.layout.dialog_select_area_code, null, false, component);
  }

  public static DialogSelectAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAreaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so view should come from
    // dialog_select_area_code.
    return (DialogSelectAreaCodeBinding)bind(component, view, R.layout.dialog_select_area_code);
  }
}
