/*
 * Shows a paged, pull-to-refresh list of leave records for one employee grouping and state,
 * requested on behalf of the logged-in user. BaseListFragment drives the RefreshViewHelper built
 * in getHelper. On each load the helper takes request parameters from getParamMap, requests the
 * leave-record list URL and feeds the rows to MyApprovalLeaveListAdapter. Tapping a row opens
 * ApprovalLeaveDetailActivity. After the fragment is first shown, a successful audit event reloads
 * page 1, and state and groupId survive recreation through the saved-instance bundle.
 */
package com.cynelio.rider.ui.service.approval.fragment

import android.os.Bundle
import com.cynelio.rider.R
import com.cynelio.rider.base.AppContext
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools
import com.cynelio.rider.http.LiveEventDataModel
import com.cynelio.rider.refresh.BaseListFragment
import com.cynelio.rider.refresh.RefreshViewHelper
import com.cynelio.rider.ui.service.approval.detail.ApprovalLeaveDetailActivity
import com.cynelio.rider.ui.service.leave.model.LeaveRecordModel
import com.cynelio.rider.util.SpUserUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Both constructor parameters have defaults, so Kotlin also generates the no-arg constructor used
 * when the fragment is recreated. In that case state starts at 1 and groupId starts empty until
 * onCreate restores the saved values.
 */
class MyApprovalListFragment(
        var state: Int = 1,
        var groupId: String = ""
) : BaseListFragment<LeaveRecordModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The values are restored before super.onCreate, so the base class already sees the saved
        // filter during creation. A missing key keeps the current value for either field.
        savedInstanceState?.let {
            state = it.getInt("state", state)
            groupId = it.getString("groupId") ?: groupId
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putInt("state", state)
        outState.putString("groupId", groupId)
    }

    override fun getHelper(): RefreshViewHelper<LeaveRecordModel> {
        return object : RefreshViewHelper<LeaveRecordModel>(activity) {
            override fun getOnItemClickListener(): OnItemClickListener<LeaveRecordModel> {
                // activity?.let skips navigation when the fragment is not attached. The tapped
                // position is passed along with the record id.
                return OnItemClickListener<LeaveRecordModel> { view, position, bean ->
                    activity?.let {
                        ApprovalLeaveDetailActivity.create(it, bean.leaveRecordId, position)
                    }
                }
            }

            override fun getShowTitle(): Boolean {
                return false
            }

            override fun isShowFooter(): Boolean {
                return true
            }

            override fun getEmptyViewLayoutId(): Int {
                return R.layout.empty_item
            }

            override fun isShowEmptyView(): Boolean {
                return true
            }

            override fun getParam(): Array<Any>? {
                return null
            }

            /**
             * The map is built anew for every request, so the current page counters and the
             * groupId and state filter are read at request time. pageNum and pageSize are sent as
             * strings, while state stays an Int.
             */
            override fun getParamMap(): HashMap<String, Any> {
                val map = HashMap<String, Any>()
                // The operator is the user id stored in preferences under PropertiesTools.USER_ID.
                map["operatorId"] = SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID)
                map["employeeGroupingId"] = groupId
                map["pageNum"] = page.toString() + ""
                map["pageSize"] = pageSize.toString() + ""
                map["state"] = state
                map["sorts"] = "-createTime"
                return map
            }

            override fun initOtherView() {
                // Turns on both pull-to-refresh and load-more. Refresh requests type 1 and
                // load-more requests type 2, both with showStatus false.
                setListViewBoth(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        getData(1, false)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        getData(2, false)
                    }
                })
            }

            override fun getListAdapter(): BaseQuickAdapter<LeaveRecordModel, BaseViewHolder> {
                // mData is the helper's list, and the adapter renders that same list.
                return MyApprovalLeaveListAdapter(mData)
            }

            override fun getUrl(): String {
                return "/deliveryman-server/leave-record/list"
            }

            /**
             * A canned reply in the list endpoint's envelope: resultCode, businessMsg, and a paged
             * detailMsg holding two records. openHttpTest below returns false.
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
                        "\t},\n\n" +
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
                        "            \"leaveRecordId\": -6075948834046516,\n" +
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
                        "            \"leaveRecordId\": -6075948834046516,\n" +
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

    /**
     * Subscribing here rather than in onCreate means audit events are observed only once the
     * fragment has first been shown. observe(this) ties the subscription to the fragment's
     * lifecycle.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // 审核成功
        LiveEventBus.get<LiveEventDataModel>("KEY_LEAVE_AUDIT").observe(this) { it: LiveEventDataModel? ->
            if (it?.isSuccess == true) {
                // Reloads from page 1 so an audited record's new status shows. If
                // refreshViewHelper is null, nothing happens.
                refreshViewHelper?.getData(1, false)
            }
        }
    }
}
