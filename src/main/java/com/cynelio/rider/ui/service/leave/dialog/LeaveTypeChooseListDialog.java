/*
 * Shows a half-screen bottom sheet listing leave types and reports the tapped one to a listener.
 * The constructor copies the given list, then init builds the sheet, sizes it, and sets up the
 * adapter and the close button. The adapter is built on the same copied list that the click
 * handler indexes. The listener must be set through setOnChooseListener before a tap, or the tap
 * only dismisses the sheet.
 */
package com.cynelio.rider.ui.service.leave.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.DialogBottomListBinding;
import com.cynelio.rider.ui.service.leave.model.LeaveTypeModel;
import com.cynelio.rider.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class LeaveTypeChooseListDialog {

    private BottomSheetDialog bottomSheetDialog;
    private Context mContext;
    private DialogBottomListBinding binding;
    private MyAdapter mRCVAdapter;
    private LeaveTypeChooseListDialog.OnChooseListener mListener;
    private List<LeaveTypeModel> mDates;
    private LeaveTypeModel currLeaveTypeModel;
    public LeaveTypeChooseListDialog(Context mContext, List<LeaveTypeModel> mDates, LeaveTypeModel currLeaveTypeModel) {
        this.mContext = mContext;
        // Copying means later changes to the caller's list do not reach the rows shown.
        this.mDates = new ArrayList<>();
        this.mDates.addAll(mDates);
        this.currLeaveTypeModel = currLeaveTypeModel;
        init();
    }

    private void showErrorLayout(boolean isShow) {
        binding.dnoRcv.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.dnoNetErrorLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_bottom_list, null, false);
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(mContext, R.style.dialog);
        }
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);

        // The sheet's parent container exists only after setContentView, so this must come after
        // it; the peek height makes the collapsed sheet open at half the screen.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        int dialogHeight = getDialogHeight();
        behavior.setPeekHeight(dialogHeight);

        // The content also gets the full screen width and the same half-screen height as the peek.
        ViewGroup.LayoutParams layoutParams = binding.dnoLayout.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenSize(mContext)[0];
        layoutParams.height = dialogHeight;
        binding.dnoTitle.setText(R.string.leave_leave_commit_type_title);

        initRcv();
        initClickListener();
    }
    /**
     * 获取对话框高度
     */
    private int getDialogHeight() {
        // Index 1 of the screen size is used as the height, so a 1920-pixel-tall screen gives a
        // 960-pixel sheet.
        return ScreenUtil.getScreenSize(mContext)[1] / 2;
    }

    private void initRcv() {
        mRCVAdapter = new MyAdapter();
        binding.dnoRcv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dnoRcv.setAdapter(mRCVAdapter);
        mRCVAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                // The position indexes the copied list, so the listener gets the model drawn in
                // that row.
                mListener.onChoose(mDates.get(position));
            }

            dismiss();
        });
    }

    private void initClickListener() {
        binding.dnoClose.setOnClickListener(v -> dismiss());
        binding.dnoNetErrorRefresh.setOnClickListener(v -> {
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

    /**
     * Returns this so the call can be chained between the constructor and show.
     */
    public LeaveTypeChooseListDialog setOnChooseListener(OnChooseListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Declared as an inner class so it can read mDates and currLeaveTypeModel from the enclosing
     * dialog.
     */
    public class MyAdapter extends BaseQuickAdapter<LeaveTypeModel, BaseViewHolder> {

        public MyAdapter() {
            super(R.layout.view_item_text_choose, mDates);
        }

        @Override
        protected void convert(BaseViewHolder holder, LeaveTypeModel value) {
            // When a current type is set, the check image is hidden on each row whose leave id
            // differs from it, so the image appears only on matching rows.
            holder.setText(R.id.message, value.getLeaveDisplayName());
            // Without a current type the first item is marked as selected
            holder.setGone(R.id.select_img,currLeaveTypeModel!=null?currLeaveTypeModel.getLeaveId()!=value.getLeaveId():getItemPosition(value)!=0);
        }
    }

    public interface OnChooseListener {
        void onChoose(LeaveTypeModel bean);
    }
}
