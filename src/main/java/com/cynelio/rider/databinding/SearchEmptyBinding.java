/*
 * Binds the search_empty layout: a FrameLayout root that is also exposed as layoutBg, an icon
 * ImageView using the platform icon id, and a message TextView. Both inflate overloads end in
 * bind, which looks up the two children. If either is absent, it throws with the name of the
 * missing id.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;

public final class SearchEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout layoutBg;

  @NonNull
  public final TextView message;

  private SearchEmptyBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout layoutBg, @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutBg = layoutBg;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The icon uses android.R.id.icon, a platform id, so getResourceName in the error message
      // reports it under the android package.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // layoutBg is the root itself, so it needs no lookup and cannot be missing; it and getRoot
      // return the same FrameLayout.
      FrameLayout layoutBg = (FrameLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when icon and message were both found.
      return new SearchEmptyBinding((FrameLayout) rootView, icon, layoutBg, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
