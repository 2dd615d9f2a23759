/*
 * Declares the typed view references and the bindable vis flag for the activity_my_feedback
 * layout, plus static factories that create an instance from it. The inflate overloads without a
 * component pass the default component to their deprecated counterparts, which inflate
 * R.layout.activity_my_feedback through the data binding library. The bind overloads wrap a view
 * that is already inflated. setVis is left abstract, so the subclass decides how the flag reaches
 * the views.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;

public abstract class ActivityMyFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smartrefresh.header.MaterialHeader refreshHeader;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final ImageView top;

  @Bindable
  protected boolean mVis;

  /**
   * The views arrive already cast from the mapped bindings array; _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected ActivityMyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout SwipeRefreshLayout, TextView centerTv,
      RecyclerView recyclerview, com.scwang.smartrefresh.header.MaterialHeader refreshHeader,
      ViewTitleBarBinding titleLayout, ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.centerTv = centerTv;
    this.recyclerview = recyclerview;
    this.refreshHeader = refreshHeader;
    this.titleLayout = titleLayout;
    this.top = top;
  }

  public abstract void setVis(boolean vis);

  public boolean getVis() {
    return mVis;
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityMyFeedbackBinding>inflateInternal(inflater, R.layout.activity_my_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMyFeedbackBinding>inflateInternal(inflater, R.layout.activity_my_feedback, null, false, component);
  }

  public static ActivityMyFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_feedback layout for this cast to hold.
    return (ActivityMyFeedbackBinding)bind(component, view, R.layout.activity_my_feedback);
  }
}
