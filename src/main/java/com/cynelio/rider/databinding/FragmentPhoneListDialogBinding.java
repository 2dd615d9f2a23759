/*
 * Exposes four views of the fragment_phone_list_dialog layout as public final fields: a title
 * TextView, a ScrollView, a LinearLayout named list, and a RoundRectLayout named cancelTv.
 * Instances come from the static inflate overloads, which inflate the layout, or from the bind
 * overloads, which wrap an existing tree. Both go through ViewDataBinding, which creates the
 * concrete class and hands the views to the protected constructor.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.view.RoundRectLayout;

/**
 * The subclass supplies the views once, and they are never reassigned.
 */
public abstract class FragmentPhoneListDialogBinding extends ViewDataBinding {
  /**
   * Named cancelTv but typed as the app's RoundRectLayout, so it is a layout, not a TextView.
   */
  @NonNull
  public final RoundRectLayout cancelTv;

  /**
   * This binding adds no children to it; anything beyond what the layout already contains must be
   * added by the caller.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order of field name: cancelTv, list, scrollView, title. The
   * subclass must pass the views in that order.
   */
  protected FragmentPhoneListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectLayout cancelTv, LinearLayout list, ScrollView scrollView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.list = list;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static FragmentPhoneListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_phone_list_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneListDialogBinding>inflateInternal(inflater, R.layout.fragment_phone_list_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until it is added to
   * a container or window.
   */
  @NonNull
  public static FragmentPhoneListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_phone_list_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneListDialogBinding>inflateInternal(inflater, R.layout.fragment_phone_list_dialog, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_phone_list_dialog, using the default component.
   */
  public static FragmentPhoneListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPhoneListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by this layout id and returns ViewDataBinding, hence
    // the cast.
    return (FragmentPhoneListDialogBinding)bind(component, view, R.layout.fragment_phone_list_dialog);
  }
}
