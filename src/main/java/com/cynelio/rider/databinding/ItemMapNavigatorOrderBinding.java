package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

/**
 * Binding for item_map_navigator_order, one unfinished order in the map screen's list: its
 * number badge, store, time, state and sequence number.
 */
public abstract class ItemMapNavigatorOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView childText;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentState;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  protected ItemMapNavigatorOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView childText,
      TextView content,
      TextView contentState,
      ImageView image,
      TextView imageNum,
      LinearLayout itemView,
      TextView no,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childText = childText;
    this.content = content;
    this.contentState = contentState;
    this.image = image;
    this.imageNum = imageNum;
    this.itemView = itemView;
    this.no = no;
    this.title = title;
  }

  @NonNull
  public static ItemMapNavigatorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemMapNavigatorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapNavigatorOrderBinding>inflateInternal(inflater, R.layout.item_map_navigator_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapNavigatorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemMapNavigatorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapNavigatorOrderBinding>inflateInternal(inflater, R.layout.item_map_navigator_order, null, false, component);
  }

  public static ItemMapNavigatorOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemMapNavigatorOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapNavigatorOrderBinding)bind(component, view, R.layout.item_map_navigator_order);
  }
}
