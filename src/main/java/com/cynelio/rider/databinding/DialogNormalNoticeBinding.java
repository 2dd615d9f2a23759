/*
 * Abstract binding for the normal-notice dialog layout. It exposes eleven views: a title, a tip
 * image, content text, cancel and confirm round text views, and two bottom button rows whose
 * confirm buttons are confirmSingle and confirm. The rounded body and the two round text views
 * come from the RoundView library. Static inflate and bind factories produce instances for
 * R.layout.dialog_normal_notice. Overloads without a component delegate to the deprecated
 * component-taking ones with DataBindingUtil's default.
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
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * The subclass supplies every field value through the constructor, and the fields never change
 * afterwards.
 */
public abstract class DialogNormalNoticeBinding extends ViewDataBinding {

	@NonNull
	public final TextView confirm;
	/**
	 * Sits in the row named layoutButton. The confirm field belongs to singleBottomLayout, so the
	 * two fields are separate views.
	 */
	@NonNull
	public final TextView confirmSingle;
	@NonNull
	public final LinearLayout layoutBottom;
	@NonNull
	public final LinearLayout layoutButton;
	/**
	 * The field types must match the view classes declared in the layout. The subclass casts each
	 * bindings slot to exactly these types.
	 */
	@NonNull
	public final RoundLinearLayout normalDialogBodyLayout;
	@NonNull
	public final RoundTextView normalDialogCancelTv;
	@NonNull
	public final TextView normalDialogContentTv;
	@NonNull
	public final RoundTextView normalDialogSureTv;
	@NonNull
	public final ImageView normalDialogTipImg;
	@NonNull
	public final TextView normalDialogTitleTv;
	@NonNull
	public final LinearLayout singleBottomLayout;

	/**
	 * Parameters come in alphabetical field order. A subclass must pass each view in this order,
	 * or a field gets the wrong view or the cast fails.
	 */
	protected DialogNormalNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm, TextView confirmSingle, LinearLayout layoutBottom, LinearLayout layoutButton, RoundLinearLayout normalDialogBodyLayout, RoundTextView normalDialogCancelTv, TextView normalDialogContentTv, RoundTextView normalDialogSureTv, ImageView normalDialogTipImg, TextView normalDialogTitleTv, LinearLayout singleBottomLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.confirm = confirm;
		this.confirmSingle = confirmSingle;
		this.layoutBottom = layoutBottom;
		this.layoutButton = layoutButton;
		this.normalDialogBodyLayout = normalDialogBodyLayout;
		this.normalDialogCancelTv = normalDialogCancelTv;
		this.normalDialogContentTv = normalDialogContentTv;
		this.normalDialogSureTv = normalDialogSureTv;
		this.normalDialogTipImg = normalDialogTipImg;
		this.normalDialogTitleTv = normalDialogTitleTv;
		this.singleBottomLayout = singleBottomLayout;
	}

	@NonNull
	public static DialogNormalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogNormalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Creates the binding registered for R.layout.dialog_normal_notice through
		// inflateInternal.
		return ViewDataBinding.<DialogNormalNoticeBinding>inflateInternal(inflater, R.layout.dialog_normal_notice, root, attachToRoot, component);
	}

	@NonNull
	public static DialogNormalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogNormalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The result has no parent. The caller attaches the root view, for example as a dialog's
		// content.
		return ViewDataBinding.<DialogNormalNoticeBinding>inflateInternal(inflater, R.layout.dialog_normal_notice, null /* root */, false /* attachToRoot */, component);
	}

	@NonNull
	public static DialogNormalNoticeBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogNormalNoticeBinding bind(@NonNull View view, @Nullable Object component) {
		// bind looks up the binding class by layout id. The cast to this type is valid only for
		// this layout.
		return (DialogNormalNoticeBinding) bind(component, view, R.layout.dialog_normal_notice);
	}
}
