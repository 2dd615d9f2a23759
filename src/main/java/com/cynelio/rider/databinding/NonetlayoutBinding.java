/*
 * Gives typed access to the root LinearLayout of the nonetlayout layout and nothing else. Both
 * inflate overloads route through bind, which rejects a null view and casts it to LinearLayout.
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

public final class NonetlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NonetlayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nonetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonetlayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null argument would yield a binding
    // whose root is null; here it fails at once with the name rootView. A root that is not a
    // LinearLayout throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NonetlayoutBinding((LinearLayout) rootView);
  }
}
