/*
 * Declares the typed handle for the volume setting layout. It holds four view references fixed at
 * construction and two bindable values, a volume and a custom-volume flag, whose setters a
 * subclass supplies and pushes into the views. Static inflate and bind methods turn a
 * LayoutInflater or an existing view into an instance. They do this by handing the layout id to
 * the data binding library, with the default component or one the caller passes in.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class ActivityVolumeSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCustomVolume;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * titleLayout is the binding object of an included layout, not a plain view, so it has its own
   * bindings and pending state.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  /**
   * Boxed, so it is null until setVolume runs; the implementation unboxes null to 0 when it binds.
   */
  @Bindable
  protected Integer mVolume;

  @Bindable
  protected Boolean mIsCustomVolume;

  protected ActivityVolumeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCustomVolume, LinearLayout rootLayout, SeekBar sbVolume,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCustomVolume = cbCustomVolume;
    this.rootLayout = rootLayout;
    this.sbVolume = sbVolume;
    this.titleLayout = titleLayout;
  }

  public abstract void setVolume(@Nullable Integer volume);

  @Nullable
  public Integer getVolume() {
    return mVolume;
  }

  public abstract void setIsCustomVolume(@Nullable Boolean isCustomVolume);

  @Nullable
  public Boolean getIsCustomVolume() {
    return mIsCustomVolume;
  }

  /**
   * Inflates with the given parent and attaches only when attachToRoot is true; the default
   * binding component is used.
   */
  @NonNull
  public static ActivityVolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVolumeSettingBinding>inflateInternal(inflater, R.layout.activity_volume_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityVolumeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVolumeSettingBinding>inflateInternal(inflater, R.layout.activity_volume_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityVolumeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVolumeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVolumeSettingBinding)bind(component, view, R.layout.activity_volume_setting);
  }
}
