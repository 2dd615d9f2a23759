/*
 * Shows the progress history of one appeal. The appeal id arrives as a string extra, and initData
 * fetches the appeal detail once, when the screen is created, and binds it to the layout. When the
 * history list is not empty, initData hands it to initDataList. That method builds the
 * RecyclerView adapter on the first call and only refreshes it afterwards, and its row binding
 * draws a vertical timeline whose look depends on each row's position.
 */
package com.cynelio.rider.ui.personal.myviolation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityViolationListBinding;
import com.cynelio.rider.databinding.ItemViolationListBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.AppealDetailListModel;
import com.cynelio.rider.util.ArrayUtils;

import java.util.List;

public class ViolationListActivity extends BaseActivity implements View.OnClickListener{

    private ActivityViolationListBinding binding;
    private BaseRecyclerAdapter adapter;

    /**
     * Launches the history screen for the given appeal id, stored as a string extra under the key
     * "appealId" that initData reads back.
     */
    public static void start(Context context,String appealId) {
        Intent starter = new Intent(context, ViolationListActivity.class);
        starter.putExtra("appealId", appealId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_violation_list);
        initView();
        // Loading once in onCreate means the history is not refetched when the user returns to
        // this screen.
        initData();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.complaints_details);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, null));
        binding.titleLayout.imageLeft.setOnClickListener(this);
    }
    /**
     * Requests the appeal detail with a loading dialog; a null body or an empty history leaves the
     * list untouched, and failures only show the message as a toast.
     */
    private void initData() {
        // /deliveryman-server/appeal/detail GET

        BaseSubscribe.create().bindLifecycle(getBaseContext())
                .showDialog(this, getString(R.string.loading))
                .url("/deliveryman-server/appeal/detail")
                .getParams("appealId", getIntent().getStringExtra("appealId"))
                .get(new OnSimpleResultListener(){
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        AppealDetailListModel data = result.getObject(AppealDetailListModel.class);
                        if (data != null) {
                            binding.setModel(data);

                            // An empty history skips the list, so no adapter is created and the
                            // RecyclerView stays empty.
                            if (!ArrayUtils.isEmpty(data.getAppealHistory())){

                                initDataList(data.getAppealHistory());
                            }

                        }
                    }

                    @Override
                    public void onFault(String errorCode, String errorCodeDes, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onHttpFault(String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * The first call creates the adapter and attaches it with a vertical LinearLayoutManager;
     * later calls pass the new list to refresh on the existing adapter.
     */
    private void initDataList(List<AppealDetailListModel.AppealHistory> data) {
        if (adapter == null) {
            // Row taps go to an empty listener, so tapping a history entry does nothing.
            adapter = new BaseRecyclerAdapter<AppealDetailListModel.AppealHistory>(data, R.layout.item_violation_list, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }


            }) {
                @Override
                protected void onHeadViewBindHolder(RecyclerViewHolder holder, int position) {
                    super.onHeadViewBindHolder(holder, position);

                }

                @Override
                protected void onBindViewHolder(RecyclerViewHolder holder, AppealDetailListModel.AppealHistory appealHistoryModel, int position) {

                    // Binds the data-binding object to the already inflated row view and sets this
                    // entry as its model.
                    ItemViolationListBinding itemViolationListBinding = DataBindingUtil.bind(holder.itemView);
                    itemViolationListBinding.setModel(appealHistoryModel);
                    // The first row gets a white top line, the current-progress icon and a visible
                    // bottom line. The last row, where position equals adapter.getItemCount() - 1,
                    // hides its bottom line and uses the finished icon. For three entries, rows 0,
                    // 1 and 2 take the first, middle and last looks; with one entry the first-row
                    // check wins, so its bottom line stays visible.
                    if (position == 0) {
                        itemViolationListBinding.lineBottom.setVisibility(View.VISIBLE);
                        itemViolationListBinding.lineTop.setImageDrawable(getDrawable(R.color.white));
                        itemViolationListBinding.icon.setImageDrawable(getDrawable(R.mipmap.progress_current));
                    } else if (position == adapter.getItemCount() - 1) {
                        itemViolationListBinding.lineBottom.setVisibility(View.GONE);
                        itemViolationListBinding.lineTop.setImageDrawable(getDrawable(R.color.gray_line));
                        itemViolationListBinding.icon.setImageDrawable(getDrawable(R.mipmap.progress_over));
                    } else {
                        // Middle rows have a gray top line and a visible bottom line.
                        itemViolationListBinding.lineBottom.setVisibility(View.VISIBLE);
                        itemViolationListBinding.lineTop.setImageDrawable(getDrawable(R.color.gray_line));
                        itemViolationListBinding.icon.setImageDrawable(getDrawable(R.mipmap.progress_over));
                    }

                }
            };
            // The adapter is attached only once; every later list goes through refresh.
            binding.recyclerview.setAdapter(adapter);
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.refresh(data);
        }
    }

    /**
     * Only the back arrow is registered, and tapping it closes the screen.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.titleLayout.imageLeft) {
            onBackPressed();
        }
    }
}
