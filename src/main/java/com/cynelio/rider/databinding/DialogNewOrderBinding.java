/*
 * Abstract binding for the new-order dialog layout. It exposes eight layout views as final fields:
 * a rounded container, a title, a refresh icon, a list, a timed layout with its text, and a
 * network-error row with a refresh button. Static inflate and bind factories create or attach an
 * instance for R.layout.dialog_new_order. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.view.RoundRectLayout;

/**
 * Callers reach the views through these fields instead of calling findViewById. Every field is set
 * once, in the constructor.
 */
public abstract class DialogNewOrderBinding extends ViewDataBinding {

	@NonNull
	public final RoundRectLayout dnoLayout;
	@NonNull
	public final LinearLayout dnoNetErrorLl;
	@NonNull
	public final Button dnoNetErrorRefresh;
	@NonNull
	public final RecyclerView dnoRcv;
	@NonNull
	public final ImageView dnoRefresh;
	@NonNull
	public final TextView dnoTitle;
	@NonNull
	public final LinearLayout smileLayout;
	@NonNull
	public final TextView smileTime;

	/**
	 * Only subclasses call this, passing views in this parameter order. _localFieldCount is
	 * forwarded to ViewDataBinding and gives how many observable fields the subclass tracks.
	 */
	protected DialogNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundRectLayout dnoLayout, LinearLayout dnoNetErrorLl, Button dnoNetErrorRefresh, RecyclerView dnoRcv, ImageView dnoRefresh, TextView dnoTitle, LinearLayout smileLayout, TextView smileTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.dnoLayout = dnoLayout;
		this.dnoNetErrorLl = dnoNetErrorLl;
		this.dnoNetErrorRefresh = dnoNetErrorRefresh;
		this.dnoRcv = dnoRcv;
		this.dnoRefresh = dnoRefresh;
		this.dnoTitle = dnoTitle;
		this.smileLayout = smileLayout;
		this.smileTime = smileTime;
	}

	/**
	 * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
	 * supplies layout parameters.
	 */
	@NonNull
	public static DialogNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout through DataBindingUtil. It returns the binding
		// created for that layout id.
		return ViewDataBinding.<DialogNewOrderBinding>inflateInternal(inflater, R.layout.dialog_new_order, root, attachToRoot, component);
	}

	@NonNull
	public static DialogNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent, the returned binding's root view is detached. The caller must add it to
		// a window or container itself.
		return ViewDataBinding.<DialogNewOrderBinding>inflateInternal(inflater, R.layout.dialog_new_order, null /* root */, false /* attachToRoot */, component);
	}

	/**
	 * Use on a view already inflated from dialog_new_order. A view from another layout will not
	 * yield this binding type.
	 */
	@NonNull
	public static DialogNewOrderBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on bind returning the binding that is registered for
		// R.layout.dialog_new_order.
		return (DialogNewOrderBinding) bind(component, view, R.layout.dialog_new_order);
	}
}
