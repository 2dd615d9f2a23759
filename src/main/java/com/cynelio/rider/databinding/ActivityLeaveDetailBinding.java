/*
 * Exposes the views of the activity_leave_detail layout as typed fields and offers static ways to
 * obtain them. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * using either a given binding component or the default one. The bind overloads wrap a view that
 * already holds this layout. The constructor only stores views that a subclass has already found
 * and cast. The title bar is held as its own nested binding instead of as a plain view.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.ui.service.leave.view.FlowViewGroup;

/**
 * Data-binding base for activity_leave_detail, shared by the rider's own leave detail and the
 * approver's: the leave, its pictures, its approval and revoke flows, the revoke button row
 * (layoutMethod) and the approve/reject row (layoutMethodApproval).
 */
public abstract class ActivityLeaveDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPass;

  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final FlowViewGroup layoutFlow;

  @NonNull
  public final LinearLayout layoutMethod;

  @NonNull
  public final LinearLayout layoutMethodApproval;

  @NonNull
  public final TextView layoutRevert;

  @NonNull
  public final FlowViewGroup layoutRevertFlow;

  @NonNull
  public final TextView leaveDays;

  @NonNull
  public final TextView leaveDetailImagesTitle;

  @NonNull
  public final TextView leaveDetailNo;

  @NonNull
  public final TextView leaveDetailReason;

  @NonNull
  public final TextView leaveEndTime;

  @NonNull
  public final TextView leavePersonTitle;

  @NonNull
  public final TextView leaveStartTime;

  @NonNull
  public final ImageView leaveStatusImg;

  @NonNull
  public final TextView leaveStatusName;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Is a nested binding for the included title bar, not a View, so its inner views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The other arguments are
   * the finished views, so this constructor does nothing but assign them.
   */
  protected ActivityLeaveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPass, TextView btnRefund, FlowViewGroup layoutFlow, LinearLayout layoutMethod,
      LinearLayout layoutMethodApproval, TextView layoutRevert, FlowViewGroup layoutRevertFlow,
      TextView leaveDays, TextView leaveDetailImagesTitle, TextView leaveDetailNo,
      TextView leaveDetailReason, TextView leaveEndTime, TextView leavePersonTitle,
      TextView leaveStartTime, ImageView leaveStatusImg, TextView leaveStatusName,
      RecyclerView recyclerview, ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPass = btnPass;
    this.btnRefund = btnRefund;
    this.layoutFlow = layoutFlow;
    this.layoutMethod = layoutMethod;
    this.layoutMethodApproval = layoutMethodApproval;
    this.layoutRevert = layoutRevert;
    this.layoutRevertFlow = layoutRevertFlow;
    this.leaveDays = leaveDays;
    this.leaveDetailImagesTitle = leaveDetailImagesTitle;
    this.leaveDetailNo = leaveDetailNo;
    this.leaveDetailReason = leaveDetailReason;
    this.leaveEndTime = leaveEndTime;
    this.leavePersonTitle = leavePersonTitle;
    this.leaveStartTime = leaveStartTime;
    this.leaveStatusImg = leaveStatusImg;
    this.leaveStatusName = leaveStatusName;
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: when true the new
   * view is added to root, and when false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveDetailBinding>inflateInternal(inflater, R.layout.activity_leave_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveDetailBinding>inflateInternal(inflater, R.layout.activity_leave_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, which suits a layout that has already
   * been set as content.
   */
  public static ActivityLeaveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_leave_detail layout.
    return (ActivityLeaveDetailBinding)bind(component, view, R.layout.activity_leave_detail);
  }
}
