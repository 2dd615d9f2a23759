/*
 * A bottom sheet dialog fragment whose getLifecycle returns the fragment's lifecycle cast to
 * LifecycleRegistry, so callers get that type directly.
 */
package com.cynelio.rider.view;

import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class LifecycleBottomSheetDialog extends BottomSheetDialogFragment {

    @Override
    public LifecycleRegistry getLifecycle() {
        return (LifecycleRegistry) super.getLifecycle();
    }
}
