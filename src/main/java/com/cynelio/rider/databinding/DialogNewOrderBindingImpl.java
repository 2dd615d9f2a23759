/*
 * Concrete binding for the new-order dialog. It places the layout's views into an eight-slot array
 * whose slot 0 is the root RoundRectLayout, and passes them to the parent. One dirty flag is kept.
 * The layout has no variables, so executing bindings just clears that flag.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class DialogNewOrderBindingImpl extends DialogNewOrderBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.dno_title, 1);
		sViewsWithIds.put(R.id.dno_refresh, 2);
		sViewsWithIds.put(R.id.dno_rcv, 3);
		sViewsWithIds.put(R.id.smile_layout, 4);
		sViewsWithIds.put(R.id.smile_time, 5);
		sViewsWithIds.put(R.id.dno_net_error_ll, 6);
		sViewsWithIds.put(R.id.dno_net_error_refresh, 7);
	}
	private long mDirtyFlags = -1L;

	public DialogNewOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 8 covers the root plus seven id slots. It must exceed the highest slot
		// number in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private DialogNewOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root is the dnoLayout field itself, so no separate root reference is kept. The other
		// casts follow the parent's parameter order.
		super(bindingComponent, root, 0
				, (com.cynelio.rider.view.RoundRectLayout) bindings[0]
				, (android.widget.LinearLayout) bindings[6]
				, (android.widget.Button) bindings[7]
				, (androidx.recyclerview.widget.RecyclerView) bindings[3]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.TextView) bindings[1]
				, (android.widget.LinearLayout) bindings[4]
				, (android.widget.TextView) bindings[5]
		);
		// The tag is cleared on dnoLayout, which is the root, after mapping has used it.
		this.dnoLayout.setTag(null);

		setRootTag(root);
		// Marks the binding dirty and schedules a rebind. That rebind changes no view here.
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
		// Always reports the variable as handled, even though nothing is stored.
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
			// Clearing the flag makes hasPendingBindings return false until the next
			// invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
