/*
 * Gives typed handles to 25 views of the fragment_message_notice_list_header layout. They cover an
 * empty-state group, a row with a check box and two text views, and four parallel tiles suffixed
 * All, Notice, Activity and Other. Each tile is made of a FrameLayout, a RoundRectRelativeLayout,
 * an icon and a label. Instances come from the static inflate and bind methods, which resolve to
 * ViewDataBinding with this layout's id, optionally with DataBindingUtil's default component. A
 * subclass fills every field once through the protected constructor, and no field is reassigned
 * afterwards.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.view.RoundRectRelativeLayout;

public abstract class FragmentMessageNoticeListHeaderBinding extends ViewDataBinding {
  /**
   * emptyImage, emptyLayout and emptyText form the empty-state group, which the subclass maps to
   * the last three slots, 23 to 25.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * These four FrameLayouts, like the RoundRectRelativeLayout, icon and label fields below, come
   * one per tile, told apart by the suffix All, Notice, Activity or Other.
   */
  @NonNull
  public final FrameLayout layoutTypeActivity;

  @NonNull
  public final FrameLayout layoutTypeAll;

  @NonNull
  public final FrameLayout layoutTypeNotice;

  @NonNull
  public final FrameLayout layoutTypeOther;

  @NonNull
  public final TextView readAll;

  @NonNull
  public final TextView reasonName;

  /**
   * This is the layout's only CheckBox. It sits with selectUnread, reasonName and readAll after
   * layout1 in the subclass's slot table, at slots 1 to 5.
   */
  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final LinearLayout selectUnread;

  /**
   * RoundRectRelativeLayout is this app's own view class, so the layout must declare these four
   * ids with that class or the subclass's casts fail when the binding is built.
   */
  @NonNull
  public final RoundRectRelativeLayout typeActivity;

  @NonNull
  public final RoundRectRelativeLayout typeAll;

  @NonNull
  public final ImageView typeIconActivity;

  @NonNull
  public final ImageView typeIconAll;

  @NonNull
  public final ImageView typeIconNotice;

  @NonNull
  public final ImageView typeIconOther;

  @NonNull
  public final RoundRectRelativeLayout typeNotice;

  @NonNull
  public final RoundRectRelativeLayout typeOther;

  @NonNull
  public final TextView typeTextActivity;

  @NonNull
  public final TextView typeTextAll;

  @NonNull
  public final TextView typeTextNotice;

  @NonNull
  public final TextView typeTextOther;

  /**
   * Parameters follow the ASCII order of the field names, not layout order, so a subclass must
   * pass each view in the matching position. Swapping two views of one type, such as two
   * TextViews, still compiles but wires a field to the wrong view.
   */
  protected FragmentMessageNoticeListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImage, RelativeLayout emptyLayout, TextView emptyText,
      LinearLayout layout1, LinearLayout layout2, FrameLayout layoutTypeActivity,
      FrameLayout layoutTypeAll, FrameLayout layoutTypeNotice, FrameLayout layoutTypeOther,
      TextView readAll, TextView reasonName, CheckBox selectBox, LinearLayout selectUnread,
      RoundRectRelativeLayout typeActivity, RoundRectRelativeLayout typeAll,
      ImageView typeIconActivity, ImageView typeIconAll, ImageView typeIconNotice,
      ImageView typeIconOther, RoundRectRelativeLayout typeNotice,
      RoundRectRelativeLayout typeOther, TextView typeTextActivity, TextView typeTextAll,
      TextView typeTextNotice, TextView typeTextOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutTypeActivity = layoutTypeActivity;
    this.layoutTypeAll = layoutTypeAll;
    this.layoutTypeNotice = layoutTypeNotice;
    this.layoutTypeOther = layoutTypeOther;
    this.readAll = readAll;
    this.reasonName = reasonName;
    this.selectBox = selectBox;
    this.selectUnread = selectUnread;
    this.typeActivity = typeActivity;
    this.typeAll = typeAll;
    this.typeIconActivity = typeIconActivity;
    this.typeIconAll = typeIconAll;
    this.typeIconNotice = typeIconNotice;
    this.typeIconOther = typeIconOther;
    this.typeNotice = typeNotice;
    this.typeOther = typeOther;
    this.typeTextActivity = typeTextActivity;
    this.typeTextAll = typeTextAll;
    this.typeTextNotice = typeTextNotice;
    this.typeTextOther = typeTextOther;
  }

  @NonNull
  public static FragmentMessageNoticeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. If root is given, it supplies layout
    // parameters, and it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNoticeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageNoticeListHeaderBinding>inflateInternal(inflater, R.layout.fragment_message_notice_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageNoticeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNoticeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentMessageNoticeListHeaderBinding>inflateInternal(inflater, R.layout.fragment_message_notice_list_header, null, false, component);
  }

  public static FragmentMessageNoticeListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageNoticeListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_message_notice_list_header, the id passed here.
    return (FragmentMessageNoticeListHeaderBinding)bind(component, view, R.layout.fragment_message_notice_list_header);
  }
}
