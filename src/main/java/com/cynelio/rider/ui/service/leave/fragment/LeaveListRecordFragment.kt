/*
 * Shows the signed-in user's leave records as a paged list that supports both pull-to-refresh and
 * load-more, and each row opens that record's detail screen. The fragment supplies an anonymous
 * RefreshViewHelper that provides the request path, the query parameters, the row layout and the
 * per-row binding, while the base classes perform the loading. The query parameters are the user
 * id from stored preferences, the page, the page size and a createTime sort key. Once the fragment
 * first becomes visible, it listens for leave submit and cancel events. On either event it reloads
 * the list with the same call that pull-to-refresh uses, so changes made on other screens appear
 * here.
 */
package com.cynelio.rider.ui.service.leave.fragment

import com.cynelio.rider.R
import com.cynelio.rider.base.AppContext
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools
import com.cynelio.rider.http.LiveEventDataModel
import com.cynelio.rider.refresh.BaseListFragment
import com.cynelio.rider.refresh.RefreshViewHelper
import com.cynelio.rider.ui.service.leave.detail.LeaveDetailActivity
import com.cynelio.rider.ui.service.leave.model.LeaveConfig
import com.cynelio.rider.ui.service.leave.model.LeaveRecordModel
import com.cynelio.rider.util.SpUserUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 请假记录
 *
 */
class LeaveListRecordFragment : BaseListFragment<LeaveRecordModel>() {

