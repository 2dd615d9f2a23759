/*
 * Shows a bottom sheet for reporting an order exception: it lists reports already made, offers
 * reason options to pick one from, and submits the chosen one. The constructor does all the setup
 * at once. It inflates the layout, sizes the sheet to four fifths of the screen height and fills
 * the header from a slash-separated title. It also starts two GET requests, one for past reports
 * and one for options. The options feed the adapter, and ticking an item's check box records its
 * id and enables commit; commit posts that id with the order id, then calls the listener and
 * closes. The context must be a LifecycleOwner, because each request is bound to it.
 */
package com.cynelio.rider.ui.activity.detail.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.databinding.DialogDetailAbnormalBinding;
import com.cynelio.rider.databinding.ViewReportedContentBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.ui.activity.detail.model.AbnormalModel;
import com.cynelio.rider.ui.activity.detail.model.ReportedContentModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.RecyclerViewAnimUtil;
import com.cynelio.rider.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:异常上报对话框
 */
public class DetailAbnormalDialog implements View.OnClickListener {
    /**
     * Created only when the options request returns a non-empty list; until then the item click
     * handler and select are never reached.
     */
    private Adapter adapter;
    private DialogDetailAbnormalBinding binding;
    private BottomSheetDialog bottomSheetDialog;
    private OnClickListener mListener;

    /**
     * Id of the chosen option; it stays empty until a check box is tapped, and commit does nothing
     * while it is empty.
     */
    private String id = "";
    /**
     * Index of the highlighted row, with -1 meaning none, so select knows which old row to redraw.
     */
    private int curSelectIndex = -1;
    private final Context mContext;
    /**
     * Replaced by the server list in initData; the adapter is built on that same list, so flags
     * set on its items show up in the rows.
     */
    private List<AbnormalModel> mList = new ArrayList<>();
    private final String mOrderId;
    private final String mTitle;

