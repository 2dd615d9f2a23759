/*
 * Holds typed references to the conversation list screen's views and a bindable loadSuccess flag
 * that decides which of them is shown. The subclass implements setLoadSuccess and applies it to
 * the views. Callers get an instance from one of the static inflate methods, which build
 * activity_conversation_list, or from bind on a view that already has that layout, and then call
 * setLoadSuccess.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public abstract class ActivityConversationListBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TitleBarLayout mainTitleBar;

  @NonNull
  public final ImageView mainTitleLine;

  /**
   * Backs getLoadSuccess and is what the implementing class reads when it sets visibilities; it
   * stays false, the Java default, until setLoadSuccess writes it.
   */
  @Bindable
  protected boolean mLoadSuccess;

  protected ActivityConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConversationLayout conversationLayout, ImageView emptyImage,
      RelativeLayout emptyLayout, TextView emptyText, TitleBarLayout mainTitleBar,
      ImageView mainTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.mainTitleBar = mainTitleBar;
    this.mainTitleLine = mainTitleLine;
  }

  /**
   * In ActivityConversationListBindingImpl this stores the value, marks it dirty and requests a
   * rebind; the views change only when that rebind runs.
   */
  public abstract void setLoadSuccess(boolean loadSuccess);

  public boolean getLoadSuccess() {
    return mLoadSuccess;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_conversation_list into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, null, false, component);
  }

  public static ActivityConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already-inflated view against
    // activity_conversation_list; the cast holds only if view really has that layout.
    return (ActivityConversationListBinding)bind(component, view, R.layout.activity_conversation_list);
  }
}
