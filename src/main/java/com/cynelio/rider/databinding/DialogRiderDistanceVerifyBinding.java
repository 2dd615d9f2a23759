/*
 * Holds typed references to the views of the rider distance verification dialog and two bound
 * booleans, needPhoto and showTime, that the layout's expressions read. The setters are abstract:
 * the implementation stores the value, marks it dirty and schedules a rebind. The getters here
 * return the stored fields directly. Instances come from the inflate overloads, which inflate
 * R.layout.dialog_rider_distance_verify, or from the bind overloads for a view already inflated
 * from that layout. The overloads without a component pass DataBindingUtil's default component on.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.view.RoundRectRelativeLayout;

public abstract class DialogRiderDistanceVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final View layoutBottomLine;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RoundRectRelativeLayout photoLayout;

  @NonNull
  public final TextView photoTime;

  @NonNull
  public final ImageView photoTimeBg;

  /**
   * Backs the needPhoto variable. It is false until setNeedPhoto or setVariable assigns it, and
   * the implementation's executeBindings reads it.
   */
  @Bindable
  protected boolean mNeedPhoto;

  /**
   * Backs showTime, which the implementation uses to show or hide the time text and its
   * background. Like mNeedPhoto, it starts false.
   */
  @Bindable
  protected boolean mShowTime;

  protected DialogRiderDistanceVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, TextView content,
      LinearLayout layoutBottom, View layoutBottomLine, ImageView photoImage,
      RoundRectRelativeLayout photoLayout, TextView photoTime, ImageView photoTimeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.layoutBottom = layoutBottom;
    this.layoutBottomLine = layoutBottomLine;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.photoTime = photoTime;
    this.photoTimeBg = photoTimeBg;
  }

  /**
   * Call this rather than writing mNeedPhoto directly, so the change is flagged and the views are
   * refreshed on the next binding pass.
   */
  public abstract void setNeedPhoto(boolean needPhoto);

  public boolean getNeedPhoto() {
    return mNeedPhoto;
  }

  public abstract void setShowTime(boolean showTime);

  public boolean getShowTime() {
    return mShowTime;
  }

  @NonNull
  public static DialogRiderDistanceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRiderDistanceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRiderDistanceVerifyBinding>inflateInternal(inflater, R.layout.dialog_rider_distance_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRiderDistanceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRiderDistanceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached from any view group.
    return ViewDataBinding.<DialogRiderDistanceVerifyBinding>inflateInternal(inflater, R.layout.dialog_rider_distance_verify, null, false, component);
  }

  public static DialogRiderDistanceVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRiderDistanceVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRiderDistanceVerifyBinding)bind(component, view, R.layout.dialog_rider_distance_verify);
  }
}
