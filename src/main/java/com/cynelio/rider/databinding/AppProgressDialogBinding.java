/*
 * Wraps the progress dialog layout using view binding only: a LinearLayout root and one required
 * title TextView. inflate always inflates without attaching and adds the root to the parent itself
 * when asked. bind then looks up the title and builds the instance.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;

public final class AppProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private AppProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, so bind
    // receives the LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.app_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppProgressDialogBinding bind(@NonNull View rootView) {
    // The title is found by the platform id android.R.id.title. If it is absent, a
    // NullPointerException naming that id is thrown.
    TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
    if (title == null) {
      String missingId =
          rootView.getResources().getResourceName(android.R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppProgressDialogBinding((LinearLayout) rootView, title);
  }
}
