/*
 * Gives the debug child fragments helpers that forward changes to their parent fragment or dismiss
 * it. Each helper does nothing when the parent is not of the expected type.
 */
package com.cynelio.rider.ui.debug.fragment;

import androidx.fragment.app.DialogFragment;

import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.ui.debug.OnDebugDataChangedListener;

public class DebugBaseFragment extends BaseFragment {

    /**
     * Notifies the parent only when it implements OnDebugDataChangedListener, such as DebugPanel,
     * which then restarts the app on close.
     */
    protected void markDebugDataChanged() {
        if (getParentFragment() instanceof OnDebugDataChangedListener) {
            OnDebugDataChangedListener changedListener = (OnDebugDataChangedListener) getParentFragment();
            changedListener.onDebugDataChanged();
        }
    }

    protected void markDebugEnable(boolean enableDebugMode) {
        if (getParentFragment() instanceof OnDebugDataChangedListener) {
            OnDebugDataChangedListener changedListener = (OnDebugDataChangedListener) getParentFragment();
            changedListener.onDebugEnable(enableDebugMode);
        }
    }

    /**
     * Closes the hosting dialog when the parent is a DialogFragment, which DebugPanel is as a
     * bottom-sheet dialog fragment.
     */
    protected void dismissDebugPanel() {
        if (getParentFragment() instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) getParentFragment();
            dialogFragment.dismiss();
        }
    }
}
