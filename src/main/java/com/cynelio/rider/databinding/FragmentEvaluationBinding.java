/*
 * Abstract binding for the fragment_evaluation layout: it keeps final references to ten views of
 * that layout, among them a refresh container, a radio group with three buttons, a counter text, a
 * page-load widget and a list. Static factories either inflate the layout or wrap a view that was
 * already inflated. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component, and those hand the layout id to ViewDataBinding. A concrete
 * subclass fills the fields through the protected constructor, so they are set once and never
 * change afterwards.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.view.PageLoadWidget;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final RadioButton badReputation;

  @NonNull
  public final RadioButton complaint;

  @NonNull
  public final RadioButton goodReputation;

  @NonNull
  public final LinearLayout groupLinerLayout;

  @NonNull
  public final TextView orderCompletedNum;

  @NonNull
  public final PageLoadWidget pageLoadingView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * Views arrive in a fixed parameter order that the subclass must follow when casting its slot
   * array; swapping the three RadioButton arguments would still compile but bind the wrong
   * buttons.
   */
  protected FragmentEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout SwipeRefreshLayout, RadioButton badReputation, RadioButton complaint,
      RadioButton goodReputation, LinearLayout groupLinerLayout, TextView orderCompletedNum,
      PageLoadWidget pageLoadingView, RadioGroup radioGroup, RecyclerView recyclerview,
      MaterialHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.badReputation = badReputation;
    this.complaint = complaint;
    this.goodReputation = goodReputation;
    this.groupLinerLayout = groupLinerLayout;
    this.orderCompletedNum = orderCompletedNum;
    this.pageLoadingView = pageLoadingView;
    this.radioGroup = radioGroup;
    this.recyclerview = recyclerview;
    this.refreshHeader = refreshHeader;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller attaches the view later.
    return ViewDataBinding.<FragmentEvaluationBinding>inflateInternal(inflater, R.layout.fragment_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentEvaluationBinding>inflateInternal(inflater, R.layout.fragment_evaluation, null, false, component);
  }

  public static FragmentEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the binding class for this layout; the result comes
    // back as a general ViewDataBinding, hence the cast.
    return (FragmentEvaluationBinding)bind(component, view, R.layout.fragment_evaluation);
  }
}
