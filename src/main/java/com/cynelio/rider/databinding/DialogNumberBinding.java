/*
 * Abstract binding for a number-picking dialog layout. It holds a NumberPickerView and three
 * TextViews: cancel, title and confirm. Static inflate and bind factories produce it for
 * R.layout.dialog_number. Overloads without a component pass DataBindingUtil's default to the
 * deprecated overloads.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.cynelio.rider.R;

/**
 * Each field is final and set once by the subclass constructor.
 */
public abstract class DialogNumberBinding extends ViewDataBinding {

	@NonNull
	public final NumberPickerView picker;
	@NonNull
	public final TextView tvCancel;
	@NonNull
	public final TextView tvConfirm;
	@NonNull
	public final TextView tvTitle;

	/**
	 * The subclass passes views in this parameter order: picker, then cancel, confirm and title.
	 */
	protected DialogNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPickerView picker, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.picker = picker;
		this.tvCancel = tvCancel;
		this.tvConfirm = tvConfirm;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static DialogNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates dialog_number and returns its binding.
		return ViewDataBinding.<DialogNumberBinding>inflateInternal(inflater, R.layout.dialog_number, root, attachToRoot, component);
	}

	@NonNull
	public static DialogNumberBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null root with no attachment means the caller places the returned root view.
		return ViewDataBinding.<DialogNumberBinding>inflateInternal(inflater, R.layout.dialog_number, null /* root */, false /* attachToRoot */, component);
	}

	@NonNull
	public static DialogNumberBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogNumberBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only because the layout id passed is dialog_number.
		return (DialogNumberBinding) bind(component, view, R.layout.dialog_number);
	}
}
