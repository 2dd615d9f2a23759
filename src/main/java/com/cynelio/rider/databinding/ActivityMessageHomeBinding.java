/*
 * Gives callers typed access to the message home layout's views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_message_home, and each bind overload ends
 * in ViewDataBinding.bind with the same id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The library then builds ActivityMessageHomeBindingImpl,
 * which looks the views up once and hands them to the protected constructor, so the fields stay
 * fixed for the binding's life.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;

/**
 * Data-binding base for activity_message_home: the title bar with its back button, the two tabs
 * (notices and chats), the underline (tag) that follows the pages, and the pager.
 */
public abstract class ActivityMessageHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. The views arrive in parameter order and are stored as they are.
   */
  protected ActivityMessageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView tag, RelativeLayout titleBar, LinearLayout typeLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.tag = tag;
    this.titleBar = titleBar;
    this.typeLayout = typeLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added. With
    // true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageHomeBinding>inflateInternal(inflater, R.layout.activity_message_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageHomeBinding>inflateInternal(inflater, R.layout.activity_message_home, null, false, component);
  }

  public static ActivityMessageHomeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_message_home layout.
    return (ActivityMessageHomeBinding)bind(component, view, R.layout.activity_message_home);
  }
}
