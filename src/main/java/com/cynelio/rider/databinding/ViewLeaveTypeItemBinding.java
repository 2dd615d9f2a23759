/*
 * Gives typed access to the views of the leave-type item layout so callers skip repeated id
 * lookups. inflate builds the view tree from R.layout.view_leave_type_item and passes its root to
 * bind. bind finds each required child by id and builds the binding only when all are present; the
 * first absent id ends the search with a NullPointerException naming it. The binding holds nothing
 * but final references to those views, fixed at construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;
import com.cynelio.rider.view.BaseDotView;
import com.cynelio.rider.view.RoundRectLayout;

public final class ViewLeaveTypeItemBinding implements ViewBinding {
  @NonNull
  private final RoundRectLayout rootView;

  @NonNull
  public final LinearLayout centerDesc;

  @NonNull
  public final BaseDotView dotView;

  @NonNull
  public final RoundRectLayout itemLayout;

  @NonNull
  public final TextView leaveContent;

  @NonNull
  public final Group leaveGroup;

  @NonNull
  public final ImageView leaveRight;

  @NonNull
  public final TextView leaveTypeName;

  @NonNull
  public final TextView leftDays;

  @NonNull
  public final TextView leftDesc;

  @NonNull
  public final View typeLine;

  private ViewLeaveTypeItemBinding(@NonNull RoundRectLayout rootView,
      @NonNull LinearLayout centerDesc, @NonNull BaseDotView dotView,
      @NonNull RoundRectLayout itemLayout, @NonNull TextView leaveContent,
      @NonNull Group leaveGroup, @NonNull ImageView leaveRight, @NonNull TextView leaveTypeName,
      @NonNull TextView leftDays, @NonNull TextView leftDesc, @NonNull View typeLine) {
    this.rootView = rootView;
    this.centerDesc = centerDesc;
    this.dotView = dotView;
    this.itemLayout = itemLayout;
    this.leaveContent = leaveContent;
    this.leaveGroup = leaveGroup;
    this.leaveRight = leaveRight;
    this.leaveTypeName = leaveTypeName;
    this.leftDays = leftDays;
    this.leftDesc = leftDesc;
    this.typeLine = typeLine;
  }

  @Override
  @NonNull
  public RoundRectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeaveTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeaveTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned View is the item root rather than the
    // parent; attaching happens next by hand. Passing attachToParent true with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_leave_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeaveTypeItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup breaks out it still names
    // the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; only finishing
    // every lookup reaches the constructor call.
    missingId: {
      id = R.id.center_desc;
      LinearLayout centerDesc = ViewBindings.findChildViewById(rootView, R.id.center_desc);
      if (centerDesc == null) {
        break missingId;
      }

      id = R.id.dotView;
      BaseDotView dotView = ViewBindings.findChildViewById(rootView, R.id.dotView);
      if (dotView == null) {
        break missingId;
      }

      // The root is itself the item layout, so it is cast rather than searched for and needs no
      // null check; a root of any other class fails here with ClassCastException.
      RoundRectLayout itemLayout = (RoundRectLayout) rootView;

      id = R.id.leave_content;
      TextView leaveContent = ViewBindings.findChildViewById(rootView, R.id.leave_content);
      if (leaveContent == null) {
        break missingId;
      }

      id = R.id.leave_group;
      Group leaveGroup = ViewBindings.findChildViewById(rootView, R.id.leave_group);
      if (leaveGroup == null) {
        break missingId;
      }

      id = R.id.leave_right;
      ImageView leaveRight = ViewBindings.findChildViewById(rootView, R.id.leave_right);
      if (leaveRight == null) {
        break missingId;
      }

      id = R.id.leave_type_name;
      TextView leaveTypeName = ViewBindings.findChildViewById(rootView, R.id.leave_type_name);
      if (leaveTypeName == null) {
        break missingId;
      }

      id = R.id.left_days;
      TextView leftDays = ViewBindings.findChildViewById(rootView, R.id.left_days);
      if (leftDays == null) {
        break missingId;
      }

      id = R.id.left_desc;
      TextView leftDesc = ViewBindings.findChildViewById(rootView, R.id.left_desc);
      if (leftDesc == null) {
        break missingId;
      }

      id = R.id.type_line;
      View typeLine = ViewBindings.findChildViewById(rootView, R.id.type_line);
      if (typeLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as itemLayout.
      return new ViewLeaveTypeItemBinding((RoundRectLayout) rootView, centerDesc, dotView,
          itemLayout, leaveContent, leaveGroup, leaveRight, leaveTypeName, leftDays, leftDesc,
          typeLine);
    }
    // getResourceName gives the full name, for example "com.cynelio.rider:id/left_days", which makes
    // the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
