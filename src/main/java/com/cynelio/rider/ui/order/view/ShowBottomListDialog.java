/*
 * Shows a bottom sheet with a title and one tappable row per string, and reports the tapped row's
 * position and text to a listener. The static show method stores the title, items and listener on
 * a new instance and adds it at once. onCreateView caps the list at half the screen height and
 * builds the rows through initList. Tapping a row closes the sheet before the listener is
 * notified.
 */
package com.cynelio.rider.ui.order.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.FragmentPhoneListDialogBinding;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.PixUtil;
import com.cynelio.rider.view.LifecycleBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ShowBottomListDialog extends LifecycleBottomSheetDialog {
    private FragmentPhoneListDialogBinding binding;
    String title = null;
    String[] items = null;
    OnListSelectListener selectListener = null;
    /**
     * Half the screen height in pixels, set in onCreateView before initList compares the rows'
     * total height against it.
     */
    int maxHeight = 0;

    public static ShowBottomListDialog show(FragmentManager fragmentManager, String title, String[] items, OnListSelectListener selectListener) {
        ShowBottomListDialog dialog = new ShowBottomListDialog();
        dialog.title = title;
        dialog.items = items;
        dialog.selectListener = selectListener;
        dialog.setCancelable(false);
        // Committing now while allowing state loss adds the sheet synchronously, even after the
        // host's state has been saved.
        fragmentManager.beginTransaction().add(dialog, ShowBottomListDialog.class.getName()).commitNowAllowingStateLoss();
        return dialog;
    }

    public interface OnListSelectListener {
        void onSelect(int index, String name);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), R.style.basedialog_anim_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_list_dialog, container, false);
        binding.title.setText(title);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        maxHeight = dm.heightPixels / 2;
        initList();
        binding.cancelTv.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private void initList() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        int height = 0;
        int index = 0;
        // When ArrayUtils reports the items as empty, no row is added and height stays 0, so the
        // scroll view keeps its layout height.
        if (!ArrayUtils.isEmpty(items)) {
            for (String phone : items) {
                TextView item = (TextView) mInflater.inflate(R.layout.common_dialog_list_item, null);
                item.setText(phone);
                // The tag holds the row's position, which the click handler reads back as the
                // index it reports.
                item.setTag(index);
                item.setTextSize(16);
                item.setTextColor(Color.parseColor("#3A3A3A"));
                // Each row is 57 dp tall. At 3 px per dp that is 171 px, so on a 1920 px screen
                // (limit 960) six rows total 1026 px and the scroll view is capped.
                int listHeight = PixUtil.dip2px(getContext(), 57);
                height += listHeight;
                binding.list.addView(item, LinearLayout.LayoutParams.MATCH_PARENT, listHeight);
                item.setOnClickListener(v -> {
                    dismiss();
                    if (selectListener != null) {
                        selectListener.onSelect((Integer) v.getTag(), ((TextView) v).getText().toString());
                    }
                });
                index++;
            }
        }
        //如果高度超过手机的一半就需要设置高度，使其滚动
        if (height > maxHeight) {
            binding.scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, maxHeight));
        }
    }
}
