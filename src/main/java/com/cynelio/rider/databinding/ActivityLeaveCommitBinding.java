/*
 * Declares typed references to the views of the activity_leave_commit layout, with a nested
 * binding for its included title bar. Static factories either inflate that layout or attach to a
 * view already inflated from it. Each factory ends in ViewDataBinding's inflateInternal or bind,
 * keyed by R.layout.activity_leave_commit. The fields are final and are set once by the
 * constructor.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.ui.service.leave.view.FlowViewGroup;
import com.cynelio.rider.view.RoundRectLayout;

public abstract class ActivityLeaveCommitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout layoutAddImg;

  @NonNull
  public final LinearLayout layoutDays;

  @NonNull
  public final LinearLayout layoutEndTime;

  /**
   * FlowViewGroup and RoundRectLayout are the app's own view types. The layout must declare these
   * exact types for these ids, because the subclass casts each slot to the field's type.
   */
  @NonNull
  public final FlowViewGroup layoutFlow;

  @NonNull
  public final RoundRectLayout layoutImg;

  @NonNull
  public final RoundRectLayout layoutReason;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final RoundRectLayout layoutTime;

  @NonNull
  public final RoundRectLayout layoutType;

  @NonNull
  public final TextView leaveDays;

  @NonNull
  public final TextView leaveEndtime;

  @NonNull
  public final TextView leaveImgNum;

  @NonNull
  public final TextView leaveLeftDays;

  @NonNull
  public final EditText leaveReason;

  @NonNull
  public final TextView leaveStarttime;

  @NonNull
  public final TextView leaveTypeName;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView textNum;

  /**
   * Holds the binding of the included title bar, not a view; its root view is reached through
   * titleLayout.getRoot().
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * Parameters are sorted by field name in character-code order, so btnSubmit comes first and
   * titleLayout last, and the subclass must pass its slots in that order. _localFieldCount is the
   * number of observed fields, given as 1 by the subclass for the title bar.
   */
  protected ActivityLeaveCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, LinearLayout layoutAddImg, LinearLayout layoutDays,
      LinearLayout layoutEndTime, FlowViewGroup layoutFlow, RoundRectLayout layoutImg,
      RoundRectLayout layoutReason, LinearLayout layoutStartTime, RoundRectLayout layoutTime,
      RoundRectLayout layoutType, TextView leaveDays, TextView leaveEndtime, TextView leaveImgNum,
      TextView leaveLeftDays, EditText leaveReason, TextView leaveStarttime, TextView leaveTypeName,
      RecyclerView recyclerview, TextView rightTv, TextView textNum,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutAddImg = layoutAddImg;
    this.layoutDays = layoutDays;
    this.layoutEndTime = layoutEndTime;
    this.layoutFlow = layoutFlow;
    this.layoutImg = layoutImg;
    this.layoutReason = layoutReason;
    this.layoutStartTime = layoutStartTime;
    this.layoutTime = layoutTime;
    this.layoutType = layoutType;
    this.leaveDays = leaveDays;
    this.leaveEndtime = leaveEndtime;
    this.leaveImgNum = leaveImgNum;
    this.leaveLeftDays = leaveLeftDays;
    this.leaveReason = leaveReason;
    this.leaveStarttime = leaveStarttime;
    this.leaveTypeName = leaveTypeName;
    this.recyclerview = recyclerview;
    this.rightTv = rightTv;
    this.textNum = textNum;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityLeaveCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
    // tree is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed untyped to inflateInternal, which inflates the layout and builds the
    // binding for it.
    return ViewDataBinding.<ActivityLeaveCommitBinding>inflateInternal(inflater, R.layout.activity_leave_commit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes get no parent to
    // apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with a null root.
    return ViewDataBinding.<ActivityLeaveCommitBinding>inflateInternal(inflater, R.layout.activity_leave_commit, null, false, component);
  }

  public static ActivityLeaveCommitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which is cast to this type.
    return (ActivityLeaveCommitBinding)bind(component, view, R.layout.activity_leave_commit);
  }
}
