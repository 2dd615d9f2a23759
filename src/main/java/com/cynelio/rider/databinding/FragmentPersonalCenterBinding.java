/*
 * Holds typed references to every view with an id in the fragment_personal_center layout, so
 * callers reach them as fields instead of calling findViewById. A caller gets an instance through
 * one of the static inflate methods, which inflate that layout, or through bind, which wraps a
 * view tree that is already inflated. Both paths go through ViewDataBinding, which builds the
 * concrete subclass and hands the looked-up views to the protected constructor. The constructor
 * only stores those views, and no field is reassigned later.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.view.MyNestScrollView;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
  /**
   * Named SwipeRefreshLayout but typed as the SmartRefreshLayout from the smartrefresh library,
   * not the androidx class of that name; the field name matches its id R.id.SwipeRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final LinearLayout clickLinerLayout;

  @NonNull
  public final LinearLayout complaints;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final LinearLayout income;

  @NonNull
  public final LinearLayout myEvaluate;

  @NonNull
  public final LinearLayout myOrder;

  /**
   * Typed as the app's own MyNestScrollView, so callers can use that class's methods without a
   * cast.
   */
  @NonNull
  public final MyNestScrollView nestedView;

  /**
   * personalImImg and personalImImg2 are distinct views: the subclass fills them from slots 47 and
   * 6 of its bindings array. personalSettingImg and personalSettingImg2 work the same way, from
   * slots 46 and 5.
   */
  @NonNull
  public final ImageView personalImImg;

  @NonNull
  public final ImageView personalImImg2;

  @NonNull
  public final ImageView personalMyAttendanceImg;

  @NonNull
  public final TextView personalMyAttendanceTimeTv;

  /**
   * Typed as plain View, unlike the image and text fields around it, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View personalMyAttendanceTitleClick;

  @NonNull
  public final TextView personalMyAttendanceTv;

  /**
   * One of five RoundLinearLayout fields from the flyco roundview library, together with
   * personalMyFunction, personalMyMoney, personalMyOrder and roundLinearLayout.
   */
  @NonNull
  public final RoundLinearLayout personalMyEvaluate;

  @NonNull
  public final TextView personalMyEvaluateMonthComplaint;

  @NonNull
  public final TextView personalMyEvaluateMonthDifference;

  @NonNull
  public final TextView personalMyEvaluateMonthGood;

  @NonNull
  public final RoundLinearLayout personalMyFunction;

  @NonNull
  public final RoundLinearLayout personalMyMoney;

  @NonNull
  public final LinearLayout personalMyMoneyLayout;

  @NonNull
  public final RoundLinearLayout personalMyOrder;

  @NonNull
  public final ImageView personalMyOrderTitleClick;

  @NonNull
  public final TextView personalMyOrderTv;

  @NonNull
  public final ImageView personalMyTitleEvaluateLine;

  @NonNull
  public final TextView personalMyTitleEvaluateTv;

  @NonNull
  public final TextView personalMyTitleFunction;

  @NonNull
  public final ImageView personalMyTitleFunctionLine;

  @NonNull
  public final TextView personalMyTitleMoney;

  @NonNull
  public final ImageView personalMyTitleMoneyLine;

  @NonNull
  public final TextView personalSafe;

  @NonNull
  public final ImageView personalSettingImg;

  @NonNull
  public final ImageView personalSettingImg2;

  @NonNull
  public final TextView personalUserName;

  @NonNull
  public final TextView personalUserNameTv;

  @NonNull
  public final TextView personalUserPhoneTv;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final TextView testText;

  /**
   * titleTop and titleTop2 are separate FrameLayouts, filled from slots 44 and 4, so changing one
   * does not affect the other.
   */
  @NonNull
  public final FrameLayout titleTop;

  @NonNull
  public final FrameLayout titleTop2;

  @NonNull
  public final ImageView topPersonalImImg;

  @NonNull
  public final ImageView topPersonalSettingImg;

  @NonNull
  public final TextView topPersonalUserName;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView vipName;

  /**
   * Receives the views already looked up and cast by the subclass, in exactly this parameter
   * order. Many neighbouring parameters share a type (LinearLayout, ImageView, TextView), so
   * swapping two arguments would still compile but attach the wrong view to a field.
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected FragmentPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout SwipeRefreshLayout, LinearLayout clickLinerLayout, LinearLayout complaints,
      RecyclerView gridView, LinearLayout income, LinearLayout myEvaluate, LinearLayout myOrder,
      MyNestScrollView nestedView, ImageView personalImImg, ImageView personalImImg2,
      ImageView personalMyAttendanceImg, TextView personalMyAttendanceTimeTv,
      View personalMyAttendanceTitleClick, TextView personalMyAttendanceTv,
      RoundLinearLayout personalMyEvaluate, TextView personalMyEvaluateMonthComplaint,
      TextView personalMyEvaluateMonthDifference, TextView personalMyEvaluateMonthGood,
      RoundLinearLayout personalMyFunction, RoundLinearLayout personalMyMoney,
      LinearLayout personalMyMoneyLayout, RoundLinearLayout personalMyOrder,
      ImageView personalMyOrderTitleClick, TextView personalMyOrderTv,
      ImageView personalMyTitleEvaluateLine, TextView personalMyTitleEvaluateTv,
      TextView personalMyTitleFunction, ImageView personalMyTitleFunctionLine,
      TextView personalMyTitleMoney, ImageView personalMyTitleMoneyLine, TextView personalSafe,
      ImageView personalSettingImg, ImageView personalSettingImg2, TextView personalUserName,
      TextView personalUserNameTv, TextView personalUserPhoneTv, MaterialHeader refreshHeader,
      RoundLinearLayout roundLinearLayout, TextView testText, FrameLayout titleTop,
      FrameLayout titleTop2, ImageView topPersonalImImg, ImageView topPersonalSettingImg,
      TextView topPersonalUserName, ImageView userAvatar, ImageView vip, RelativeLayout vipLayout,
      TextView vipName) {
    // The component, root and observable-field count go to ViewDataBinding before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.clickLinerLayout = clickLinerLayout;
    this.complaints = complaints;
    this.gridView = gridView;
    this.income = income;
    this.myEvaluate = myEvaluate;
    this.myOrder = myOrder;
    this.nestedView = nestedView;
    this.personalImImg = personalImImg;
    this.personalImImg2 = personalImImg2;
    this.personalMyAttendanceImg = personalMyAttendanceImg;
    this.personalMyAttendanceTimeTv = personalMyAttendanceTimeTv;
    this.personalMyAttendanceTitleClick = personalMyAttendanceTitleClick;
    this.personalMyAttendanceTv = personalMyAttendanceTv;
    this.personalMyEvaluate = personalMyEvaluate;
    this.personalMyEvaluateMonthComplaint = personalMyEvaluateMonthComplaint;
    this.personalMyEvaluateMonthDifference = personalMyEvaluateMonthDifference;
    this.personalMyEvaluateMonthGood = personalMyEvaluateMonthGood;
    this.personalMyFunction = personalMyFunction;
    this.personalMyMoney = personalMyMoney;
    this.personalMyMoneyLayout = personalMyMoneyLayout;
    this.personalMyOrder = personalMyOrder;
    this.personalMyOrderTitleClick = personalMyOrderTitleClick;
    this.personalMyOrderTv = personalMyOrderTv;
    this.personalMyTitleEvaluateLine = personalMyTitleEvaluateLine;
    this.personalMyTitleEvaluateTv = personalMyTitleEvaluateTv;
    this.personalMyTitleFunction = personalMyTitleFunction;
    this.personalMyTitleFunctionLine = personalMyTitleFunctionLine;
    this.personalMyTitleMoney = personalMyTitleMoney;
    this.personalMyTitleMoneyLine = personalMyTitleMoneyLine;
    this.personalSafe = personalSafe;
    this.personalSettingImg = personalSettingImg;
    this.personalSettingImg2 = personalSettingImg2;
    this.personalUserName = personalUserName;
    this.personalUserNameTv = personalUserNameTv;
    this.personalUserPhoneTv = personalUserPhoneTv;
    this.refreshHeader = refreshHeader;
    this.roundLinearLayout = roundLinearLayout;
    this.testText = testText;
    this.titleTop = titleTop;
    this.titleTop2 = titleTop2;
    this.topPersonalImImg = topPersonalImImg;
    this.topPersonalSettingImg = topPersonalSettingImg;
    this.topPersonalUserName = topPersonalUserName;
    this.userAvatar = userAvatar;
    this.vip = vip;
    this.vipLayout = vipLayout;
    this.vipName = vipName;
  }

  /**
   * Inflates fragment_personal_center with the default component from DataBindingUtil, which is
   * null unless one was set. root and attachToRoot behave as in LayoutInflater.inflate: pass a
   * parent with attachToRoot false to get its layout params without adding the view.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this abstract type; DataBindingUtil
    // chooses the concrete class from the layout id.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach match the one-argument overload above.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from fragment_personal_center, because
   * the layout id passed on selects which binding class is built.
   */
  public static FragmentPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentPersonalCenterBinding)bind(component, view, R.layout.fragment_personal_center);
  }
}
