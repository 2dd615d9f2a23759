/*
 * Shows last month's evaluations in three radio tabs (good, bad and complaints), ten rows per page
 * in a RecyclerView with pull-to-refresh. A refresh, a tab change or a scroll to the end builds a
 * request map from the checked button and the shared pageNum, then passes it to
 * UserCenterViewModel. Results come back through onDateUpdate by request code: 1 fills the list, 2
 * sets the good/bad counts and completed orders, and 5 sets the complaint count.
 * mUserCenterEvaluateModel keeps the last list response, so its totalPages decides the footer and
 * stops paging. The fault and no-network callbacks end the refresh and switch the loading widget's
 * state.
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

public class LastEvaluationFragment extends BaseFragment {

    private FragmentEvaluationBinding binding;
    /**
     * Guards firstTimeRequestData so the automatic refresh runs at most once per created
     * view.
     */
    private boolean isFirstTime = true;
    private UserCenterViewModel userCenterViewModel;
    /**
     * The 1-based page sent with each request. Refresh and tab changes reset it to 1, and only
     * onLoadMore increments it, so it also tells initRecyclerView whether to replace the rows or
     * append to them.
     */
    private int pageNum = 1;
    private Adapter adapter;
    /**
     * The last non-null response for request code 1. It stays null until the first one arrives,
     * which keeps onLoadMore from paging before totalPages is known.
     */
    private UserCenterEvaluateModel mUserCenterEvaluateModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_evaluation, container, false);
        userCenterViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);
        userCenterViewModel.init(getContext(), this);
        // Clearing adapter and re-arming isFirstTime gives a recreated view a fresh Adapter on its
        // new RecyclerView. It also triggers an automatic refresh, because binding is already set
        // when firstTimeRequestData runs next.
        adapter = null;
        isFirstTime = true;
        firstTimeRequestData();
        initListener();
        binding.pageLoadingView.setPageState(1);
        return binding.getRoot();
    }


    /**
     * Creates and attaches the adapter on the first result; after that, page 1 replaces the rows
     * and later pages append. The footer shows only on the last page: with totalPages 3, loading
     * page 3 adds common_footer_view_holder, while pages 1 and 2 remove it.
     */
    private void initRecyclerView(List<RiderOrderEvaluateVoModel> list) {
        if (adapter == null) {
            adapter = new Adapter(list, R.layout.item_my_evaluation_current, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (view.getId() == R.id.item) {
                        RiderOrderEvaluateVoModel temp = adapter.getItem(position);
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
        if (mUserCenterEvaluateModel != null && pageNum == mUserCenterEvaluateModel.getTotalPages()) {
            adapter.setFootView(R.layout.common_footer_view_holder);
        } else {
            adapter.removeFootView();
        }
    }

    /**
     * A call made before onCreateView does nothing and leaves isFirstTime set, so the refresh
     * still happens once the view exists.
     */
    public void firstTimeRequestData() {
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
                // Refresh restarts at page 1, asks again for last month's counts and complaint
                // count, and reloads the checked tab. The complaint tab uses its own request;
                // otherwise satisfy is true for the good tab and false for the bad one.
                pageNum = 1;
                userCenterViewModel.getEvaluationParcelNum("LAST_MONTH");
                userCenterViewModel.complainCount("LAST_MONTH");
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
                // A tab switch restarts at page 1 without reloading the counts, then bolds only
                // the checked button's text.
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
                // Nothing is sent before a list response exists or once pageNum reaches
                // totalPages. For example, with totalPages 2, scrolling after page 2 has loaded
                // sends no request.
                if (mUserCenterEvaluateModel == null || pageNum == mUserCenterEvaluateModel.getTotalPages()) {
                    return;
                }
                pageNum++;
                if (binding.complaint.isChecked()) {
                    getComplaintData();
                } else {
                    getData(binding.goodReputation.isChecked());
                }
            }
        });
    }

    /**
     * Fixed to LAST_MONTH and a page size of 10; isSatisfy selects good (true) or bad (false)
     * evaluations for the same service types.
     */
    private void getData(boolean isSatisfy) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dateRange", "LAST_MONTH");
        map.put("serviceType", "DEDICATED,FAR,WALKER");
        map.put("satisfy", isSatisfy);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        userCenterViewModel.getEvaluation(map);
    }

    /**
     * Requests the complaint list for the same month and page size; this request passes the
     * service types under the key "serviceTypes".
     */
    private void getComplaintData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dateRange", "LAST_MONTH");
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("serviceTypes", "DEDICATED,FAR,WALKER");
        userCenterViewModel.complaintList(map);
    }

    /**
     * Fills the tab label's string resource with count, then passes a span for the count text,
     * sized by text_size_10, to TextColorSizeHelper. Type 0 is good, 1 is negative, and any other
     * value gives the complaint label.
     */
    private CharSequence getRadioButtonText(int type, String count) {
        String string = "";
        switch (type) {
            case 0:
                string = getString(R.string.good_reputation, count);
                break;
            case 1:
                string = getString(R.string.negative_comment, count);
                break;
            default:
                string = getString(R.string.complaint_num, count);
                break;
        }

        List<TextColorSizeHelper.SpanInfo> list = new ArrayList<>();
        list.add(new TextColorSizeHelper.SpanInfo(count, (int) (getResources().getDimension(R.dimen.text_size_10)), 0, false));

        return TextColorSizeHelper.getTextSpan(getContext(), string, list);
    }

    @Override
    public void onDateUpdate(int requestCode, Object obj) {
        super.onDateUpdate(requestCode, obj);
        // Results that arrive after the fragment is detached are dropped, because getString and
        // getResources need an attached fragment.
        if (!isAdded()) {
            return;
        }
        switch (requestCode) {
            case 1:
                UserCenterEvaluateModel model = (UserCenterEvaluateModel) obj;
                if (model != null) {
                    // A non-null response is kept even when it is empty. An empty list shows
                    // no_evaluation and leaves the existing rows as they are; a null response
                    // shows page state 2, as the fault callbacks do.
                    binding.pageLoadingView.setPageState(1);
                    mUserCenterEvaluateModel = model;
                    if (ArrayUtils.isEmpty(model.getList())) {
                        binding.pageLoadingView.setPageState(3, getString(R.string.no_evaluation));
                        break;
                    }
                    initRecyclerView(model.getList());
                } else {
                    binding.pageLoadingView.setPageState(2);
                }
                break;
            case 2:
                EvaluationParcelNumModel data = (EvaluationParcelNumModel) obj;
                if (data != null) {
                    binding.goodReputation.setText(getRadioButtonText(0, data.getGoodsNum()));
                    binding.badReputation.setText(getRadioButtonText(1, data.getBadNum()));
                    binding.orderCompletedNum.setText(data.getCompletedOrders());
                    // Reapplies the bold flag to the good tab after its label text is replaced.
                    binding.goodReputation.getPaint().setFakeBoldText(binding.goodReputation.isChecked());
                }
                break;
            case 5:
                // The count arrives as a bare object and is wrapped, so a value of 4 becomes "
                // (4)"; that string is both the format argument and the spanned text.
                binding.complaint.setText(getRadioButtonText(2, " (" + obj + ")"));
                break;
        }
        // Every request code ends the pull-to-refresh animation, including codes the switch does
        // not handle.
        binding.SwipeRefreshLayout.finishRefresh();
    }

    /**
     * Both failure callbacks stop the spinner and show page state 2; the no-network callback below
     * uses state 4 instead.
     */
    @Override
    public void onHttpFault(int code, String errorMessage) {
        super.onHttpFault(code, errorMessage);
        binding.SwipeRefreshLayout.finishRefresh();
        binding.pageLoadingView.setPageState(2);
    }

    @Override
    public void onFault(int code, String tag, String errorCode, String errorMessage) {
        super.onFault(code, tag, errorCode, errorMessage);
        binding.SwipeRefreshLayout.finishRefresh();
        binding.pageLoadingView.setPageState(2);
    }

    @Override
    protected void onNoNetWork(int resId) {
        super.onNoNetWork(resId);
        binding.SwipeRefreshLayout.finishRefresh();
        binding.pageLoadingView.setPageState(4);
    }

    /**
     * Binds one evaluation per row: the type text, delivery and evaluation times, an icon, and one
     * tip view per tip string.
     */
    public class Adapter extends BaseRecyclerAdapter<RiderOrderEvaluateVoModel> {

        public Adapter(Collection<RiderOrderEvaluateVoModel> list, int itemLayoutId, AdapterView.OnItemClickListener mOnItemClickListener) {
            super(list, itemLayoutId, mOnItemClickListener);
        }


        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, RiderOrderEvaluateVoModel item, int position) {
            holder.text(R.id.user_type_text, item.getEvaluateType());
            holder.text(R.id.shipping_time, item.getDeliveryTime());
            holder.text(R.id.evaluateTime, item.getDate());

            // A non-empty assetsId takes precedence and shows the complaint icon; otherwise
            // isSatisfy chooses the satisfied or dissatisfied icon.
            ImageView imageView = ((ImageView) holder.getItemViewById(R.id.user_type));
            if (!TextUtils.isEmpty(item.getAssetsId())) {
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_complaint));
            } else if (item.isSatisfy()) {
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_satisfaction));
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dissatisfaction));
            }
            String[] tips = item.getTips();

            ContentLinerLayout linerLayout = (ContentLinerLayout) holder.getItemViewById(R.id.linerLayout);
            // Rows are recycled, so tip views from the previously bound item are cleared before
            // this item's tips are added.
            linerLayout.removeAllViews();

            if (!ArrayUtils.isEmpty(tips)) {
                for (String content : tips) {
                    linerLayout.addView(getItemView(content));
                }
            }
            // Registers the R.id.item view for clicks; this is the id the item click listener
            // checks.
            holder.setClick(R.id.item);
        }
    }

    /**
     * The view is inflated without a parent, so its layout parameters are supplied when
     * ContentLinerLayout adds it.
     */
    private View getItemView(String content) {
        ItemPraiseContentBinding view = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_praise_content, null, false);
        view.content.setText(content);
        return view.getRoot();
    }

}
