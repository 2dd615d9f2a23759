/*
 * Holds the typed views of activity_account_details and the bindable bill model. The views include
 * the included title bar's binding and the page-loading widget. ActivityAccountDetailsBindingImpl
 * stores the model in setModel and schedules a rebind; getModel only reads the field. Every
 * inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with the
 * activity_account_details layout id. When no component is given, they use DataBindingUtil's
 * default one.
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
import com.cynelio.rider.model.IncomeMonthlyBillModel;
import com.cynelio.rider.view.PageLoadWidget;

/**
 * Data-binding base for activity_account_details: the type and month pickers, the month's income
 * and expenditure from the bill model, and the rows AccountDetailsActivity adds to linerLayout
 * inside the page-state widget.
 */
public abstract class ActivityAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allDate;

  @NonNull
  public final TextView allType;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final PageLoadWidget pageLoadingView;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * The bill of the chosen type and month; null shows no amounts.
   */
  @Bindable
  protected IncomeMonthlyBillModel mModel;

  /**
   * The parameters are not in slot order: ActivityAccountDetailsBindingImpl passes allDate from
   * slot 5, allType from 4, linerLayout from 7, pageLoadingView from 6 and titleLayout from 3.
   */
  protected ActivityAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allDate, TextView allType, LinearLayout linerLayout, PageLoadWidget pageLoadingView,
      ViewTitleBarBinding titleLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.allDate = allDate;
    this.allType = allType;
    this.linerLayout = linerLayout;
    this.pageLoadingView = pageLoadingView;
    this.titleLayout = titleLayout;
  }

  /**
   * ActivityAccountDetailsBindingImpl stores the model, sets dirty bit 0x2, notifies property id
   * 27 and requests a rebind.
   */
  public abstract void setModel(@Nullable IncomeMonthlyBillModel model);

  @Nullable
  public IncomeMonthlyBillModel getModel() {
    // Returns the last value passed to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, null, false, component);
  }

  public static ActivityAccountDetailsBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_account_details layout.
    return (ActivityAccountDetailsBinding)bind(component, view, R.layout.activity_account_details);
  }
}
