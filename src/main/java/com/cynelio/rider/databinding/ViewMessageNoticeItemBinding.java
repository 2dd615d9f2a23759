/*
 * Typed view references for the message notice list item. inflate turns
 * R.layout.view_message_notice_item into a view tree, and bind looks up each required child by id.
 * bind returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. Once built, the binding only holds final view
 * references, so one instance matches one inflated item.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;
import com.cynelio.rider.view.BaseDotView;
import com.cynelio.rider.view.RoundRectRelativeLayout;

public final class ViewMessageNoticeItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same root object as itemLayout too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseDotView dotView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView msgDate;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final View msgLine;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView msgTitle2;

  @NonNull
  public final ImageView msgTop;

  @NonNull
  public final TextView msgType;

  @NonNull
  public final RoundRectRelativeLayout msgTypeLayout;

  private ViewMessageNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseDotView dotView, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView msgDate, @NonNull ImageView msgImg, @NonNull View msgLine,
      @NonNull TextView msgTitle, @NonNull TextView msgTitle2, @NonNull ImageView msgTop,
      @NonNull TextView msgType, @NonNull RoundRectRelativeLayout msgTypeLayout) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.itemLayout = itemLayout;
    this.msgDate = msgDate;
    this.msgImg = msgImg;
    this.msgLine = msgLine;
    this.msgTitle = msgTitle;
    this.msgTitle2 = msgTitle2;
    this.msgTop = msgTop;
    this.msgType = msgType;
    this.msgTypeLayout = msgTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item is created detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the item root; attaching is done by hand
    // below, and attachToParent true with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.view_message_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageNoticeItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    // Lookups run in order: dotView, msg_date, msg_img, msg_line, msg_title, msg_title2, msg_top,
    // msg_type, msg_type_layout; the first null breaks out to the error path.
    missingId: {
      id = R.id.dotView;
      BaseDotView dotView = ViewBindings.findChildViewById(rootView, R.id.dotView);
      if (dotView == null) {
        break missingId;
      }

      // The root doubles as itemLayout, cast without a lookup or null check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.msg_date;
      TextView msgDate = ViewBindings.findChildViewById(rootView, R.id.msg_date);
      if (msgDate == null) {
        break missingId;
      }

      id = R.id.msg_img;
      ImageView msgImg = ViewBindings.findChildViewById(rootView, R.id.msg_img);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.msg_line;
      View msgLine = ViewBindings.findChildViewById(rootView, R.id.msg_line);
      if (msgLine == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, R.id.msg_title);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.msg_title2;
      TextView msgTitle2 = ViewBindings.findChildViewById(rootView, R.id.msg_title2);
      if (msgTitle2 == null) {
        break missingId;
      }

      id = R.id.msg_top;
      ImageView msgTop = ViewBindings.findChildViewById(rootView, R.id.msg_top);
      if (msgTop == null) {
        break missingId;
      }

      id = R.id.msg_type;
      TextView msgType = ViewBindings.findChildViewById(rootView, R.id.msg_type);
      if (msgType == null) {
        break missingId;
      }

      id = R.id.msg_type_layout;
      RoundRectRelativeLayout msgTypeLayout = ViewBindings.findChildViewById(rootView, R.id.msg_type_layout);
      if (msgTypeLayout == null) {
        break missingId;
      }

      // Only reached after all nine lookups found their views.
      return new ViewMessageNoticeItemBinding((ConstraintLayout) rootView, dotView, itemLayout,
          msgDate, msgImg, msgLine, msgTitle, msgTitle2, msgTop, msgType, msgTypeLayout);
    }
    // The full resource name, for example "com.cynelio.rider:id/msg_type", identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
