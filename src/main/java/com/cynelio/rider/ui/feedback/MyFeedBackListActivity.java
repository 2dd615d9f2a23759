/*
 * Shows the rider's own feedback as a paged list, ten entries per request, with pull-to-refresh
 * and load-more when scrolled to the end. The feedback view model is asked for a page, and the
 * reply comes back in onDateUpdate under code 2. There the list is cleared on page 1 and appended
 * to otherwise, while onFault and onHttpFault roll the page counter back. pageNum, the shared
 * mDataList and the last reply feedbackInformationListModel are read by the scroll listener, the
 * refresh path and the adapter's footer. The adapter adds one footer row after the entries that
 * shows either a loading text or an end image.
 */
package com.cynelio.rider.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityMyFeedbackBinding;
import com.cynelio.rider.ui.feedback.model.FeedbackInformationListModel;
import com.cynelio.rider.ui.feedback.model.FeedbackModel;
import com.cynelio.rider.util.EndlessRecyclerOnScrollListener;
import com.cynelio.rider.viewmodel.FeedbackViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 我的反馈页面
 */
public class MyFeedBackListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyFeedbackBinding binding;
    private FeedbackViewModel feedbackViewModel;
    private Adapter adapter;
    /**
     * Shared by reference with the adapter, so entries added here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<FeedbackModel> mDataList = new ArrayList<>();
    /**
     * Latest list reply; while it is null, load-more requests nothing and the footer keeps its
     * inflated look.
     */
    private FeedbackInformationListModel feedbackInformationListModel;

    /**
     * 1-based number of the last page requested; it is raised before a load-more request and
     * lowered again by onRequestFailed if that request fails.
     */
    private int pageNum = 1;
    /** The page shown before a pull-to-refresh, taken back when the refresh fails. */
    private int oldPageNum = 1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyFeedBackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_feedback);
        // The adapter is attached before init() sends the first request, so onDateUpdate has one
        // to notify.
        initRecyclerviewAdapter();
        init();

        binding.recyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Before any reply the total is unknown, so nothing more is requested.
                if (feedbackInformationListModel == null) {
                    return;
                }
                // Page count from the total at ten per page: a total of 25 gives ceil(2.5) = 3, so
                // pages 2 and 3 are fetched, and scrolling on page 3 does nothing.
                int size = (int) Math.ceil(feedbackInformationListModel.getTotal() / 10.0);
                if (pageNum < size) {
                    // The counter moves before the reply arrives, so the footer and onDateUpdate
                    // already see the new page; a failure takes it back.
                    pageNum++;
                    getData(pageNum);
                }
            }
        });

        binding.SwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefreshData();
            }
        });
    }

    private void init() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.my_feedback);
        Drawable imageLeftD = getResources().getDrawable(R.mipmap.actionbar_back, null);
        binding.titleLayout.imageLeft.setImageDrawable(imageLeftD);
        binding.titleLayout.imageLeft.setOnClickListener(this);

        feedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
        feedbackViewModel.init(this, this);

        // The first load is page 1, so onDateUpdate clears the empty list and fills it.
        getData(pageNum);
    }

    private void getData(int page) {
        // Page number and the fixed page size of 10 are sent as strings; the size must match the
        // 10.0 divisor in onLoadMore.
        feedbackViewModel.getFeedbackInformationList(this, page + "", 10 + "");
    }

    private void getRefreshData() {
        // Remembers the current page so a failed refresh can restore it, and pageNum = 1 makes the
        // reply replace the list instead of appending.
        oldPageNum = pageNum;
        pageNum = 1;
        feedbackViewModel.getFeedbackInformationList(this, pageNum + "", 10 + "");
    }

    private void initRecyclerviewAdapter() {
        adapter = new Adapter(this, mDataList);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onDateUpdate(int checkid, Object model) {
        super.onDateUpdate(checkid, model);
        // Only code 2, the list reply asked for by getData and getRefreshData, changes the list.
        if (checkid == 2) {
            // A page-1 reply, from the first load or a refresh, replaces what is shown; later
            // pages append.
            if (pageNum == 1) {
                this.mDataList.clear();
                adapter.notifyDataSetChanged();
            }

            feedbackInformationListModel = (FeedbackInformationListModel) model;

            // An empty or missing page switches the binding's vis flag off, even when earlier
            // pages were already loaded.
            if (feedbackInformationListModel != null && feedbackInformationListModel.getList().size() > 0) {
                binding.setVis(true);
                mDataList.addAll(feedbackInformationListModel.getList());
                adapter.notifyDataSetChanged();
            } else {
                binding.setVis(false);
            }
        }

        // Runs for every reply code, so any running refresh is ended.
        binding.SwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onFault(int checkid, String faultcode, String faultstring, String requestid) {
        super.onFault(checkid, faultcode, faultstring, requestid);
        // Restores the page counter before the message is shown.
        onRequestFailed(checkid);
        Toast.makeText(this, requestid, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onHttpFault(int checkid, String errorcode) {
        super.onHttpFault(checkid, errorcode);
        onRequestFailed(checkid);
        Toast.makeText(this, errorcode, Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed load-more is asked for again on the next scroll to the end; after a failed refresh
     * the pages still shown count again.
     */
    private void onRequestFailed(int checkid) {
        // Example: a load-more from page 2 to 3 that fails drops pageNum back to 2, while a failed
        // refresh finds pageNum at 1 and restores oldPageNum.
        if (checkid == 2 && pageNum > 1) {
            pageNum--;
        } else if (checkid == 2) {
            pageNum = oldPageNum;
        }
        binding.SwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleLayout.imageLeft) {
            finish();
        }
    }

    /**
     * Binds mDataList followed by one footer row, and reads the activity's pageNum and
     * feedbackInformationListModel to decide how the footer looks.
     */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private ArrayList<FeedbackModel> mDataList;
        /**
         * Entries use NORMAL_TYPE; the extra last row uses FOOT_TYPE.
         */
        private int NORMAL_TYPE = 0;
        private int FOOT_TYPE = 1;

        public Adapter(Context context, ArrayList<FeedbackModel> mDataList) {
            this.context = context;
            this.mDataList = mDataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == NORMAL_TYPE) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_my_feedback, parent, false);
                return new ItemViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.common_footer_view_holder, parent, false);
                return new CommonFooterViewHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


            if (holder instanceof ItemViewHolder) {
                // The position equals the data index because the footer is always the last row.
                FeedbackModel feedbackModel = mDataList.get(position);
                ((ItemViewHolder) holder).title.setText(feedbackModel.getTypeMessage());
                ((ItemViewHolder) holder).msg.setText(feedbackModel.getFeedback());
                ((ItemViewHolder) holder).time.setText(feedbackModel.getTimeText());

                ((ItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry is looked up at click time by the bound position.
                        FeedbackDetailsActivity.startActivity(MyFeedBackListActivity.this, mDataList.get(position));
                    }
                });
            }

            if (holder instanceof CommonFooterViewHolder) {
                // Before any reply, or with a total of zero, the footer keeps its inflated look.
                if (feedbackInformationListModel == null || feedbackInformationListModel.getTotal() == 0) {
                    return;
                }

                   /* 当前页码小于总页码*/
                if (pageNum < feedbackInformationListModel.getPageTotal()) {
                    ((CommonFooterViewHolder) holder).image_view.setVisibility(View.GONE);
                    ((CommonFooterViewHolder) holder).text_view.setVisibility(View.VISIBLE);
                    ((CommonFooterViewHolder) holder).text_view.setText("正在加載");
                } else {
                    ((CommonFooterViewHolder) holder).image_view.setVisibility(View.VISIBLE);
                    ((CommonFooterViewHolder) holder).text_view.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // One more than the data, so the footer row exists even when the list is empty.
            return mDataList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // With 3 entries the count is 4, so position 3 is the footer.
            if (position == getItemCount() - 1) {
                return FOOT_TYPE;
            } else {
                return NORMAL_TYPE;
            }
        }


        class ItemViewHolder extends RecyclerView.ViewHolder {

            TextView title, msg, time;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.feedback_title);
                msg = itemView.findViewById(R.id.feedback_msg);
                time = itemView.findViewById(R.id.feedback_time);
            }
        }

        class CommonFooterViewHolder extends RecyclerView.ViewHolder {

            TextView text_view;
            ImageView image_view;

            public CommonFooterViewHolder(@NonNull View itemView) {
                super(itemView);
                text_view = itemView.findViewById(R.id.text_view);
                image_view = itemView.findViewById(R.id.image_view);
            }
        }
    }

}
