/*
 * Wraps the inflated loading layout, whose LinearLayout root is the only view it exposes, so bind
 * just checks for null and casts.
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

public final class LoadinglayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadinglayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadinglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is the inflated
    // view and not the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.loadinglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadinglayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadinglayoutBinding((LinearLayout) rootView);
  }
}