    /**
     * Each call builds a new helper bound to the host activity; page and pageSize read in
     * getParamMap are members of this helper, not of the fragment.
     */
    override fun getHelper(): RefreshViewHelper<LeaveRecordModel> {
        return object : RefreshViewHelper<LeaveRecordModel>(activity) {

            override fun getUrl(): String {
                return "/deliveryman-server/leave-record/list";
            }

            /**
             * Every value is sent as a string, including the page numbers, and the sort key is
             * passed through unchanged with its leading minus.
             */
            override fun getParamMap(): HashMap<String, Any> {
                return HashMap<String, Any>().apply {
                    // The employee id is read from stored preferences each time the map is built,
                    // so every request carries whatever user id is saved at that moment.
                    this["employeeId"] = SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID)
                    this["pageNum"] = page.toString()
                    this["pageSize"] = pageSize.toString()
                    this["sorts"] = "-createTime"
                }
            }

            override fun initOtherView() {
                // Pull-to-refresh calls getData with 1 and load-more calls it with 2; the event
                // observers in onFirstUserVisible reuse the form with 1.
                setListViewBoth(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        getData(1, false)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        getData(2, false)
                    }

                })
            }

            override fun convert(baseViewHolder: BaseViewHolder, position: Int, model: LeaveRecordModel) {
                // The base binding runs first, so the fields set below take effect after it.
                super.convert(baseViewHolder, position, model)

                baseViewHolder.setText(R.id.leave_type_name, getString(R.string.leave_record_item_type, model.holidayRuleName))
                baseViewHolder.setText(R.id.leave_time, model.createTimeShow)
                baseViewHolder.setText(R.id.leave_start_time, getString(R.string.leave_record_item_start_time, model.leaveStartTimeShow))
                baseViewHolder.setText(R.id.leave_end_time, getString(R.string.leave_record_item_end_time, model.leaveEndTimeShow))
                baseViewHolder.setText(R.id.leave_status, model.statusName)
                baseViewHolder.setText(R.id.leave_content, getString(R.string.leave_record_item_title2, model.submitName))
                // The status text colour comes from LeaveConfig, chosen by the record's numeric
                // status rather than by its displayed name.
                baseViewHolder.setTextColor(R.id.leave_status, LeaveConfig.getStatusColor(model.status))

                // The spacer is shown only above the first row; for example, position 0 passes
                // false and stays visible, while position 3 passes true and is hidden.
                baseViewHolder.setGone(R.id.space, position != 0)
            }


            override fun getOnItemClickListener(): OnItemClickListener<LeaveRecordModel> {
                // Uses the fragment's activity; if the fragment is detached, activity is null and
                // the tap does nothing, otherwise the detail screen opens for that row's
                // leaveRecordId.
                return OnItemClickListener<LeaveRecordModel> { view, i, model -> this@LeaveListRecordFragment.activity?.let { LeaveDetailActivity.create(it, model.leaveRecordId) } }
            }

            override fun isShowFooter(): Boolean {
                return true
            }

            override fun getShowTitle(): Boolean {
                return false
            }

            override fun getAdapterItemLayout(): Int {
                return R.layout.view_leave_record_item
            }

            override fun getParam(): Array<Any>? {
                return null
            }

            /**
             * Sample body in the list endpoint's response envelope: a result code, a businessMsg
             * block, and detailMsg holding the paging fields and a list of two records.
             */
            override fun getHttpTestData(): String {
                return "  {\n" +
                        "\t\"resultCode\": \"0\",\n" +
                        "\t\"businessMsg\": {\n" +
                        "\t\t\"businessCode\": 0,\n" +
                        "\t\t\"businessNote\": \"Success\",\n" +
                        "\t\t\"origin\": \"\",\n" +
                        "\t\t\"errorStacks\": [],\n" +
                        "\t\t\"traceId\": \"693f88385edc9e43\"\n" +
                        "\t},\n" +
                        "\n" +
                        "    \"detailMsg\": {\n" +
                        "        \"pageNum\": 1,\n" +
                        "        \"pageSize\": 10,\n" +
                        "        \"totalPages\": 1,\n" +
                        "        \"total\": 2,\n" +
                        "        \"list\": [{\n" +
                        "            \"submitName\": \"站长\",\n" +
                        "            \"holidayRuleName\": \"事假\",\n" +
                        "            \"leaveStartTime\": \"1668147951\",\n" +
                        "            \"createTime\": \"1668147951\",\n" +
                        "            \"leaveRecordId\": 1,\n" +
                        "            \"partyName\": \"刘德华\",\n" +
                        "            \"auditStatus\": \"LEAVE_END_APPROVAL\",\n" +
                        "            \"auditResult\": \"msg\",\n" +
                        "            \"leaveEndTime\": \"1668147951\",\n" +
                        "            \"status\": 1\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"submitName\": \"刘德华\",\n" +
                        "            \"holidayRuleName\": \"病假\",\n" +
                        "            \"leaveStartTime\": \"1668147951\",\n" +
                        "            \"createTime\": \"1668147951\",\n" +
                        "            \"leaveRecordId\": 2,\n" +
                        "            \"partyName\": \"刘德华\",\n" +
                        "            \"auditStatus\": \"LEAVE_END_APPROVAL\",\n" +
                        "            \"auditResult\": \"msg\",\n" +
                        "            \"leaveEndTime\": \"1668147951\",\n" +
                        "            \"status\": 2\n" +
                        "          }\n" +
                        "        ]\n" +
                        "    },\n" +
                        "\t\"hash\": \"13378a23c2a2001a556e1e4a1d95413a\"\n" +
                        "}"
            }

            override fun openHttpTest(): Boolean {
                return false
            }

        }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Both observers are registered on first visibility with the fragment as lifecycle owner.
        // Only events whose isSuccess is true trigger a reload, and nothing happens while
        // refreshViewHelper is null.
        LiveEventBus.get<LiveEventDataModel>("KEY_LEAVE_COMMIT").observe(this) {
            if (it.isSuccess) {
                refreshViewHelper?.getData(1, false)
            }
        }
        LiveEventBus.get<LiveEventDataModel>("KEY_LEAVE_CANCEL").observe(this) {
            if (it.isSuccess) {
                refreshViewHelper?.getData(1, false)
            }
        }
    }
}
