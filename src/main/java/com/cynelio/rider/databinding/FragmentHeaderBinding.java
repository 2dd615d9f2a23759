/*
 * Abstract binding for the fragment_header layout, holding final references to ten views (texts,
 * icons, map controls and a custom content layout) plus one bindable OrderDetailModel. The static
 * inflate and bind overloads without a component forward to deprecated ones that use
 * DataBindingUtil's default component and pass R.layout.fragment_header to ViewDataBinding. A
 * concrete subclass fills the fields through the protected constructor and implements setModel,
 * while getModel returns whatever was last stored in mModel.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.view.ContentLinerLayout;

public abstract class FragmentHeaderBinding extends ViewDataBinding {
  /**
   * Null until a model is stored; getModel hands it back unchanged.
   */
  @Bindable
  protected OrderDetailModel mModel;

  @NonNull
  public final TextView abnormalTips;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final RelativeLayout headerIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconYu;

  @NonNull
  public final ContentLinerLayout linerLayout;

  @NonNull
  public final ImageView mapLocation;

  @NonNull
  public final ImageView mapRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Parameter order decides which cast slot becomes which field; ImageView arguments such as
   * mapLocation and mapRefresh sit next to each other, so swapping them still compiles but binds
   * the wrong views.
   */
  protected FragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abnormalTips, LinearLayout centerLayout, RelativeLayout headerIcon, ImageView icon,
      ImageView iconYu, ContentLinerLayout linerLayout, ImageView mapLocation, ImageView mapRefresh,
      TextView title, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalTips = abnormalTips;
    this.centerLayout = centerLayout;
    this.headerIcon = headerIcon;
    this.icon = icon;
    this.iconYu = iconYu;
    this.linerLayout = linerLayout;
    this.mapLocation = mapLocation;
    this.mapRefresh = mapRefresh;
    this.title = title;
    this.title2 = title2;
  }

  /**
   * Left to the concrete binding; the signature accepts a null model.
   */
  public abstract void setModel(@Nullable OrderDetailModel model);

  @Nullable
  public OrderDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentHeaderBinding>inflateInternal(inflater, R.layout.fragment_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentHeaderBinding>inflateInternal(inflater, R.layout.fragment_header, null, false, component);
  }

  public static FragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_header; the layout id selects the binding class and
    // the cast narrows the general result.
    return (FragmentHeaderBinding)bind(component, view, R.layout.fragment_header);
  }
}
