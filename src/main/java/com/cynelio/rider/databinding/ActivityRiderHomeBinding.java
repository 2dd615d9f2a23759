/*
 * Holds final, typed references to the views of the activity_rider_home layout and offers the
 * static inflate and bind entry points for it. The protected constructor assigns each field
 * exactly once, from views that a subclass has already located. Among those views are a ViewPager,
 * a BottomNavigationView, a NoticeTextBannerView from the app's own view package, and three
 * matching tab groups. The title bar is held as a nested ViewHomeTitleBarBinding, not as a view,
 * so its contents are reached through that binding's own fields.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;
import com.cynelio.rider.view.textbannerlibrary.NoticeTextBannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityRiderHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendanceBreakTimeTip;

  @NonNull
  public final TextView beginWork;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final RelativeLayout getGoodsLayout;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView historyNumber;

  @NonNull
  public final ImageView iconCallItDay;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final FrameLayout layoutPersonal;

  /**
   * This is Material's BottomNavigationView, so menu and selection handling come from that
   * library.
   */
  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final TextView newOrder;

  @NonNull
  public final TextView newOrderNumber;

  @NonNull
  public final RelativeLayout notArrivalsLayout;

  /**
   * This is a custom view type from the app's own view package, not a platform widget.
   */
  @NonNull
  public final NoticeTextBannerView noticeBanner;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final LinearLayout offWork;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout smileLayout;

  @NonNull
  public final TextView smileTime;

  @NonNull
  public final LinearLayout stopWork;

  /**
   * Each tab container has a matching tabImg and tabText field with the same number.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final ImageView tabImg1;

  @NonNull
  public final ImageView tabImg2;

  @NonNull
  public final ImageView tabImg3;

  @NonNull
  public final TextView tabText1;

  @NonNull
  public final TextView tabText2;

  @NonNull
  public final TextView tabText3;

  @NonNull
  public final FrameLayout tag;

  /**
   * This field holds the nested binding for the included view_home_title_bar layout. It is a
   * different binding type from the ViewTitleBarBinding used by the other screens.
   */
  @NonNull
  public final ViewHomeTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView uploadPictures;

  /**
   * This is an androidx ViewPager, whose pages come from an adapter set elsewhere.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView waitArrivalsNumber;

  @NonNull
  public final TextView waitArrive;

  @NonNull
  public final TextView waitGetProduct;

  @NonNull
  public final TextView waitGetProductNumber;

  /**
   * The parameters are in alphabetical order by name, not in slot order, and callers must match
   * them position by position. Two TextViews passed in swapped positions would still compile and
   * would wire the wrong views to the fields.
   */
  protected ActivityRiderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendanceBreakTimeTip, TextView beginWork, LinearLayout contentPanel,
      RelativeLayout getGoodsLayout, TextView history, TextView historyNumber,
      ImageView iconCallItDay, LinearLayout layoutNotice, LinearLayout layoutOrder,
      FrameLayout layoutPersonal, BottomNavigationView navigationView, TextView newOrder,
      TextView newOrderNumber, RelativeLayout notArrivalsLayout, NoticeTextBannerView noticeBanner,
      ImageView noticeClose, LinearLayout offWork, LinearLayout rootLayout,
      LinearLayout smileLayout, TextView smileTime, LinearLayout stopWork, LinearLayout tab1,
      LinearLayout tab2, LinearLayout tab3, ImageView tabImg1, ImageView tabImg2,
      ImageView tabImg3, TextView tabText1, TextView tabText2, TextView tabText3, FrameLayout tag,
      ViewHomeTitleBarBinding titleLayout, LinearLayout typeLayout, TextView uploadPictures,
      ViewPager viewpager, TextView waitArrivalsNumber, TextView waitArrive,
      TextView waitGetProduct, TextView waitGetProductNumber) {
    // The base class receives the component, the root and the count of observed local fields
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceBreakTimeTip = attendanceBreakTimeTip;
    this.beginWork = beginWork;
    this.contentPanel = contentPanel;
    this.getGoodsLayout = getGoodsLayout;
    this.history = history;
    this.historyNumber = historyNumber;
    this.iconCallItDay = iconCallItDay;
    this.layoutNotice = layoutNotice;
    this.layoutOrder = layoutOrder;
    this.layoutPersonal = layoutPersonal;
    this.navigationView = navigationView;
    this.newOrder = newOrder;
    this.newOrderNumber = newOrderNumber;
    this.notArrivalsLayout = notArrivalsLayout;
    this.noticeBanner = noticeBanner;
    this.noticeClose = noticeClose;
    this.offWork = offWork;
    this.rootLayout = rootLayout;
    this.smileLayout = smileLayout;
    this.smileTime = smileTime;
    this.stopWork = stopWork;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabImg1 = tabImg1;
    this.tabImg2 = tabImg2;
    this.tabImg3 = tabImg3;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabText3 = tabText3;
    this.tag = tag;
    this.titleLayout = titleLayout;
    this.typeLayout = typeLayout;
    this.uploadPictures = uploadPictures;
    this.viewpager = viewpager;
    this.waitArrivalsNumber = waitArrivalsNumber;
    this.waitArrive = waitArrive;
    this.waitGetProduct = waitGetProduct;
    this.waitGetProductNumber = waitGetProductNumber;
  }

  @NonNull
  public static ActivityRiderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is filled in here, so callers without a component can use
    // the three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters when it is non-null.
    return ViewDataBinding.<ActivityRiderHomeBinding>inflateInternal(inflater, R.layout.activity_rider_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRiderHomeBinding>inflateInternal(inflater, R.layout.activity_rider_home, null, false, component);
  }

  public static ActivityRiderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by this layout id, and its result is cast to this type.
    return (ActivityRiderHomeBinding)bind(component, view, R.layout.activity_rider_home);
  }
}
