/*
 * Loads reward records through UserCenterViewModel and shows them in a pull-to-refresh list made
 * of one summary card. When the view is created, the fragment registers itself as the view model's
 * callback. It then auto-refreshes once, and the refresh listener calls rewardRecord(1).
 * onDateUpdate gets the result and turns it into a single-item list for the adapter, or into the
 * no-income or failure state. onHttpFault, onFault and onNoNetWork stop the spinner and show a
 * failure or no-network state. Each card lists one inflated view per ChildModel under a title
 * taken from getTotalText.
 */
package com.cynelio.rider.ui.personal.myincome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.databinding.FragmentExceptionalRecordBinding;
import com.cynelio.rider.databinding.ItemExceptionalContentBinding;
import com.cynelio.rider.model.MyIncomeModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.view.PageLoadWidget;
import com.cynelio.rider.viewmodel.UserCenterViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 上月奖励
 */
public class LastExceptionalRecordFragment extends BaseFragment {
    private FragmentExceptionalRecordBinding binding;
    /**
     * Set false by the first successful firstTimeRequestData call and never set back, so later
     * view recreations do not auto-refresh again.
     */
    private boolean isFirstTime = true;
    private UserCenterViewModel userCenterViewModel;
    /**
     * Tied to the current view; onCreateView nulls it so the next initRecyclerView installs a
     * fresh adapter on the new RecyclerView.
     */
    private Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exceptional_record, container, false);
        adapter = null;
        // The view model is scoped to this fragment, and init registers the fragment so its
        // callbacks below receive the results.
        userCenterViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);
        userCenterViewModel.init(getContext(), this);
        firstTimeRequestData();
        initListener();
        return binding.getRoot();
    }


    @Override
    public void onDateUpdate(int action, Object obj) {
        super.onDateUpdate(action, obj);
        // Results that arrive after the fragment is detached are ignored; getString would fail
        // without an attached host.
        if (!isAdded()){
            return;
        }
        switch (action) {
            // Action 4 is the only one with reward data; other actions skip straight to
            // finishRefresh.
            case 4:
                MyIncomeModel moyIncomeModel= (MyIncomeModel) obj;
                if (moyIncomeModel!=null){
                    // Set to the loaded state first; an empty list replaces it below with state 3
                    // and the no-income text.
                    binding.pageLoadingView.setPageState(1);
                    if (!ArrayUtils.isEmpty(moyIncomeModel.getList())){
                        // Copies total and list into one model so the list holds exactly one card,
                        // e.g. a response with three children shows one card with three rows.
                        MyIncomeModel model=new MyIncomeModel();
                        model.setTotal(moyIncomeModel.getTotal());
                        model.setList(moyIncomeModel.getList());
                        initRecyclerView(Collections.singletonList(model));
                    }else {
                        binding.pageLoadingView.setPageState(3,getString(R.string.no_income));
                    }
                }else {
                    // A null result uses state 2, the same as a network or server fault.
                    binding.pageLoadingView.setPageState(2);
                }
                break;
            default:
                break;
        }
        // The refresh animation ends here for any handled or unhandled action, as long as the
        // fragment is attached.
        binding.SwipeRefreshLayout.finishRefresh();
    }


    @Override
    public void onHttpFault(int action, String msg) {
        super.onHttpFault(action, msg);
        binding.SwipeRefreshLayout.finishRefresh();
        // Both fault callbacks use state 2, whose retry click runs autoRefresh again.
        binding.pageLoadingView.setPageState(2);
    }

    @Override
    public void onFault(int action, String errorCode, String errorTitle, String errorMessage) {
        super.onFault(action, errorCode, errorTitle, errorMessage);
        binding.SwipeRefreshLayout.finishRefresh();
        binding.pageLoadingView.setPageState(2);
    }

    @Override
    protected void onNoNetWork(int action) {
        super.onNoNetWork(action);
        binding.SwipeRefreshLayout.finishRefresh();
        // No network gets its own state 4 instead of the generic failure state.
        binding.pageLoadingView.setPageState(4);
    }

    /**
     * 初始化适配器
     */
    private void initRecyclerView(List<MyIncomeModel> list) {
        // The layout manager and adapter are set once per view; later loads only pass the new list to
        // refresh.
        if (adapter==null) {
            adapter = new Adapter(list, R.layout.item_exceptional_record);
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerview.setAdapter(adapter);
        }else {
            adapter.refresh(list);
        }
    }
    /**
     * 首次进入自动刷新
     */
    public void firstTimeRequestData() {
        // Does nothing before onCreateView has created the binding, leaving the flag set for a
        // later call.
        if (isFirstTime && binding != null) {
            isFirstTime = false;
            binding.SwipeRefreshLayout.autoRefresh();
        }
    }

    /**
     * 绑定刷新和重试事件
     */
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
                // Every pull, auto refresh and retry goes through this listener to getData.
                getData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Asks for period 1; the current-month fragment uses 0 with the same callbacks.
        userCenterViewModel.rewardRecord(1);
    }

    /**
     * 适配器
     */
    public class Adapter extends BaseRecyclerAdapter<MyIncomeModel> {

        public Adapter(Collection<MyIncomeModel> mDatas, int layoutId) {
            super(mDatas, layoutId);
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, MyIncomeModel model, int position) {
            holder.text(R.id.title,model.getTotalText());
            List<MyIncomeModel.ChildModel> list=model.getList();
            LinearLayout linearLayout=(LinearLayout) holder.getItemViewById(R.id.exceptional_linearLayout);
            // Clearing first keeps a recycled row from showing children left over from an earlier
            // bind.
            linearLayout.removeAllViews();
            if (!ArrayUtils.isEmpty(list)){
                for (MyIncomeModel.ChildModel childModel:list){
                    linearLayout.addView(getItemView(childModel));
                }
            }
        }
    }

    /**
     * 获取ItemView
     */
    private View getItemView(MyIncomeModel.ChildModel childModel) {
        // The local binding shadows the fragment's field; it is only the small per-child layout,
        // inflated detached so addView can attach it.
        ItemExceptionalContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_exceptional_content, null, false);
        binding.setModel(childModel);
        return binding.getRoot();
    }
}
