/*
 * Binds one IncomeMonthlyBillModel.Project to the view_account layout, whose details, name and
 * value text views it exposes as fields. The current project is kept in mItem and read back with
 * getItem. The subclass implements setItem so that storing a project also marks the binding dirty
 * and schedules a rebind. The static factories pass R.layout.view_account to the data binding
 * runtime. When the caller gives no binding component, they use DataBindingUtil's default one.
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
import com.cynelio.rider.model.IncomeMonthlyBillModel;

public abstract class ViewAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView details;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * The bound project. ViewAccountBindingImpl.setItem writes it, and its binding pass reads it to
   * fill the name and value texts.
   */
  @Bindable
  protected IncomeMonthlyBillModel.Project mItem;

  protected ViewAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView details, TextView name, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.name = name;
    this.value = value;
  }

  /**
   * Implementations store the item and request a rebind. A null item is accepted, and the next
   * pass then gives the name and value views null text.
   */
  public abstract void setItem(@Nullable IncomeMonthlyBillModel.Project item);

  @Nullable
  public IncomeMonthlyBillModel.Project getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the same path as the deprecated overload
    // below.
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
  public static ViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, with the view_account layout id.
    return ViewDataBinding.<ViewAccountBinding>inflateInternal(inflater, R.layout.view_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, so the result has no parent
    // and is not attached.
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
  public static ViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ViewAccountBinding>inflateInternal(inflater, R.layout.view_account, null, false, component);
  }

  @NonNull
  public static ViewAccountBinding bind(@NonNull View view) {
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
  public static ViewAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_account. The base bind is given that layout id
    // to build the binding.
    return (ViewAccountBinding)bind(component, view, R.layout.view_account);
  }
}
