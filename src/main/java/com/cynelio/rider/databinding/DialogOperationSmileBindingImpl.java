/*
 * Concrete binding for the time dialog. It maps five slots, with the root RoundRectLayout in slot
 * 0 and the time TextView in slot 1. A setTime call sets bit 0 and schedules a rebind.
 * executeBindings then copies mTime into the time view whenever either dirty bit is set.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynelio.rider.R;

public class DialogOperationSmileBindingImpl extends DialogOperationSmileBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.dno_title, 2);
		sViewsWithIds.put(R.id.close, 3);
		sViewsWithIds.put(R.id.take_picture, 4);
	}
	// bit 0: time changed, bit 1: full rebind
	private long mDirtyFlags = -1L;

	public DialogOperationSmileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 5 covers slots 0 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private DialogOperationSmileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[3]
				, (com.cynelio.rider.view.RoundRectLayout) bindings[0]
				, (android.widget.TextView) bindings[2]
				, (android.widget.Button) bindings[4]
				, (android.widget.TextView) bindings[1]
		);
		// Both tagged views have their tags cleared after mapping: the root and the time view.
		this.dnoLayout.setTag(null);
		this.time.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 0x2 instead of ORing. A pending time bit is replaced, but the 0x3 mask still
			// rewrites the text.
			mDirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// 41 must match the id passed to notifyPropertyChanged in setTime. Any other id returns
		// false.
		if (41 == variableId) {
			setTime((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTime(@Nullable String Time) {
		// Assigned before setting the flag, so the scheduled rebind reads the new value.
		this.mTime = Time;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(41);
		// Schedules executeBindings rather than running it. Several setTime calls before the
		// rebind write only the last value.
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a setTime that arrives during
			// execution leaves its own bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String timeValue = mTime;
		// Trace: the constructor leaves 0x2, so the first pass writes mTime, which may be null. A
		// later setTime leaves 0x1, and 0x1 & 0x3 is nonzero, so the text updates.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.time, timeValue);
		}
	}
}
