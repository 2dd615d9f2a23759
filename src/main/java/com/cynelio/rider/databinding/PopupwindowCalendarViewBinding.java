/*
 * Binds the popupwindow_calendar_view layout, whose LinearLayout root contains two nested
 * LinearLayouts, a RelativeLayout, a Miui10Calendar, a CheckBox and two ImageViews. Both inflate
 * overloads create the layout without attaching, add it to parent on request, and pass the root to
 * bind. bind checks each of the seven ids in turn and builds the holder only when all are present,
 * so every field of a returned instance is non-null.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;
import com.necer.calendar.Miui10Calendar;

public final class PopupwindowCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calLinerLayout;

  @NonNull
  public final Miui10Calendar calendar;

  @NonNull
  public final CheckBox date;

  @NonNull
  public final ImageView jumpLeft;

  @NonNull
  public final ImageView jumpRight;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Kept private so a binding can only be made by bind after all seven children were found.
   */
  private PopupwindowCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calLinerLayout, @NonNull Miui10Calendar calendar,
      @NonNull CheckBox date, @NonNull ImageView jumpLeft, @NonNull ImageView jumpRight,
      @NonNull LinearLayout linerLayout, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.calLinerLayout = calLinerLayout;
    this.calendar = calendar;
    this.date = date;
    this.jumpLeft = jumpLeft;
    this.jumpRight = jumpRight;
    this.linerLayout = linerLayout;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // needs; parent still supplies layout params. When attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.popupwindow_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCalendarViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups go top to bottom from cal_linerLayout to relativeLayout; the first absent id stops
    // the search and is the one reported.
    missingId: {
      id = R.id.cal_linerLayout;
      LinearLayout calLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (calLinerLayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      Miui10Calendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.date;
      // The lookup is generic, so if the view with this id is not a CheckBox the assignment throws
      // ClassCastException instead of breaking out.
      CheckBox date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.jump_left;
      ImageView jumpLeft = ViewBindings.findChildViewById(rootView, id);
      if (jumpLeft == null) {
        break missingId;
      }

      id = R.id.jump_right;
      ImageView jumpRight = ViewBindings.findChildViewById(rootView, id);
      if (jumpRight == null) {
        break missingId;
      }

      id = R.id.linerLayout;
      LinearLayout linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new PopupwindowCalendarViewBinding((LinearLayout) rootView, calLinerLayout, calendar,
          date, jumpLeft, jumpRight, linerLayout, relativeLayout);
    }
    // Reached only through a break, so id is the one whose lookup returned null; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
