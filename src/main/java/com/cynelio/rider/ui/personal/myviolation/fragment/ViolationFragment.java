/*
 * Shows a paged, pull-to-refresh list of the current user's violation deductions, and lets the
 * user open a deduction's detail or start a complaint on it. The fragment holds two filters, type
 * and date. An anonymous RefreshViewHelper reads them, together with its own page counter, each
 * time getParamMap builds request parameters. setDataParam is the way to change the filters: it
 * stores them and reloads from the first page when the helper exists. convert fills each row from
 * a DeductionModel.
 */
package com.cynelio.rider.ui.personal.myviolation.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cynelio.rider.R;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.model.DeductionModel;
import com.cynelio.rider.refresh.BaseListFragment;
import com.cynelio.rider.refresh.RefreshViewHelper;
import com.cynelio.rider.ui.personal.myviolation.ComplaintViolationActivity;
import com.cynelio.rider.ui.personal.myviolation.ViolationDetailActivity;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.SpUserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import java.util.HashMap;

public class ViolationFragment extends BaseListFragment<DeductionModel> {

    /**
     * Filter sent as optionId; when it is null, empty or equal to "0x001", no optionId is sent at
     * all.
     */
    String type ;
    /**
     * Filter sent as deductionDate only when greater than 0; the default 0 sends no date filter.
     */
    long date;

    /**
     * Instantiates the fragment with no arguments and replaces whatever is in the container with
     * id layout. commitAllowingStateLoss lets this run even after the host has saved its state,
     * but the change can then be lost on restore. The commit is scheduled rather than run at once,
     * so the returned instance may not have a view or helper yet when the caller uses it.
     */
    public static ViolationFragment create(Context context, FragmentManager fragmentManager, int layout){
        ViolationFragment payDeductionsFragment = (ViolationFragment) Fragment.instantiate(context,ViolationFragment.class.getName());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(layout,payDeductionsFragment);
        transaction.commitAllowingStateLoss();
        return payDeductionsFragment;
    }

    public String getType() {
        return type;
    }

    public long getDate() {
        return date;
    }



    @Override
    public RefreshViewHelper<DeductionModel> getHelper() {
        return new RefreshViewHelper<DeductionModel>(getContext()) {
            @Override
            public String getUrl() {
                return "/deliveryman-server/deduction/fen/list";
            }

            @Override
            public String getEmptyText() {
                return getString(R.string.no_current_violations);
            }

            @Override
            protected void convert(BaseViewHolder helper, int position, DeductionModel item) {
                helper.setText(R.id.optionName, item.getOptionName());
                helper.setText(R.id.verifyTime, item.getVerifyTime());
                helper.setText(R.id.shipperName, item.getShipperName());
                helper.setText(R.id.appealStateLabel, item.getAppealHint());
                helper.setText(R.id.complaintText, item.getAppealStateLabel());
                helper.setText(R.id.amount,item.getDeductionPunishmentInfo());
                helper.setText(R.id.assetsId,item.getAssetsId());
                helper.setTextColor(R.id.complaintText, getAppealStateColor(item.getAppealState()));
                helper.setGone(R.id.complaint_linearLayout, !item.isAppealButtonEnable());
                helper.setGone(R.id.linerLayout, !item.isBindAssets());
            }

            // Maps an appeal state to a text color; any value not listed falls back to
            // color_333333, the same color as APPEAL. appealState must be non-null, because a
            // switch on a null String throws NullPointerException.
            private int getAppealStateColor(String appealState) {
                switch (appealState) {
                    case "VERIFYING":
                        return getResources().getColor(R.color.color_FF8800);
                    case "APPEAL":
                        return getResources().getColor(R.color.color_333333);
                    case "PASS":
                        return getResources().getColor(R.color.color_36A454);
                    case "NOT_PASS":
                        return getResources().getColor(R.color.color_FF3159);
                    case "TIMEOUT":
                        return getResources().getColor(R.color.color_999999);
                    default:
                        return getResources().getColor(R.color.color_333333);
                }
            }
            @Override
            public HashMap<String, Object> getParamMap() {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("userId", SpUserUtils.getBootString(ViolationFragment.this.getContext(), PropertiesTools.USER_ID));
                hashMap.put("serviceTypeEnum", "DEDICATED");
                if (!TextUtils.isEmpty(type) && !type.equals("0x001")) {
                    hashMap.put("optionId", type);
                }
                if (date > 0) {
                    hashMap.put("deductionDate", date);
                }
                hashMap.put("pageNum", page);
                hashMap.put("pageSize", 10);
                return hashMap;
            }

            @Override
            public int getPageType(){
                return 1;
            }

            @Override
            public int getAdapterItemLayout(){
                return R.layout.item_violation;
            }

            @Override
            public Object[] getParam() {
                return new Object[0];
            }

            @Override
            protected void initOtherView() {
                // Enables both gestures: refresh calls getData with 1 and load-more with 2, both
                // passing false, whereas setDataParam passes true.
                setListViewBoth(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        getData(2, false);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        getData(1, false);
                    }
                });
            }

            @Override
            public OnItemClickListener<DeductionModel> getOnItemClickListener(){
                return new OnItemClickListener<DeductionModel>() {
                    @Override
                    public void onItemClick(View v, int position,  DeductionModel valueModel) {
                        // A tap anywhere on the row opens the detail screen, keyed by the
                        // deduction id.
                        ViolationDetailActivity.start(ViolationFragment.this.getContext(), valueModel.getDeductionId());
                    }
                };
            }

            @Override
            public OnItemChildClickListener<DeductionModel> getOnItemChildClickListener(BaseQuickAdapter baseQuickAdapter){
                // Registering complaintButton as a child click view sends its taps to this child
                // listener instead of the row listener. The id check keeps any other registered
                // child view from opening the complaint screen.
                baseQuickAdapter.addChildClickViewIds(R.id.complaintButton);
                return new OnItemChildClickListener<DeductionModel>() {
                    @Override
                    public void onItemClick(View v, int position, DeductionModel valueModel) {
                        if (v.getId() == R.id.complaintButton) {
                            ComplaintViolationActivity.start(ViolationFragment.this.getContext(), valueModel.getDeductionId());
                        }
                    }
                };
            }

            @Override
            public boolean getShowTitle() {
                return false;
            }

            @Override
            public boolean isShowEmptyView() {
                return true;
            }
        };
    }


    private long getTime(){
        String currentTime = DateUtils.convertDate(new Date().getTime(), "yyyy-MM-dd");
        String currentYear = currentTime.split("-")[0];
        String startTime = currentYear + "-01-01";
        return DateUtils.date2long(startTime, "yyyy-MM-dd");
    }

    /**
     * Stores both filters, then reloads from page 1 with getData(1, true) when the helper exists.
     * If the helper is still null, the values are only stored, and getParamMap reads them on the
     * helper's next request.
     */
    public void setDataParam(String type, long time) {
        this.type = type;
        this.date = time;
        if (getRefreshViewHelper() != null){
            getRefreshViewHelper().getData(1, true);
        }
    }
}
