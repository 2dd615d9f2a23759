/*
 * Binds the notice_order_layout layout: a LinearLayout root holding a close ImageView and three
 * TextViews for content, send time and title. Callers either inflate, which creates the view
 * detached and optionally adds it to parent, or pass an already inflated root to bind. bind
 * resolves the four children in a fixed order and constructs the holder only if all are found, so
 * a returned instance never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;

public final class NoticeOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noticeOrderClose;

  @NonNull
  public final TextView noticeOrderContent;

  @NonNull
  public final TextView noticeOrderSendTime;

  @NonNull
  public final TextView noticeOrderTitle;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private NoticeOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noticeOrderClose, @NonNull TextView noticeOrderContent,
      @NonNull TextView noticeOrderSendTime, @NonNull TextView noticeOrderTitle) {
    this.rootView = rootView;
    this.noticeOrderClose = noticeOrderClose;
    this.noticeOrderContent = noticeOrderContent;
    this.noticeOrderSendTime = noticeOrderSendTime;
    this.noticeOrderTitle = noticeOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the returned view is the layout root
    // itself; addView then attaches it. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.notice_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeOrderLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Order matters for the error: a layout lacking both notice_order_content and
    // notice_order_title reports notice_order_content, the first one checked.
    missingId: {
      id = R.id.notice_order_close;
      ImageView noticeOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeOrderClose == null) {
        break missingId;
      }

      id = R.id.notice_order_content;
      TextView noticeOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeOrderContent == null) {
        break missingId;
      }

      id = R.id.notice_order_send_time;
      TextView noticeOrderSendTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeOrderSendTime == null) {
        break missingId;
      }

      id = R.id.notice_order_title;
      TextView noticeOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeOrderTitle == null) {
        break missingId;
      }

      return new NoticeOrderLayoutBinding((LinearLayout) rootView, noticeOrderClose,
          noticeOrderContent, noticeOrderSendTime, noticeOrderTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