    public DetailAbnormalDialog(Context mContext, String orderId, String title) {
        this.mContext = mContext;
        this.mOrderId = orderId;
        this.mTitle = title;
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_detail_abnormal, null, false);
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(mContext, R.style.dialog);
        }
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        // The behavior comes from the content view's parent, which exists only after
        // setContentView has placed the view in the sheet, so that call must come first.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        int dialogHeight = getDialogHeight();
        // The peek height equals the layout height below, so the collapsed sheet shows the whole
        // layout.
        behavior.setPeekHeight(dialogHeight);
        ViewGroup.LayoutParams lp = binding.dnoLayout.getLayoutParams();
        lp.width = ScreenUtil.getScreenSize(mContext)[0];
        lp.height = dialogHeight;
        initClickListener();
        initTitle();
        initLinearLayout();
        initData();
    }

    //动态设置高度
    private int getDialogHeight() {
        // Screen height minus a fifth: 2000 px gives 2000 - 400 = 1600, and integer division
        // rounds the fifth down.
        return ScreenUtil.getScreenSize(mContext)[1] - (ScreenUtil.getScreenSize(mContext)[1] / 5);
    }

    private void initClickListener() {
        binding.close.setOnClickListener(this);
        binding.commit.setOnClickListener(this);
    }

    //初始化标题
    private void initTitle() {
        // The title is split on slashes into store name and sequence number. An optional third
        // part shows the child marker only when it parses to 1; a non-numeric third part leaves
        // the marker as laid out.
        String[] titles = mTitle.split("/");
        if (!ArrayUtils.isEmpty(titles)) {
            binding.storeName.setText(titles[0]);
            binding.seqNo.setText(titles[1]);
            if (titles.length > 2) {
                try {
                    int child = Integer.parseInt(titles[2]);
                    binding.child.setVisibility(child == 1 ? View.VISIBLE : View.GONE);
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    //加载已上报的内容
    private void initLinearLayout() {
        // Past reports are appended as rows, and the top section that holds them is hidden when
        // there are none.
        BaseSubscribe.create()
                .bindLifecycle((LifecycleOwner) mContext)
                .url("/deliveryman-server/abnormal/list")
                .getParams("orderId", mOrderId)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult data) {
                        List<ReportedContentModel> list = data.getList(ReportedContentModel.class);
                        if (!ArrayUtils.isEmpty(list)) {
                            // Rows are appended to whatever the container already holds; this
                            // request runs once per dialog, from init.
                            for (int i = 0; i < list.size(); i++) {
                                binding.linerLayout.addView(getView(list.get(i)));
                            }
                            binding.linearLayoutTop.setVisibility(View.VISIBLE);
                        } else {
                            binding.linearLayoutTop.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private View getView(ReportedContentModel model) {
        ViewReportedContentBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_reported_content, null, false);
        viewBinding.setModel(model);
        return viewBinding.getRoot();
    }

    private void initRecyclerView() {
        // The adapter wraps mList itself, so flag changes made in the click handler reach convert
        // when rows are redrawn.
        adapter = new Adapter(R.layout.view_sign_list_item, mList);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerview.setAdapter(adapter);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(binding.recyclerview);
        adapter.addChildClickViewIds(R.id.select_box);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.select_box) {
                    // All flags are cleared before the tapped one is set, so at most one option is
                    // checked.
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setFlag(false);
                    }
                    mList.get(position).setFlag(true);
                    id = mList.get(position).getId();
                    // Only the previous row and the new row are redrawn, not the whole list.
                    select(position);
                    binding.commit.setEnabled(true);
                }
            }
        });
    }

    private void select(int curSelectIndex) {
        int oldIndex = this.curSelectIndex;
        this.curSelectIndex = curSelectIndex;
        // -1 means there was no earlier selection: a first tap at position 2 redraws only row 2,
        // and a later tap at 0 redraws rows 2 and 0.
        if (oldIndex != -1) {
            adapter.notifyItemChanged(oldIndex);
        }
        if (this.curSelectIndex != -1) {
            adapter.notifyItemChanged(this.curSelectIndex);
        }
    }

    private void initData() {
        BaseSubscribe.create()
                .bindLifecycle((LifecycleOwner) mContext)
                .url("/deliveryman-server/abnormal/option-list")
                .getParams("orderId", mOrderId)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult data) {
                        List<AbnormalModel> list = data.getList(AbnormalModel.class);
                        if (!ArrayUtils.isEmpty(list)) {
                            // An empty reply builds no adapter, so the option list stays blank and
                            // no tap can enable commit.
                            mList = list;
                            initRecyclerView();
                        }
                    }
                });
    }

    public void show() {
        // Show and dismiss check the current state first, so calling either one twice in a row has
        // no further effect.
        if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    public void dismiss() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    //提交
    private void commit() {
        // Nothing is posted until an option has been chosen.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        BaseSubscribe.create().bindLifecycle((LifecycleOwner) mContext)
                .url("/deliveryman-server/abnormal/_report")
                .postParams("id", id, "orderId", mOrderId)
                .post(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult data) {
                        ToastUtils.showToast(mContext.getString(R.string.reported_success));
                        // On success the listener given through setOnClickListener is called, and
                        // then the sheet closes.
                        mListener.onClickListener();
                        dismiss();
                    }

                    @Override
                    public void onFault(String errType, String errCode, String errMsg) {
                        super.onFault(errType, errCode, errMsg);
                        // On failure the server's message is shown and the sheet stays open.
                        ToastUtils.showToast(errMsg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Close only hides the sheet; the chosen option and the loaded lists stay in this
        // instance.
        if (view == binding.commit) {
            commit();
        } else if (view == binding.close) {
            dismiss();
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onClickListener();
    }

    /**
     * Shows each option's content text and sets its check box from the item's flag; the flag is
     * the only selection state the rows read.
     */
    public static class Adapter extends BaseQuickAdapter<AbnormalModel, BaseViewHolder> {
        public Adapter(int layoutResId, List<AbnormalModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AbnormalModel item) {
            ((TextView) helper.getView(R.id.reason_name)).setText(item.getContent());
            ((CheckBox) helper.getView(R.id.select_box)).setChecked(item.isFlag());
        }
    }
}
