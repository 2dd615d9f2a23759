/*
 * Concrete binding for the number dialog. It maps the layout into five slots, keeps the root
 * LinearLayout at slot 0, and passes the picker and three text views to the parent. A single dirty
 * flag is set by invalidateAll and cleared by executeBindings. No variables or expressions exist.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class DialogNumberBindingImpl extends DialogNumberBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 1 to 4. The constructor reads them in the parent's order: 4, 1, 3, 2.
		sViewsWithIds.put(R.id.tvCancel, 1);
		sViewsWithIds.put(R.id.tvTitle, 2);
		sViewsWithIds.put(R.id.tvConfirm, 3);
		sViewsWithIds.put(R.id.picker, 4);
	}
	/**
	 * At -1 the binding counts as pending until the constructor's invalidateAll sets it to 0x1.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout mboundView0;

	public DialogNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root plus four ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private DialogNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[4]
				, (android.widget.TextView) bindings[1]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[2]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The tag is cleared after mapping. setRootTag then attaches this binding to the root.
		this.mboundView0.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Only the flag is reset.
			mDirtyFlags = 0;
		}
	}
}
