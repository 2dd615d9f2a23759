/*
 * Concrete binding for the normal-notice dialog. Its constructor maps the layout into a
 * twelve-slot array, keeps the root LinearLayout privately, and passes the other eleven views to
 * the parent in parameter order. One dirty flag tracks rebinds. No variables exist, so execution
 * only clears the flag.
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

public class DialogNormalNoticeBindingImpl extends DialogNormalNoticeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.normal_dialog_body_layout, 1);
		sViewsWithIds.put(R.id.normal_dialog_title_tv, 2);
		sViewsWithIds.put(R.id.normal_dialog_tip_img, 3);
		sViewsWithIds.put(R.id.normal_dialog_content_tv, 4);
		sViewsWithIds.put(R.id.layout_bottom, 5);
		sViewsWithIds.put(R.id.normal_dialog_cancel_tv, 6);
		sViewsWithIds.put(R.id.normal_dialog_sure_tv, 7);
		sViewsWithIds.put(R.id.layout_button, 8);
		sViewsWithIds.put(R.id.confirmSingle, 9);
		sViewsWithIds.put(R.id.single_bottom_layout, 10);
		sViewsWithIds.put(R.id.confirm, 11);
	}
	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * The initial -1 makes the binding count as pending. invalidateAll in the constructor then
	 * replaces it with 0x1.
	 */
	private long mDirtyFlags = -1L;

	public DialogNormalNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 12 is root slot 0 plus ids 1 to 11.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private DialogNormalNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Trace: confirm comes first as bindings[11], and singleBottomLayout comes last as
		// bindings[10]. A wrong pairing here shows up as a ClassCastException or a swapped field.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[11]
				, (android.widget.TextView) bindings[9]
				, (android.widget.LinearLayout) bindings[5]
				, (android.widget.LinearLayout) bindings[8]
				, (com.flyco.roundview.RoundLinearLayout) bindings[1]
				, (com.flyco.roundview.RoundTextView) bindings[6]
				, (android.widget.TextView) bindings[4]
				, (com.flyco.roundview.RoundTextView) bindings[7]
				, (android.widget.ImageView) bindings[3]
				, (android.widget.TextView) bindings[2]
				, (android.widget.LinearLayout) bindings[10]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The root tag is cleared after mapBindings has read it. setRootTag then records this
		// binding on that view.
		this.mboundView0.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0 is the only bit this binding ever sets.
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
		// Every id is accepted and ignored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, no field change ever asks for a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Resets the flag and touches no view.
			mDirtyFlags = 0;
		}
	}
}
