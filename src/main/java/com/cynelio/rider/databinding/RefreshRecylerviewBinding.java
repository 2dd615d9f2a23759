/*
 * Binds the refresh_recylerview layout, which consists of a single RecyclerView. inflate creates
 * it detached, adds it to parent when asked, and hands it to bind.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cynelio.rider.R;

public final class RefreshRecylerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView refreshView;

  private RefreshRecylerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.refresh_recylerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecylerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the view exposed as refreshView, so the same object fills both fields and
    // no child lookup is made. A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView refreshView = (RecyclerView) rootView;

    return new RefreshRecylerviewBinding((RecyclerView) rootView, refreshView);
  }
}
