/*
 * Declares typed references to the views of the activity_history layout, including a nested
 * binding for its included title bar. Static factories either inflate that layout or attach to a
 * view already inflated from it. Each factory ends in ViewDataBinding's inflateInternal or bind,
 * keyed by R.layout.activity_history, and returns the concrete subclass instance. The fields are
 * final and are set once by the constructor.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  /**
   * The field shares its type's name. In an expression a simple name resolves to the variable
   * before the type, so RecyclerView.member inside this class reads this field rather than the
   * class.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  /**
   * Holds a SmartRefreshLayout, whatever the field name suggests.
   */
  @NonNull
  public final SmartRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelNum;

  @NonNull
  public final TextView chooseTime;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView finishNum;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutFinish;

  @NonNull
  public final LinearLayout layoutOuttime;

  @NonNull
  public final RelativeLayout listLayouts;

  @NonNull
  public final TextView outtime;

  @NonNull
  public final TextView outtimeNum;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView timeShow;

  @NonNull
  public final TextView timeShowTitle;

  /**
   * Holds the binding of the included title bar layout, not a view; its root view is reached
   * through titleLayout.getRoot().
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is the number of observed local fields, which the subclass gives as 1 for the
   * title bar. Parameters are sorted by field name in character-code order, so capitalised names
   * come first, and the subclass must pass its slots in this same order.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RecyclerView, SmartRefreshLayout SwipeRefreshLayout, TextView cancel,
      TextView cancelNum, TextView chooseTime, ImageView emptyImage, RelativeLayout emptyLayout,
      TextView emptyText, TextView finish, TextView finishNum, LinearLayout layoutCancel,
      LinearLayout layoutFinish, LinearLayout layoutOuttime, RelativeLayout listLayouts,
      TextView outtime, TextView outtimeNum, MaterialHeader refreshHeader, LinearLayout tab,
      TextView timeShow, TextView timeShowTitle, ViewTitleBarBinding titleLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecyclerView = RecyclerView;
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.cancel = cancel;
    this.cancelNum = cancelNum;
    this.chooseTime = chooseTime;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.finish = finish;
    this.finishNum = finishNum;
    this.layoutCancel = layoutCancel;
    this.layoutFinish = layoutFinish;
    this.layoutOuttime = layoutOuttime;
    this.listLayouts = listLayouts;
    this.outtime = outtime;
    this.outtimeNum = outtimeNum;
    this.refreshHeader = refreshHeader;
    this.tab = tab;
    this.timeShow = timeShow;
    this.timeShowTitle = timeShowTitle;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. With attachToRoot true the inflated
    // layout is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through untyped to inflateInternal, which inflates the history layout
    // and builds its binding.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is not attached and its root's layout attributes
    // get no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with a null root and no attaching.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the history layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, which is cast to this type.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
