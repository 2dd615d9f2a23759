/*
 * Shows a read-only list of parcel boxes in a bottom sheet that outside taps and the back key can
 * close. The array given to the constructor, or later to updateData, is copied into boxList, the
 * same list object the adapter was built with, so a refresh reuses that list. The close and
 * acknowledge buttons both just hide the sheet.
 */
package com.cynelio.rider.ui.order.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.DialogParcelBoxesBinding;
import com.cynelio.rider.model.ParcelBox;
import com.cynelio.rider.ui.order.ParcelBoxesDialogRCVAdapter;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.ScreenUtil;
import com.cynelio.rider.util.TouchIntervalUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 包装盒列表
 */
public class ParcelBoxesDialog {
    private Context mContext;
    private OnClickListener mListener;
    private ParcelBox[] mDatas;
    private BottomSheetDialog bottomSheetDialog;
    private ParcelBoxesDialogRCVAdapter mRCVAdapter;
    private DialogParcelBoxesBinding binding;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced.
     */
    List<ParcelBox> boxList = new ArrayList<>();

    /**
     * If ArrayUtils reports the array empty, the list simply starts empty.
     */
    public ParcelBoxesDialog(Context context, ParcelBox[] datas) {
        this.mContext = context;
        this.mDatas = datas;
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_parcel_boxes, null, false);
        if (null == bottomSheetDialog) {
            bottomSheetDialog = new BottomSheetDialog(mContext, R.style.dialog);
        }
        bottomSheetDialog.setContentView(binding.getRoot());
        // Unlike the order sheets, this one closes on outside taps and the back key.
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);

        // Read after setContentView, so the root already sits in the bottom-sheet container; a
        // peek height equal to the sheet height makes it open fully expanded.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        int height = getDialogHeight();
        behavior.setPeekHeight(height);

        ViewGroup.LayoutParams layoutParams = binding.dnoLayout.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenSize(mContext)[0];
        layoutParams.height = height;

        initRcv();
        initClickListener();
    }

    private int getDialogHeight() {
        // Four fifths of the screen height by integer division, e.g. a 2000 px screen gives 2000 -
        // 400 = 1600.
        return (ScreenUtil.getScreenSize(mContext)[1]) - (ScreenUtil.getScreenSize(mContext)[1] / 5);
    }

    private void initRcv() {
        boxList.clear();
        // Boxes are copied only when ArrayUtils reports the array non-empty; Arrays.asList copies
        // references, so boxList holds the same ParcelBox objects as the array.
        if (!ArrayUtils.isEmpty(mDatas)) {
            boxList.addAll(Arrays.asList(mDatas));
        }
        mRCVAdapter = new ParcelBoxesDialogRCVAdapter(mContext, boxList);
        mRCVAdapter.setFootView(R.layout.view_list_footer);
        mRCVAdapter.setOnItemClickListener((adapterView, contextView, position, id) -> {
            if (contextView.getId() == R.id.card) {
                if (!TouchIntervalUtil.isCanClick()) return;
                ParcelBox model = (ParcelBox) mRCVAdapter.getItem(position);
            }
        });
        binding.dnoRcv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dnoRcv.setAdapter(mRCVAdapter);
    }

    public void updateData(ParcelBox[] box) {
        // Replaces the source array and rebuilds boxList in place, so an empty array leaves the
        // list empty and the adapter shows no boxes.
        mDatas = box;
        boxList.clear();
        if (!ArrayUtils.isEmpty(mDatas)) {
            boxList.addAll(Arrays.asList(mDatas));
        }
        if(mRCVAdapter != null) {
            // The adapter is refreshed with the same boxList instance it already holds, now
            // refilled.
            mRCVAdapter.refresh(boxList);
            mRCVAdapter.setFootView(R.layout.view_list_footer);
        }
    }

    private void initClickListener() {
        // 关闭按钮
        binding.dnoClose.setOnClickListener(v -> {
            // The close icon and the acknowledge button only hide the sheet; no listener is
            // called.
            dismiss();
        });
        binding.knowBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void show() {
        if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    public void dismiss() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return bottomSheetDialog != null && bottomSheetDialog.isShowing();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mListener = onClickListener;
    }

    public interface OnClickListener {
        void onDismiss();

    }


}
