/*
 * Inflates or wraps the main_menu_all layout and keeps typed references to its seventeen child
 * views. bind looks up each id inside the root in a fixed order and builds an instance only when
 * all of them are found, so every public field is non-null on any object that exists. Both inflate
 * overloads end in bind, and the private constructor leaves bind as the only way to create the
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;

public final class MainMenuAllBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout ceshi;

  @NonNull
  public final LinearLayout debugPanel;

  @NonNull
  public final LinearLayout detection;

  @NonNull
  public final LinearLayout faultAnalysis;

  @NonNull
  public final LinearLayout feedback;

  /**
   * kaigongSelect and shougongSelect are the two ImageView members, startWork, stopWork and
   * mapNavigation are RelativeLayout, and every other child is a LinearLayout; bind expects
   * exactly these classes.
   */
  @NonNull
  public final ImageView kaigongSelect;

  @NonNull
  public final LinearLayout loginOut;

  @NonNull
  public final RelativeLayout mapNavigation;

  @NonNull
  public final LinearLayout personalCenterLayout;

  @NonNull
  public final ImageView shougongSelect;

  @NonNull
  public final LinearLayout showPersonalStatistics;

  @NonNull
  public final RelativeLayout startWork;

  @NonNull
  public final RelativeLayout stopWork;

  @NonNull
  public final LinearLayout switchover;

  @NonNull
  public final LinearLayout uploadLog;

  @NonNull
  public final LinearLayout voiceSetting;

  /**
   * Receives views that bind has already checked; the constructor itself checks nothing.
   */
  private MainMenuAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout about,
      @NonNull LinearLayout ceshi, @NonNull LinearLayout debugPanel, @NonNull LinearLayout detection,
      @NonNull LinearLayout faultAnalysis, @NonNull LinearLayout feedback,
      @NonNull ImageView kaigongSelect, @NonNull LinearLayout loginOut,
      @NonNull RelativeLayout mapNavigation, @NonNull LinearLayout personalCenterLayout,
      @NonNull ImageView shougongSelect, @NonNull LinearLayout showPersonalStatistics,
      @NonNull RelativeLayout startWork, @NonNull RelativeLayout stopWork,
      @NonNull LinearLayout switchover, @NonNull LinearLayout uploadLog,
      @NonNull LinearLayout voiceSetting) {
    this.rootView = rootView;
    this.about = about;
    this.ceshi = ceshi;
    this.debugPanel = debugPanel;
    this.detection = detection;
    this.faultAnalysis = faultAnalysis;
    this.feedback = feedback;
    this.kaigongSelect = kaigongSelect;
    this.loginOut = loginOut;
    this.mapNavigation = mapNavigation;
    this.personalCenterLayout = personalCenterLayout;
    this.shougongSelect = shougongSelect;
    this.showPersonalStatistics = showPersonalStatistics;
    this.startWork = startWork;
    this.stopWork = stopWork;
    this.switchover = switchover;
    this.uploadLog = uploadLog;
    this.voiceSetting = voiceSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent by hand, which needs a
    // non-null parent; bind then runs on that root.
    View root = inflater.inflate(R.layout.main_menu_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // names the missing view; only the return at the end of the block avoids the throw.
    missingId: {
      id = R.id.about;
      // findChildViewById searches below rootView and its result is cast to the declared type, so
      // a view that exists but has another class fails with ClassCastException, not the
      // missing-view error.
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.ceshi;
      LinearLayout ceshi = ViewBindings.findChildViewById(rootView, id);
      if (ceshi == null) {
        break missingId;
      }

      id = R.id.debugPanel;
      LinearLayout debugPanel = ViewBindings.findChildViewById(rootView, id);
      if (debugPanel == null) {
        break missingId;
      }

      id = R.id.detection;
      LinearLayout detection = ViewBindings.findChildViewById(rootView, id);
      if (detection == null) {
        break missingId;
      }

      id = R.id.faultAnalysis;
      LinearLayout faultAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (faultAnalysis == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.kaigong_select;
      ImageView kaigongSelect = ViewBindings.findChildViewById(rootView, id);
      if (kaigongSelect == null) {
        break missingId;
      }

      id = R.id.loginOut;
      LinearLayout loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.map_navigation;
      RelativeLayout mapNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigation == null) {
        break missingId;
      }

      id = R.id.personalCenterLayout;
      LinearLayout personalCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterLayout == null) {
        break missingId;
      }

      id = R.id.shougong_select;
      ImageView shougongSelect = ViewBindings.findChildViewById(rootView, id);
      if (shougongSelect == null) {
        break missingId;
      }

      id = R.id.showPersonalStatistics;
      LinearLayout showPersonalStatistics = ViewBindings.findChildViewById(rootView, id);
      if (showPersonalStatistics == null) {
        break missingId;
      }

      id = R.id.start_work;
      RelativeLayout startWork = ViewBindings.findChildViewById(rootView, id);
      if (startWork == null) {
        break missingId;
      }

      id = R.id.stop_work;
      RelativeLayout stopWork = ViewBindings.findChildViewById(rootView, id);
      if (stopWork == null) {
        break missingId;
      }

      id = R.id.switchover;
      LinearLayout switchover = ViewBindings.findChildViewById(rootView, id);
      if (switchover == null) {
        break missingId;
      }

      id = R.id.uploadLog;
      LinearLayout uploadLog = ViewBindings.findChildViewById(rootView, id);
      if (uploadLog == null) {
        break missingId;
      }

      id = R.id.voiceSetting;
      LinearLayout voiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (voiceSetting == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new MainMenuAllBinding((LinearLayout) rootView, about, ceshi, debugPanel, detection,
          faultAnalysis, feedback, kaigongSelect, loginOut, mapNavigation, personalCenterLayout,
          shougongSelect, showPersonalStatistics, startWork, stopWork, switchover, uploadLog,
          voiceSetting);
    }
    // Lookups run in field order and stop at the first miss, so only that id is reported: with
    // about and ceshi present but debugPanel absent, id is R.id.debugPanel and the message ends in
    // its full resource name, of the form package:id/debugPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
