/*
 * Gives typed access to the feedback-details layout: title, message and time text views, a
 * recycler view and the included title-bar binding, together with a bindable FeedbackModel. The
 * concrete subclass supplies the views in constructor order and implements setModel, which drives
 * what the views show. The static inflate and bind overloads forward to ViewDataBinding with
 * R.layout.activity_feedback_details, with or without an explicit binding component.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.ui.feedback.model.FeedbackModel;

public abstract class ActivityFeedbackDetailsBinding extends ViewDataBinding {
  /**
   * The current model; the subclass reads it once per pass, and null is allowed.
   */
  @Bindable
  protected FeedbackModel mModel;

  public final TextView message;

  public final RecyclerView recyclerview;

  public final TextView time;

  public final TextView title;

  public final ViewTitleBarBinding titleLayout;

  /**
   * The views come from the subclass's mapped array; _localFieldCount counts the observed fields,
   * here the title bar.
   */
  protected ActivityFeedbackDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, RecyclerView recyclerview, TextView time, TextView title,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.recyclerview = recyclerview;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * The implementation is expected to mark the model dirty so that the bound text and visibility
   * are refreshed.
   */
  public abstract void setModel(FeedbackModel model);

  public FeedbackModel getModel() {
    return mModel;
  }

  public static ActivityFeedbackDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Picks up DataBindingUtil's default component for the three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return (ActivityFeedbackDetailsBinding)ViewDataBinding.<ActivityFeedbackDetailsBinding>inflateInternal(inflater, R.layout.activity_feedback_details, root, attachToRoot, bindingComponent);
  }

  public static ActivityFeedbackDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with a null parent, so no parent layout parameters are applied.
    return (ActivityFeedbackDetailsBinding)ViewDataBinding.<ActivityFeedbackDetailsBinding>inflateInternal(inflater, R.layout.activity_feedback_details, null, false, bindingComponent);
  }

  public static ActivityFeedbackDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailsBinding bind(View view, Object bindingComponent) {
    // The given view must be the root of an activity_feedback_details layout, because the layout
    // id is used to choose the binding class.
    return (ActivityFeedbackDetailsBinding)bind(bindingComponent, view, R.layout.activity_feedback_details);
  }
}
