/*
 * Holds direct references to the views of view_approval_leave_item: a root LinearLayout plus its
 * title, leave time, type, status, content, group and space views. inflate builds the view tree
 * and hands it to bind. bind looks each child up by id in a fixed order and stops at the first one
 * it cannot find. When bind succeeds, every field is non-null. Otherwise it throws a
 * NullPointerException that names the missing resource id. The class keeps no bound variables or
 * dirty state.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;

public final class ViewApprovalLeaveItemBinding implements ViewBinding {
  /**
   * The inflated root. itemLayout refers to this same object, so both names reach one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvalTitle;

  @NonNull
  public final Group groupGroup;

  /**
   * Not found by id: bind fills it with the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView leaveContent;

  @NonNull
  public final TextView leaveEndTime;

  @NonNull
  public final TextView leaveStartTime;

  @NonNull
  public final TextView leaveStatus;

  @NonNull
  public final TextView leaveStatus2;

  @NonNull
  public final TextView leaveTime;

  @NonNull
  public final TextView leaveType;

  @NonNull
  public final Space space;

  private ViewApprovalLeaveItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvalTitle, @NonNull Group groupGroup, @NonNull LinearLayout itemLayout,
      @NonNull TextView leaveContent, @NonNull TextView leaveEndTime,
      @NonNull TextView leaveStartTime, @NonNull TextView leaveStatus,
      @NonNull TextView leaveStatus2, @NonNull TextView leaveTime, @NonNull TextView leaveType,
      @NonNull Space space) {
    this.rootView = rootView;
    this.approvalTitle = approvalTitle;
    this.groupGroup = groupGroup;
    this.itemLayout = itemLayout;
    this.leaveContent = leaveContent;
    this.leaveEndTime = leaveEndTime;
    this.leaveStartTime = leaveStartTime;
    this.leaveStatus = leaveStatus;
    this.leaveStatus2 = leaveStatus2;
    this.leaveTime = leaveTime;
    this.leaveType = leaveType;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApprovalLeaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is not attached anywhere, and parent layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApprovalLeaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. That way root is the
    // layout's own root rather than the parent, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.view_approval_leave_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApprovalLeaveItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id set to the view that
    // was missing, for the message after this block.
    missingId: {
      id = R.id.approval_title;
      // A null result leaves the block at once, so the remaining views are not searched.
      TextView approvalTitle = ViewBindings.findChildViewById(rootView, id);
      if (approvalTitle == null) {
        break missingId;
      }

      id = R.id.group_group;
      Group groupGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupGroup == null) {
        break missingId;
      }

      // the root view itself is the item layout
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.leave_content;
      TextView leaveContent = ViewBindings.findChildViewById(rootView, id);
      if (leaveContent == null) {
        break missingId;
      }

      id = R.id.leave_end_time;
      TextView leaveEndTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveEndTime == null) {
        break missingId;
      }

      id = R.id.leave_start_time;
      TextView leaveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveStartTime == null) {
        break missingId;
      }

      id = R.id.leave_status;
      TextView leaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (leaveStatus == null) {
        break missingId;
      }

      id = R.id.leave_status2;
      TextView leaveStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (leaveStatus2 == null) {
        break missingId;
      }

      id = R.id.leave_time;
      TextView leaveTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime == null) {
        break missingId;
      }

      id = R.id.leave_type;
      TextView leaveType = ViewBindings.findChildViewById(rootView, id);
      if (leaveType == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. If it is not, the itemLayout cast earlier in this block
      // has already thrown ClassCastException.
      return new ViewApprovalLeaveItemBinding((LinearLayout) rootView, approvalTitle, groupGroup,
          itemLayout, leaveContent, leaveEndTime, leaveStartTime, leaveStatus, leaveStatus2,
          leaveTime, leaveType, space);
    }
    // Reached only through a break. For example, if leaveStatus was null, id holds
    // R.id.leave_status, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
