/*
 * Shows a paged, pull-to-refresh list of deduction records loaded from a server endpoint, filtered
 * by an optional type and date. `create` builds the fragment and swaps it into a container.
 * `setDataParam` stores the filters and reloads the first page when the list helper already
 * exists. `getHelper` supplies an anonymous `RefreshViewHelper` that provides the URL and request
 * parameters, binds each row and wires the clicks. A row tap opens the detail screen and the
 * complaint button opens the complaint screen, both keyed by the record's deduction id.
 */
package com.cynelio.rider.ui.personal.mynewincome.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cynelio.rider.R;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.databinding.ViewAccountBinding;
import com.cynelio.rider.model.DeductionModel;
import com.cynelio.rider.refresh.BaseListFragment;
import com.cynelio.rider.refresh.RefreshViewHelper;
import com.cynelio.rider.ui.personal.myviolation.ComplaintViolationActivity;
import com.cynelio.rider.ui.personal.myviolation.ViolationDetailActivity;
import com.cynelio.rider.util.SpUserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 1. Use Fragment.instantiate to create
 * 2. call setDataParam to load data
 */
public class AccountFragment extends BaseListFragment<DeductionModel> {

    /**
     * Filters read by `getParamMap` each time a request is built; only `setDataParam` assigns
     * them.
     */
    String type;
    long date;

    /**
     * `commitAllowingStateLoss` lets the replace go through even after the activity's state is
     * saved, instead of throwing. The commit is scheduled rather than run at once, so the returned
     * fragment has no view yet when the caller receives it.
     */
    public static AccountFragment create(Context context, FragmentManager manager, int targetViewId) {
        AccountFragment fragment = (AccountFragment) Fragment.instantiate(context, AccountFragment.class.getName());
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(targetViewId, fragment);
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    public String getType() {
        return type;
    }

    public long getDate() {
        return date;
    }

    @NonNull
    @Override
    public RefreshViewHelper<DeductionModel> getHelper() {
        return new RefreshViewHelper<DeductionModel>(getContext()) {

            @Override
            public String getUrl() {
                return "/deliveryman-server/deduction/fen/list";
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, int position, DeductionModel item) {
                helper.setText(R.id.income_money, item.getOptionName());
                helper.setText(R.id.expend_money, item.getAmount());
                LinearLayout linearLayout = helper.getView(R.id.linearLayout);
            }

            private View getView() {
                ViewAccountBinding viewAccountBinding = DataBindingUtil.inflate(
                        AccountFragment.this.getLayoutInflater(), R.layout.view_account, null, false);
                viewAccountBinding.details.getPaint().setFlags(viewAccountBinding.details.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                viewAccountBinding.details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                return viewAccountBinding.getRoot();
            }

            // Built fresh for every request so it reflects the current `type`, `date` and page.
            // For example, `type` "3" and `date` 0 give `userId`, `optionId`="3", `pageNum` and
            // `pageSize`=10, with no `deductionDate`.
            @Override
            public HashMap<String, Object> getParamMap() {
//                optionId：扣款类型  deductionDate：扣款日期
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("userId", SpUserUtils.getBootString(AccountFragment.this.getContext(), PropertiesTools.USER_ID));
                // A null or empty `type`, or the literal "0x001", leaves `optionId` out of the
                // request entirely.
                if (!TextUtils.isEmpty(type) && !type.equals("0x001"))
                    paramsMap.put("optionId", type);
                // A `date` of zero or below sends no `deductionDate`, so the server receives no
                // date filter.
                if (date > 0)
                    paramsMap.put("deductionDate", date);
                // `pageNum` takes the page value in scope at request time, and the page size is
                // fixed at 10.
                paramsMap.put("pageNum", page);
                paramsMap.put("pageSize", 10);
                return paramsMap;
            }

            @Override
            public Object[] getParam() {
                return new Object[0];
            }

            @Override
            protected void initOtherView() {
                // Refresh passes 1 and load-more passes 2 to `getData`, both with false as the
                // second argument; `setDataParam` calls it with 1 and true.
                setListViewBoth(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        getData(2, false);
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        getData(1, false);
                    }
                });
            }

            @Override
            public OnItemClickListener<DeductionModel> getOnItemClickListener() {
                return new OnItemClickListener<DeductionModel>() {
                    @Override
                    public void onItemClick(View view, int position, DeductionModel data) {
                        ViolationDetailActivity.start(AccountFragment.this.getContext(), data.getDeductionId());
                    }
                };
            }

            @Override
            public OnItemChildClickListener<DeductionModel> getOnItemChildClickListener(BaseQuickAdapter adapter) {
                // The complaint button id must be registered on the adapter before its taps reach
                // the child click listener below.
                adapter.addChildClickViewIds(R.id.complaintButton);
                return new OnItemChildClickListener<DeductionModel>() {
                    @Override
                    public void onItemClick(View view, int position, DeductionModel bean) {
                        if (view.getId() == R.id.complaintButton) {
                            ComplaintViolationActivity.start(AccountFragment.this.getContext(), bean.getDeductionId());
                        }
                    }
                };
            }

            @Override
            public boolean getShowTitle() {
                return false;
            }

            @Override
            public int getAdapterItemLayout() {
                return R.layout.item_account;
            }

            @Override
            public int getPageType() {
                return 1;
            }
        };
    }

    /**
     * Before the list helper exists, for example just after `create`, nothing is fetched here. The
     * values are still stored and are read by `getParamMap` when the next request is built.
     */
    public void setDataParam(String type, long date) {
        this.type = type;
        this.date = date;
        if (getRefreshViewHelper() != null)
            getRefreshViewHelper().getData(1, true);
    }
}
