/*
 * Provides the binding for R.layout.activity_notice_detail_web, a notice detail screen. It holds a
 * constraint layout with type label, title, date and spacer views, plus the included title bar and
 * a MyWebView. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads wrap a view that is already inflated. The subclass fills every final
 * field once in its constructor.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.view.MyWebView;
import com.cynelio.rider.view.RoundRectRelativeLayout;

public abstract class ActivityNoticeDetailWebBinding extends ViewDataBinding {

  /**
   * Container of the message header views below; a ConstraintLayout, so their placement comes from
   * its constraints.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView msgDate;

  /**
   * A Space, so it takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space msgLine;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView msgTitle2;

  @NonNull
  public final TextView msgType;

  /**
   * A RoundRectRelativeLayout used as the container for the type label.
   */
  @NonNull
  public final RoundRectRelativeLayout msgTypeLayout;

  /**
   * A nested binding for the included title bar rather than a View.
   */
  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @NonNull
  public final MyWebView webView;

  /**
   * The subclass must pass the views in this exact parameter order, since each one is assigned by
   * position.
   */
  protected ActivityNoticeDetailWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, TextView msgDate, Space msgLine,
      TextView msgTitle, TextView msgTitle2, TextView msgType,
      RoundRectRelativeLayout msgTypeLayout, ViewTitleBarBinding titleLayout, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.msgDate = msgDate;
    this.msgLine = msgLine;
    this.msgTitle = msgTitle;
    this.msgTitle2 = msgTitle2;
    this.msgType = msgType;
    this.msgTypeLayout = msgTypeLayout;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityNoticeDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; a non-null root with attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeDetailWebBinding>inflateInternal(inflater, R.layout.activity_notice_detail_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeDetailWebBinding>inflateInternal(inflater, R.layout.activity_notice_detail_web, null, false, component);
  }

  /**
   * The view must be the root of an activity_notice_detail_web layout, because the result is cast
   * to this type.
   */
  public static ActivityNoticeDetailWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeDetailWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeDetailWebBinding)bind(component, view, R.layout.activity_notice_detail_web);
  }
}
