/*
 * Holds typed references to the detection screen's views, including the included title bar as its
 * own ViewTitleBarBinding, and three bindable flags: musicVis, versionVis and enableBt. Subclasses
 * implement the three setters and decide which flags reach the views. Instances come from the
 * static inflate methods, which build activity_detection, or from bind on a view of that layout,
 * and callers then set the flags.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class ActivityDetectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackgroundLaunchSetting;

  @NonNull
  public final Button btnCameraSetting;

  @NonNull
  public final Button btnLocationSetting;

  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final Button buttonPull;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final ImageView detectionIcon;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView iconBackgroundLaunchSettings;

  @NonNull
  public final ImageView iconCameraSettings;

  @NonNull
  public final ImageView iconSignLocation;

  @NonNull
  public final ImageView iconSignSoundSettings;

  @NonNull
  public final ImageView iconSignVersions;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutLoad;

  @NonNull
  public final TextView musicTv;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final RelativeLayout rlBackgroundLaunch;

  @NonNull
  public final ImageView rlBackgroundLaunchLine;

  /**
   * Not a view but the binding of the included view_title_bar layout; its views are reached
   * through it, and in the implementing class it is invalidated and rebound together with this
   * binding.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final TextView topLocation;

  @NonNull
  public final TextView topMusic;

  @NonNull
  public final TextView topVersion;

  @NonNull
  public final TextView tvBackgroundLaunchCheckResult;

  @NonNull
  public final TextView tvBackgroundLaunchTitle;

  @NonNull
  public final TextView tvCameraCheckResult;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvLocationResult;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final Button volumeSetting;

  /**
   * Backs getMusicVis; false until setMusicVis writes it.
   */
  @Bindable
  protected boolean mMusicVis;

  /**
   * Backs getVersionVis and is the one flag the implementing class reads when it shows or hides
   * buttonUpdate.
   */
  @Bindable
  protected boolean mVersionVis;

  /**
   * Backs getEnableBt; false until setEnableBt writes it.
   */
  @Bindable
  protected boolean mEnableBt;

  /**
   * Parameters follow alphabetical field order rather than layout order, and each is stored as
   * given, so a subclass must pass its views in exactly this sequence or fields end up holding the
   * wrong views.
   */
  protected ActivityDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackgroundLaunchSetting, Button btnCameraSetting, Button btnLocationSetting,
      Button buttonAgain, Button buttonPull, Button buttonUpdate, ImageView detectionIcon,
      TextView hint, ImageView iconBackgroundLaunchSettings, ImageView iconCameraSettings,
      ImageView iconSignLocation, ImageView iconSignSoundSettings, ImageView iconSignVersions,
      ScrollView layoutContent, LinearLayout layoutLoad, TextView musicTv,
      RelativeLayout relativeOne, RelativeLayout relativeThree, RelativeLayout relativeTwo,
      RelativeLayout rlBackgroundLaunch, ImageView rlBackgroundLaunchLine,
      ViewTitleBarBinding titleLayout, TextView topLocation, TextView topMusic, TextView topVersion,
      TextView tvBackgroundLaunchCheckResult, TextView tvBackgroundLaunchTitle,
      TextView tvCameraCheckResult, TextView tvCameraTitle, TextView tvLocationResult,
      TextView versionTv, Button volumeSetting) {
    // _localFieldCount sizes the table of observed objects; the implementing class passes 1, the
    // slot it uses for titleLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackgroundLaunchSetting = btnBackgroundLaunchSetting;
    this.btnCameraSetting = btnCameraSetting;
    this.btnLocationSetting = btnLocationSetting;
    this.buttonAgain = buttonAgain;
    this.buttonPull = buttonPull;
    this.buttonUpdate = buttonUpdate;
    this.detectionIcon = detectionIcon;
    this.hint = hint;
    this.iconBackgroundLaunchSettings = iconBackgroundLaunchSettings;
    this.iconCameraSettings = iconCameraSettings;
    this.iconSignLocation = iconSignLocation;
    this.iconSignSoundSettings = iconSignSoundSettings;
    this.iconSignVersions = iconSignVersions;
    this.layoutContent = layoutContent;
    this.layoutLoad = layoutLoad;
    this.musicTv = musicTv;
    this.relativeOne = relativeOne;
    this.relativeThree = relativeThree;
    this.relativeTwo = relativeTwo;
    this.rlBackgroundLaunch = rlBackgroundLaunch;
    this.rlBackgroundLaunchLine = rlBackgroundLaunchLine;
    this.titleLayout = titleLayout;
    this.topLocation = topLocation;
    this.topMusic = topMusic;
    this.topVersion = topVersion;
    this.tvBackgroundLaunchCheckResult = tvBackgroundLaunchCheckResult;
    this.tvBackgroundLaunchTitle = tvBackgroundLaunchTitle;
    this.tvCameraCheckResult = tvCameraCheckResult;
    this.tvCameraTitle = tvCameraTitle;
    this.tvLocationResult = tvLocationResult;
    this.versionTv = versionTv;
    this.volumeSetting = volumeSetting;
  }

  /**
   * Abstract, so what a new value does to the views is decided by the subclass.
   */
  public abstract void setMusicVis(boolean musicVis);

  public boolean getMusicVis() {
    return mMusicVis;
  }

  /**
   * Abstract; in the implementing class this one marks a dirty flag and drives the visibility of
   * buttonUpdate.
   */
  public abstract void setVersionVis(boolean versionVis);

  public boolean getVersionVis() {
    return mVersionVis;
  }

  /**
   * Abstract; the subclass decides whether any view depends on it.
   */
  public abstract void setEnableBt(boolean enableBt);

  public boolean getEnableBt() {
    return mEnableBt;
  }

  @NonNull
  public static ActivityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_detection into root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityDetectionBinding>inflateInternal(inflater, R.layout.activity_detection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ActivityDetectionBinding>inflateInternal(inflater, R.layout.activity_detection, null, false, component);
  }

  public static ActivityDetectionBinding bind(@NonNull View view) {
    // Binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against activity_detection; the cast holds only if
    // view really has that layout.
    return (ActivityDetectionBinding)bind(component, view, R.layout.activity_detection);
  }
}
