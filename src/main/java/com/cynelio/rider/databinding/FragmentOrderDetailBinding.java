/*
 * Gives typed handles to the fragment_order_detail layout and holds a bindable OrderDetailModel.
 * It has twenty public fields: nineteen views and titleLayout, a nested ViewTitleBarBinding whose
 * own fields reach the views under it. The model sits in the protected mModel field. getModel
 * reads that field directly, while setModel is abstract, so storing a model and triggering a
 * rebind happen in the concrete subclass. Instances come from the static inflate and bind methods,
 * which resolve against this layout's id through ViewDataBinding.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.view.CustomCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backCircle;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * CustomCoordinatorLayout is this app's own view class, so the layout must use that class for
   * this id or the subclass's cast fails.
   */
  @NonNull
  public final CustomCoordinatorLayout coordinator;

  @NonNull
  public final ImageView customServerCircle;

  /**
   * Typed only as View, like redLayout, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout fragmentBottomBar;

  @NonNull
  public final ImageView iconArrowRightWhite;

  @NonNull
  public final FrameLayout orderDetail;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final RelativeLayout orderStateLayout;

  @NonNull
  public final View redLayout;

  @NonNull
  public final ImageView refreshCircle;

  @NonNull
  public final TextView showPic;

  @NonNull
  public final TextView title;

  /**
   * A nested binding rather than a view. Its views are reached through its own fields, and it has
   * its own dirty state and rebind cycle.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final RelativeLayout toolbarClose;

  @NonNull
  public final RelativeLayout toolbarOpen;

  @Bindable
  protected OrderDetailModel mModel;

  /**
   * Parameters follow the ASCII order of the field names, so a subclass must pass each view, and
   * the titleLayout binding, in exactly that position.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView back, ImageView backCircle, RelativeLayout background,
      CollapsingToolbarLayout collapsingToolbar, CustomCoordinatorLayout coordinator,
      ImageView customServerCircle, View emptyView, FrameLayout fragmentBottomBar,
      ImageView iconArrowRightWhite, FrameLayout orderDetail, TextView orderState,
      RelativeLayout orderStateLayout, View redLayout, ImageView refreshCircle, TextView showPic,
      TextView title, ViewTitleBarBinding titleLayout, RelativeLayout toolbarClose,
      RelativeLayout toolbarOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.backCircle = backCircle;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.customServerCircle = customServerCircle;
    this.emptyView = emptyView;
    this.fragmentBottomBar = fragmentBottomBar;
    this.iconArrowRightWhite = iconArrowRightWhite;
    this.orderDetail = orderDetail;
    this.orderState = orderState;
    this.orderStateLayout = orderStateLayout;
    this.redLayout = redLayout;
    this.refreshCircle = refreshCircle;
    this.showPic = showPic;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toolbarClose = toolbarClose;
    this.toolbarOpen = toolbarOpen;
  }

  /**
   * Implemented by the subclass. Passing null clears the model.
   */
  public abstract void setModel(@Nullable OrderDetailModel model);

  @Nullable
  public OrderDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. If root is given, it gets the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_order_detail, the layout id passed here.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
