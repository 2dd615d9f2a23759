/*
 * Shows this month's evaluations in a pull-to-refresh list, filtered by a radio group of good, bad
 * and complaint, and loaded a page of 10 at a time. Requests go out through UserCenterViewModel,
 * and results come back to onDateUpdate keyed by type: type 1 carries a list page, type 2 the
 * counts and type 5 the complaint count shown in the complaint button. pageNum is shared state:
 * refresh and filter changes reset it to 1, the scroll listener increments it, and
 * initRecyclerView reads it to choose between replacing and appending and to decide on the footer.
 * firstTimeRequestData lets the first auto-refresh happen only once per created view.
 */
package com.cynelio.rider.ui.personal.myevaluation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.databinding.FragmentEvaluationBinding;
import com.cynelio.rider.databinding.ItemPraiseContentBinding;
import com.cynelio.rider.model.EvaluationParcelNumModel;
import com.cynelio.rider.model.RiderOrderEvaluateVoModel;
import com.cynelio.rider.model.UserCenterEvaluateModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.EndlessRecyclerOnScrollListener;
import com.cynelio.rider.view.ContentLinerLayout;
import com.cynelio.rider.view.PageLoadWidget;
import com.cynelio.rider.view.TextColorSizeHelper;
import com.cynelio.rider.viewmodel.UserCenterViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 当前评价
 */
public class CurrentEvaluationFragment extends BaseFragment {

