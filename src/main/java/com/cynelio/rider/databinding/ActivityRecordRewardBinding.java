/*
 * Holds the reward record screen's views and the IncomeMonthlyBillModel that the layout reads, and
 * inflates or binds activity_record_reward. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with that id, and the bind overloads on the base bind. Data
 * flows in through setModel, which a concrete subclass implements and which stores into mModel.
 * getModel reads that value back.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.IncomeMonthlyBillModel;

/**
 * Binding of activity_record_reward: the reward total (title, bound to model.total), the month
 * and the list of reward rows.
 */
public abstract class ActivityRecordRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewTitleBarBinding titleLayout;

  @Bindable
  protected IncomeMonthlyBillModel mModel;

  /**
   * The subclass supplies the four views it has found. The count tells the base class how many
   * observed members to track.
   */
  protected ActivityRecordRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout,
      TextView time,
      TextView title,
      ViewTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass is expected to store the model in mModel and mark the bindings that read it for
   * the next pass.
   */
  public abstract void setModel(@Nullable IncomeMonthlyBillModel model);

  @Nullable
  public IncomeMonthlyBillModel getModel() {
    // Returns whatever was last set, null before the first setModel.
    return mModel;
  }

  @NonNull
  public static ActivityRecordRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters; the new view is not added to it.
    return ViewDataBinding.<ActivityRecordRewardBinding>inflateInternal(inflater, R.layout.activity_record_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters and is left detached.
    return ViewDataBinding.<ActivityRecordRewardBinding>inflateInternal(inflater, R.layout.activity_record_reward, null, false, component);
  }

  public static ActivityRecordRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper is picked by this layout id, so view must be the root of an
    // activity_record_reward inflation.
    return (ActivityRecordRewardBinding)bind(component, view, R.layout.activity_record_reward);
  }
}
