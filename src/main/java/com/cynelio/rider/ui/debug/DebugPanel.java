/*
 * A bottom-sheet dialog that hosts the API service and proxy setting fragments as children in one
 * container, and restarts the app when it closes after a child reported a change. Children reach
 * it through OnDebugDataChangedListener via getParentFragment. onDebugDataChanged only sets a
 * flag, which onDestroy reads. onDebugEnable rebuilds the child fragments.
 */
package com.cynelio.rider.ui.debug;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.databinding.DebugPanelBinding;
import com.cynelio.rider.ui.debug.fragment.DebugApiProxyFragment;
import com.cynelio.rider.ui.debug.fragment.DebugApiServiceFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DebugPanel extends BottomSheetDialogFragment implements OnDebugDataChangedListener {
    private DebugPanelBinding binding;
    /**
     * Set by any child's onDebugDataChanged and never cleared, so one change during the dialog's
     * life triggers the restart in onDestroy.
     */
    private boolean isChanged;

    /**
     * Creates a new panel on each call and shows it with the class name as the fragment tag.
     */
    public static DebugPanel show(FragmentManager fragmentManager) {
        DebugPanel debugPanel = new DebugPanel();
        debugPanel.show(fragmentManager, DebugPanel.class.getName());
        return debugPanel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.debug_panel, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupFragments();
    }

    private void setupFragments() {
        // After a recreation the child manager may already hold restored children, so they are
        // removed synchronously first; otherwise the adds below would leave duplicate fragments in
        // the container.
        if (getChildFragmentManager().getFragments().size() > 0) {
            FragmentTransaction fr = getChildFragmentManager().beginTransaction();
            for (Fragment fragments : getChildFragmentManager().getFragments()) {
                fr.remove(fragments);
            }
            fr.commitNowAllowingStateLoss();
        }
        // Both fragments go into the same container, service first and proxy second.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_container, new DebugApiServiceFragment())
                .add(R.id.fragment_container, new DebugApiProxyFragment())
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isChanged) {
            Toast.makeText(getActivity(), "设置生效，重启应用中...", Toast.LENGTH_SHORT).show();
            // The restart waits one second so the toast has time to appear before the process is
            // restarted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppContext.instance().restartApp();
                }
            }, 1000);

        }
    }

    @Override
    public void onDebugDataChanged() {
        isChanged = true;
    }

    @Override
    public void onDebugEnable(boolean enable) {
        // The flag is ignored; the children are simply torn down and created again.
        setupFragments();
    }
}
