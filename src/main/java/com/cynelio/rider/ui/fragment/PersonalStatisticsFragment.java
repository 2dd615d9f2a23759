/*
 * Shows one rider statistics page: order counts, on-time and satisfaction percentages, and a
 * three-column grid of tips with their counts. newInstance stores the page number in the
 * arguments. onCreateView creates the binding and view model, reads that number and requests the
 * data. The reply comes back in onDateUpdate under code 1, and loadData then fills every view and
 * sets a new grid adapter.
 */
package com.cynelio.rider.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.databinding.FragmentPersonalStatisticsBinding;
import com.cynelio.rider.model.PersonalStatisticsModel;
import com.cynelio.rider.viewmodel.PersonalStatisticsViewModel;

/**
 * 个人中心  个人统计
 */
public class PersonalStatisticsFragment extends BaseFragment {

    private FragmentPersonalStatisticsBinding personalStatisticsBinding;
    private PersonalStatisticsViewModel personalStatisticsViewModel;
    /**
     * Argument key for the page number given to newInstance.
     */
    private static String FRAGMENT_NUMBER = "FRAGMENT_NUMBER";
    /**
     * Stays 0 when no arguments are set, since Bundle.getInt defaults to 0.
     */
    private int pageNumber;

    public static PersonalStatisticsFragment newInstance(int pageNumber) {
        Bundle args = new Bundle();
        // Kept in the arguments so the value survives the fragment being recreated by the system.
        args.putInt(FRAGMENT_NUMBER, pageNumber);
        PersonalStatisticsFragment personalStatisticsFragment = new PersonalStatisticsFragment();
        personalStatisticsFragment.setArguments(args);
        return personalStatisticsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        personalStatisticsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_statistics, container, false);
        personalStatisticsViewModel = ViewModelProviders.of(this).get(PersonalStatisticsViewModel.class);
        personalStatisticsViewModel.init(getActivity(), this);
        // Must run before getData, which sends pageNumber with the request.
        getExtras();
        getData();
        return personalStatisticsBinding.getRoot();
    }

    private void getExtras() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageNumber = bundle.getInt(FRAGMENT_NUMBER);
        }
    }

    public void getData() {
        personalStatisticsViewModel.getPersonalStatisticsData(getActivity(), pageNumber + "");
        // Three columns; the adapter is only attached later, in loadData.
        personalStatisticsBinding.grid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    private void loadData(PersonalStatisticsModel model) {
        // getOrderCount is already a String, while the int counts are turned into strings so
        // setText does not take them as resource ids.
        personalStatisticsBinding.orderNumber.setText(model.getOrderCount());
        personalStatisticsBinding.takeoutCount.setText(model.getTakeoutCount() + "");
        personalStatisticsBinding.farOrderCount.setText(model.getFarOrderCount() + "");
        personalStatisticsBinding.expressCount.setText(model.getExpressCount() + "");

        // With no orders the percentage reads N/A with its tag hidden; with orders, 0 shows as a
        // plain 0, and any other value, such as 95, shows with the tag.
        if(TextUtils.isEmpty(model.getOrderCount()) || model.getOrderCount().equals("0")){
            personalStatisticsBinding.inTime.setText("N/A");
            personalStatisticsBinding.intTimeTag.setVisibility(View.GONE);
        }else {
            if (model.getInTimePercent() == 0){
                personalStatisticsBinding.inTime.setText("0");
                personalStatisticsBinding.intTimeTag.setVisibility(View.GONE);
            }else {
                personalStatisticsBinding.inTime.setText(model.getInTimePercent() + "");
                personalStatisticsBinding.intTimeTag.setVisibility(View.VISIBLE);
            }
        }

        // Same rule for satisfaction, also decided by the order count.
        if (TextUtils.isEmpty(model.getOrderCount()) || model.getOrderCount().equals("0")){
            personalStatisticsBinding.satisfaction.setText("N/A");
            personalStatisticsBinding.satisfactionTag.setVisibility(View.GONE);
        } else {
            if (model.getCustomSatisfyPercent() == 0) {
                personalStatisticsBinding.satisfaction.setText("0");
                personalStatisticsBinding.satisfactionTag.setVisibility(View.GONE);
            } else {
                personalStatisticsBinding.satisfaction.setText(model.getCustomSatisfyPercent() + "");
                personalStatisticsBinding.satisfactionTag.setVisibility(View.VISIBLE);
            }
        }

        // A new adapter is set on each reply, and its item click listener does nothing.
        personalStatisticsBinding.grid.setAdapter(new BaseRecyclerAdapter<PersonalStatisticsModel.TipsModel>(model.getTips(), R.layout.view_personal_statistics_item, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        }) {
            @Override
            protected void onBindViewHolder(RecyclerViewHolder holder, PersonalStatisticsModel.TipsModel model1, int position) {
                // The count is appended only when positive: content X with count 3 becomes "X 3",
                // while a count of 0 leaves just X.
                holder.text(R.id.content, model1.getContent() + (model1.getCount() <= 0 ? "" : (" " + model1.getCount())));
                // Any non-zero count gets the green frame and text; zero gets the gray ones.
                if (model1.getCount() != 0) {
                    holder.image(R.id.back_ground, R.drawable.green_line_white_angle);
                    holder.textColorId(R.id.content, R.color.button_green);
                } else {
                    holder.image(R.id.back_ground, R.drawable.gray_line_white_angle);
                    holder.textColorId(R.id.content, R.color.gray_text_deep);
                }
            }
        });
    }

    @Override
    public void onDateUpdate(int requestCode, Object obj) {
        super.onDateUpdate(requestCode, obj);
        // Only code 1, the statistics reply, is handled; other codes are ignored here.
        switch (requestCode) {
            case 1:
                loadData((PersonalStatisticsModel) obj);
                break;
        }
    }

    /**
     * Failures get only the base class handling, so the views keep whatever they showed before.
     */
    @Override
    public void onFault(int checkid, String faultcode, String faultstring, String requestid) {
        super.onFault(checkid, faultcode, faultstring, requestid);
    }

    @Override
    public void onHttpFault(int checkid, String errorcode) {
        super.onHttpFault(checkid, errorcode);
    }
}
