/*
 * View binding for the word item layout, with no binding expressions. inflate creates the view
 * tree, and bind looks up the close button and content text under a RoundRectRelativeLayout root,
 * failing at once if either is absent. rootLayout and the view returned by getRoot are the same
 * object.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;
import com.cynelio.rider.view.RoundRectRelativeLayout;

public final class ViewCommonWordItemBinding implements ViewBinding {
  @NonNull
  private final RoundRectRelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundRectRelativeLayout rootLayout;

  private ViewCommonWordItemBinding(@NonNull RoundRectRelativeLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull TextView contentTv,
      @NonNull RoundRectRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentTv = contentTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RoundRectRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself only when attachToParent is true.
    // Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_common_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonWordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the missing view's id,
    // which the exception message then names.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RoundRectRelativeLayout.
      RoundRectRelativeLayout rootLayout = (RoundRectRelativeLayout) rootView;

      return new ViewCommonWordItemBinding((RoundRectRelativeLayout) rootView, closeBtn, contentTv,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
