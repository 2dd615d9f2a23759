/*
 * Abstract binding for a dialog layout that shows a time string. Besides five views, it holds one
 * bindable String, mTime. The subclass stores it in setTime and writes it into the time TextView
 * during the next rebind. Static inflate and bind factories create instances for
 * R.layout.dialog_operation_smile. Overloads without a component delegate using DataBindingUtil's
 * default.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.view.RoundRectLayout;

/**
 * getTime reads mTime directly. Callers change it only through setTime, so a rebind gets
 * scheduled.
 */
public abstract class DialogOperationSmileBinding extends ViewDataBinding {

	@NonNull
	public final ImageView close;
	@NonNull
	public final RoundRectLayout dnoLayout;
	@NonNull
	public final TextView dnoTitle;
	@NonNull
	public final Button takePicture;
	@NonNull
	public final TextView time;
	/**
	 * Null until setTime is called. The first rebind passes null to the time TextView.
	 */
	@Nullable
	@Bindable
	protected String mTime;

	/**
	 * The views arrive in this parameter order. mTime is not a constructor argument.
	 */
	protected DialogOperationSmileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RoundRectLayout dnoLayout, TextView dnoTitle, Button takePicture, TextView time) {
		super(_bindingComponent, _root, _localFieldCount);
		this.close = close;
		this.dnoLayout = dnoLayout;
		this.dnoTitle = dnoTitle;
		this.takePicture = takePicture;
		this.time = time;
	}

	@Nullable
	public String getTime() {
		return mTime;
	}

	/**
	 * Implementations must store the value in mTime and request a rebind so the time view updates.
	 */
	public abstract void setTime(@Nullable String time);

	@NonNull
	public static DialogOperationSmileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogOperationSmileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates dialog_operation_smile through inflateInternal and returns its binding.
		return ViewDataBinding.<DialogOperationSmileBinding>inflateInternal(inflater, R.layout.dialog_operation_smile, root, attachToRoot, component);
	}

	@NonNull
	public static DialogOperationSmileBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogOperationSmileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Returns a detached root view for the caller to place.
		return ViewDataBinding.<DialogOperationSmileBinding>inflateInternal(inflater, R.layout.dialog_operation_smile, null /* root */, false /* attachToRoot */, component);
	}

	@NonNull
	public static DialogOperationSmileBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogOperationSmileBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast is valid because the layout id is dialog_operation_smile.
		return (DialogOperationSmileBinding) bind(component, view, R.layout.dialog_operation_smile);
	}
}
