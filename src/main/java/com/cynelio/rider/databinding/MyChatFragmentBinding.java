/*
 * Wraps the LinearLayout root of the my_chat_fragment layout and exposes no child views. inflate
 * creates the layout detached, optionally adds it to parent, and passes it to bind, which only
 * checks for null and casts.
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

public final class MyChatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MyChatFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params while false keeps the view detached;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyChatFragmentBinding((LinearLayout) rootView);
  }
}
