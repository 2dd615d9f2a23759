/*
 * Gives typed access to the views of activity_feedback: a radio group with its radio buttons, an
 * edit text, counter text views, a recycler view, a submit button and the included title-bar
 * binding, plus a bindable boolean. The fields are final and are set once by the constructor,
 * which the concrete subclass calls with views taken from its mapped array. The static inflate and
 * bind overloads all end in ViewDataBinding calls keyed by R.layout.activity_feedback; the
 * non-deprecated forms supply DataBindingUtil's default component. setVisibility is abstract, so
 * how the value is stored or applied is up to the subclass.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Backing value for the bindable visibility property; it is written only through the subclass's
   * setVisibility and read by getVisibility.
   */
  @Bindable
  protected boolean mVisibility;

  public final RadioButton cancel;

  public final Button commitFeedback;

  public final RadioButton donDrop;

  public final EditText edText;

  public final RadioGroup group;

  public final TextView imageNum;

  public final RadioButton malfunction;

  public final RadioButton orderRelated;

  public final RadioButton other;

  public final RecyclerView recyclerview;

  public final RadioButton reportComplaints;

  public final TextView rightTv;

  public final TextView textNum;

  /**
   * The binding of the included title-bar layout, not a raw View.
   */
  public final ViewTitleBarBinding titleLayout;

  /**
   * _localFieldCount is the number of observed fields, such as child bindings, that the base class
   * tracks; the subclass passes 1, the title bar.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cancel, Button commitFeedback, RadioButton donDrop, EditText edText,
      RadioGroup group, TextView imageNum, RadioButton malfunction, RadioButton orderRelated,
      RadioButton other, RecyclerView recyclerview, RadioButton reportComplaints, TextView rightTv,
      TextView textNum, ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commitFeedback = commitFeedback;
    this.donDrop = donDrop;
    this.edText = edText;
    this.group = group;
    this.imageNum = imageNum;
    this.malfunction = malfunction;
    this.orderRelated = orderRelated;
    this.other = other;
    this.recyclerview = recyclerview;
    this.reportComplaints = reportComplaints;
    this.rightTv = rightTv;
    this.textNum = textNum;
    this.titleLayout = titleLayout;
  }

  /**
   * The concrete class decides whether a change marks anything dirty or requests a rebind.
   */
  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so no custom adapters component needs to be passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the feedback layout and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters and the view is not added to it.
    return (ActivityFeedbackBinding)ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent, so the returned root view is unattached and has no parent layout
    // parameters.
    return (ActivityFeedbackBinding)ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
  }

  public static ActivityFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(View view, Object bindingComponent) {
    // Wraps a view that was already inflated; the view must come from the activity_feedback
    // layout, because the layout id is used to choose the binding class.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
  }
}
