/*
 * Binding for view_list_footer that only wraps its LinearLayout root, since it exposes no child
 * views. inflate creates the root detached and adds it to the parent by hand when asked.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynelio.rider.R;

public final class ViewListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewListFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, the null check is explicit; a root that is not a
    // LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewListFooterBinding((LinearLayout) rootView);
  }
}
