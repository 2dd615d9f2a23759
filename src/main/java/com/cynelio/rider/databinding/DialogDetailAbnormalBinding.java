package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.view.RoundRectLayout;

public abstract class DialogDetailAbnormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView child;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button commit;

  @NonNull
  public final RoundRectLayout dnoLayout;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView seqNo;

  @NonNull
  public final TextView storeName;

  protected DialogDetailAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView child, ImageView close, Button commit, RoundRectLayout dnoLayout,
      LinearLayout linearLayoutTop, LinearLayout linerLayout, RecyclerView recyclerview,
      TextView seqNo, TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.child = child;
    this.close = close;
    this.commit = commit;
    this.dnoLayout = dnoLayout;
    this.linearLayoutTop = linearLayoutTop;
    this.linerLayout = linerLayout;
    this.recyclerview = recyclerview;
    this.seqNo = seqNo;
    this.storeName = storeName;
  }

  @NonNull
  public static DialogDetailAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_detail_abnormal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDetailAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailAbnormalBinding>inflateInternal(inflater, R.layout.dialog_detail_abnormal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_detail_abnormal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDetailAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailAbnormalBinding>inflateInternal(inflater, R.layout.dialog_detail_abnormal, null, false, component);
  }

  public static DialogDetailAbnormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDetailAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDetailAbnormalBinding)bind(component, view, R.layout.dialog_detail_abnormal);
  }
}