    private int pageNum = 1;//当前请求的页码
    private Adapter adapter;
    /**
     * True until the first auto-refresh of the current view has been started.
     */
    private boolean isFirstTime = true;
    private UserCenterViewModel userCenterViewModel;
    private FragmentEvaluationBinding binding;
    /**
     * Its total page count stops further load-more requests and decides whether the end-of-list
     * footer is shown.
     */
    private UserCenterEvaluateModel mUserCenterEvaluateModel;//当页刷新数据,有数据做处理


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_evaluation, container, false);
        userCenterViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);
        userCenterViewModel.init(getContext(), this);
        // A new view means a new RecyclerView, so the old adapter is dropped and rebuilt on the
        // next result, and isFirstTime is reset so the call below loads again.
        adapter = null;
        isFirstTime = true;
        firstTimeRequestData();
        initListener();
        binding.pageLoadingView.setPageState(1);
        return binding.getRoot();
    }

    private void initRecyclerView(List<RiderOrderEvaluateVoModel> list) {
        // The first non-empty result creates and attaches the adapter; later results replace the
        // list when pageNum is 1 and append otherwise.
        if (adapter == null) {
            adapter = new Adapter(list, R.layout.item_my_evaluation_current, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (view.getId() == R.id.item) {
                        RiderOrderEvaluateVoModel model = adapter.getItem(position);
                    }
                }
            });
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerview.setAdapter(adapter);
        } else {
            if (pageNum != 1) {
                adapter.loadMore(list);
            } else {
                adapter.refresh(list);
            }
        }
        // The footer shows once the last page is loaded: with 3 total pages it appears at pageNum
        // 3 and is removed at pageNum 2.
        if (mUserCenterEvaluateModel != null && pageNum == mUserCenterEvaluateModel.getTotalPages()) {
            adapter.setFootView(R.layout.common_footer_view_holder);
        } else {
            adapter.removeFootView();
        }
    }

    public void firstTimeRequestData() {
        // The binding check covers the activity calling this before onCreateView; isFirstTime
        // stays true then, so the call from onCreateView still loads.
        if (isFirstTime && binding != null) {
            isFirstTime = false;
            binding.SwipeRefreshLayout.autoRefresh();
        }
    }

    private void initListener() {
        binding.pageLoadingView.setOnPageLoadListener(new PageLoadWidget.OnPageLoadListener() {
            @Override
            public void onRetryClick() {
                binding.SwipeRefreshLayout.autoRefresh();
            }
        });

        binding.SwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and re-requests both counts and the list for the
                // checked filter; complaint wins, otherwise satisfy is true only when good
                // reputation is checked, so bad reputation sends false.
                pageNum = 1;
                userCenterViewModel.getEvaluationParcelNum("THIS_MONTH");
                userCenterViewModel.complainCount("THIS_MONTH");
                if (binding.complaint.isChecked()) {
                    getComplaintData();
                } else {
                    getData(binding.goodReputation.isChecked());
                }
            }
        });
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Resetting to page 1 makes the new filter's results replace the list instead of
                // being appended to the old one.
                pageNum = 1;
                if (binding.complaint.isChecked()) {
                    getComplaintData();
                } else {
                    getData(binding.goodReputation.isChecked());
                }
                binding.goodReputation.getPaint().setFakeBoldText(binding.goodReputation.isChecked());
                binding.badReputation.getPaint().setFakeBoldText(binding.badReputation.isChecked());
                binding.complaint.getPaint().setFakeBoldText(binding.complaint.isChecked());
            }
        });

        binding.recyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Nothing is requested before a first result arrives or once pageNum reaches the
                // total: with 3 total pages, scrolling at page 3 sends nothing.
                if (mUserCenterEvaluateModel != null && pageNum != mUserCenterEvaluateModel.getTotalPages()) {
                    pageNum++;
                    if (binding.complaint.isChecked()) {
                        getComplaintData();
                    } else {
                        getData(binding.goodReputation.isChecked());
                    }
                }
            }
        });
    }

    /**
     * Requests one page of this month's evaluations, satisfied when satisfy is true and
     * unsatisfied when false, for the same pageNum and page size as the complaint request.
     */
    private void getData(boolean satisfy) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dateRange", "THIS_MONTH");
        params.put("serviceType", "DEDICATED,FAR,WALKER");
        params.put("satisfy", satisfy);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        userCenterViewModel.getEvaluation(params);
    }

    private void getComplaintData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dateRange", "THIS_MONTH");
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("serviceTypes", "DEDICATED,FAR,WALKER");
        userCenterViewModel.complaintList(params);
    }


    /**
     * Type 0 fills the good reputation text, type 1 the negative comment text and any other type
     * the complaint text, formatting num into the string resource. The num part then gets the
     * text_size_10 size through a span.
     */
    private CharSequence getRadioButtonText(int type, String num) {
        String text;
        if (type == 0) {
            text = getString(R.string.good_reputation, num);
        } else if (type == 1) {
            text = getString(R.string.negative_comment, num);
        } else {
            text = getString(R.string.complaint_num, num);
        }
        List<TextColorSizeHelper.SpanInfo> spanLists = new ArrayList<>();
        spanLists.add(new TextColorSizeHelper.SpanInfo(num, (int) getResources().getDimension(R.dimen.text_size_10),
                0, false));
        return TextColorSizeHelper.getTextSpan(getContext(), text, spanLists);
    }

    /**
     * An inner class rather than a static one, because binding uses the fragment's resources and
     * getItemView.
     */
    public class Adapter extends BaseRecyclerAdapter<RiderOrderEvaluateVoModel> {

        public Adapter(Collection<RiderOrderEvaluateVoModel> list, int layoutId, AdapterView.OnItemClickListener itemClickListener) {
            super(list, layoutId, itemClickListener);
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, RiderOrderEvaluateVoModel model, int position) {
            holder.text(R.id.user_type_text, model.getEvaluateType());
            holder.text(R.id.shipping_time, model.getDeliveryTime());
            holder.text(R.id.evaluateTime, model.getDate());
            ImageView imageView = (ImageView) holder.getItemViewById(R.id.user_type);
            // A non-empty assetsId shows the complaint icon whatever isSatisfy returns; only
            // otherwise does satisfy choose between the satisfied and dissatisfied icons.
            if (!TextUtils.isEmpty(model.getAssetsId())) {
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_complaint));
            } else if (model.isSatisfy()) {
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_satisfaction));
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dissatisfaction));
            }

            String[] tips = model.getTips();
            ContentLinerLayout contentLayout = (ContentLinerLayout) holder.getItemViewById(R.id.linerLayout);
            // Row views are recycled, so the old tip views must be cleared first or tips from an
            // earlier item would pile up.
            contentLayout.removeAllViews();
            if (!ArrayUtils.isEmpty(tips)) {
                for (String content : tips) {
                    contentLayout.addView(getItemView(content));
                }
            }

            holder.setClick(R.id.item);
        }
    }

    private View getItemView(String content) {
        ItemPraiseContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_praise_content, null, false);
        binding.content.setText(content);
        return binding.getRoot();
    }

    @Override
    public void onDateUpdate(int type, Object obj) {
        super.onDateUpdate(type, obj);
        // Responses can arrive after the fragment is detached, when getString would throw, so they
        // are dropped.
        if (!isAdded()) {
            return;
        }
        if (type == 1) {
            UserCenterEvaluateModel result = (UserCenterEvaluateModel) obj;
            if (result != null) {
                // The normal state is set before the emptiness check; an empty list switches to
                // state 3 with the no-evaluation message and leaves the adapter as it was.
                binding.pageLoadingView.setPageState(1);
                mUserCenterEvaluateModel = result;
                if ((ArrayUtils.isEmpty(result.getList()))) {
                    binding.pageLoadingView.setPageState(3, getString(R.string.no_evaluation));
                } else {
                    initRecyclerView(result.getList());
                }
            } else {
                // A null list result shows state 2, the same state every failure callback below
                // sets.
                binding.pageLoadingView.setPageState(2);
            }
        } else if (type == 2) {
            EvaluationParcelNumModel mEvaluationParcelNumModel = (EvaluationParcelNumModel) obj;
            if (mEvaluationParcelNumModel != null) {
                binding.goodReputation.setText(getRadioButtonText(0, mEvaluationParcelNumModel.getGoodsNum()));
                binding.badReputation.setText(getRadioButtonText(1, mEvaluationParcelNumModel.getBadNum()));
                binding.orderCompletedNum.setText(mEvaluationParcelNumModel.getCompletedOrders());
                binding.goodReputation.getPaint().setFakeBoldText(binding.goodReputation.isChecked());
            }
        } else if (type == 5) {
            // The count is wrapped in parentheses before formatting, so obj 4 gives " (4)", and
            // that whole text is the span that gets resized.
            binding.complaint.setText(getRadioButtonText(2, " (" + obj + ")"));
        }
        // This runs for every response type, so a refresh that sends three requests stops its
        // spinner at whichever answer comes first.
        binding.SwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onHttpFault(int httpCode, String message) {
        super.onHttpFault(httpCode, message);
        // Failures stop the refresh spinner and show state 2; having no network shows state 4
        // instead.
        binding.SwipeRefreshLayout.finishRefresh();
        binding.pageLoadingView.setPageState(2);
    }

    @Override
    public void onFault(int type, String httpUrl, String msg, String code) {
        super.onFault(type, httpUrl, msg, code);
        binding.SwipeRefreshLayout.finishRefresh();
        binding.pageLoadingView.setPageState(2);
    }

    @Override
    protected void onNoNetWork(int isBackground) {
        super.onNoNetWork(isBackground);
        binding.SwipeRefreshLayout.finishRefresh();
        binding.pageLoadingView.setPageState(4);
    }
}
