/*
 * Gives typed access to the feedback-result layout: a text view, an image view and the included
 * title-bar binding, plus a bindable boolean result. A concrete subclass supplies the views and
 * implements setFeedbackResult. The static inflate and bind overloads forward to ViewDataBinding
 * keyed by R.layout.activity_feedback_result; the non-deprecated forms use the default binding
 * component.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class ActivityFeedbackResultBinding extends ViewDataBinding {
  /**
   * Holds the result flag; it is written only through the subclass's setter and read back by
   * getFeedbackResult.
   */
  @Bindable
  protected boolean mFeedbackResult;

  public final TextView commitSuccess;

  public final ImageView icon;

  public final ViewTitleBarBinding titleLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, such as the title-bar
   * child binding.
   */
  protected ActivityFeedbackResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commitSuccess, ImageView icon, ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitSuccess = commitSuccess;
    this.icon = icon;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass decides whether setting the result marks the binding dirty and requests a rebind.
   */
  public abstract void setFeedbackResult(boolean feedbackResult);

  public boolean getFeedbackResult() {
    return mFeedbackResult;
  }

  public static ActivityFeedbackResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot false keeps the inflated view out of root, which then only supplies layout
    // parameters.
    return (ActivityFeedbackResultBinding)ViewDataBinding.<ActivityFeedbackResultBinding>inflateInternal(inflater, R.layout.activity_feedback_result, root, attachToRoot, bindingComponent);
  }

  public static ActivityFeedbackResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackResultBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Null parent: the root view is returned unattached, with no parent layout parameters.
    return (ActivityFeedbackResultBinding)ViewDataBinding.<ActivityFeedbackResultBinding>inflateInternal(inflater, R.layout.activity_feedback_result, null, false, bindingComponent);
  }

  public static ActivityFeedbackResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackResultBinding bind(View view, Object bindingComponent) {
    // The view must be the root of an activity_feedback_result layout, because the layout id is
    // used to choose the binding class.
    return (ActivityFeedbackResultBinding)bind(bindingComponent, view, R.layout.activity_feedback_result);
  }
}
