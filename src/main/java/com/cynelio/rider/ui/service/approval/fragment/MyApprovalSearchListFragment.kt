/*
 * Shows the same leave-record list as MyApprovalListFragment, plus a keyword filter that the
 * hosting screen drives through search. The keyword is sent as searchWord only when it is
 * non-empty. The overridden getData gates loading: with an empty keyword nothing is requested
 * until a keyword search has run or the caller flags the call as a first click. state and groupId
 * are saved and restored across recreation, rows open the detail screen, and a successful audit
 * event reloads page 1.
 */
package com.cynelio.rider.ui.service.approval.fragment

import android.os.Bundle
import android.view.ViewGroup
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
 * With all parameters defaulted there is a no-arg constructor for recreation. state then starts at
 * 1 and groupId empty until onCreate restores the saved values.
 */
class MyApprovalSearchListFragment(
        var state: Int = 1,
        var groupId: String = ""
) : BaseListFragment<LeaveRecordModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The values are restored before super.onCreate so the base class sees them. A missing key
        // keeps the current value.
        savedInstanceState?.let {
            state = it.getInt("state", state)
            groupId = it.getString("groupId") ?: groupId
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match those read in onCreate. keyword and the two flags are not saved,
        // so after recreation they return to their initial values.
        outState.putInt("state", state)
        outState.putString("groupId", groupId)
    }

    /**
     * This is the current search text, read by getParamMap and getData and replaced on every
     * search call. Null input is stored as an empty string.
     */
    var keyword: String = ""
    /**
     * This flag lets an empty-keyword load go ahead even before any keyword search has run. It is
     * overwritten by every search call.
     */
    var isFirstClick: Boolean = false
    var isFirstComeIn = false // set once a search with a non-empty keyword has run
    override fun getHelper(): RefreshViewHelper<LeaveRecordModel> {
        return object : RefreshViewHelper<LeaveRecordModel>(activity) {
            override fun getOnItemClickListener(): OnItemClickListener<LeaveRecordModel> {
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
                // Uses the search_empty layout, not the empty_item layout the plain list uses.
                return R.layout.search_empty
            }

            override fun isShowEmptyView(): Boolean {
                return true
            }

            override fun getParam(): Array<Any>? {
                return null
            }

            override fun initEmptyTextView() {
                super.initEmptyTextView()
                // After the base setup, this clears the background of layout_bg in the empty view.
                // The safe call skips this when the layout has no such view.
                mEmptyView.findViewById<ViewGroup>(R.id.layout_bg)?.background = null
            }

            override fun getParamMap(): HashMap<String, Any> {
                val map = HashMap<String, Any>()
                map["operatorId"] = SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID)
                map["employeeGroupingId"] = groupId
                map["pageNum"] = page.toString() + ""
                map["pageSize"] = pageSize.toString() + ""
                map["state"] = state
                // An empty keyword leaves searchWord out of the request entirely instead of
                // sending it blank, so the server gets the unfiltered list.
                if (keyword?.isNotEmpty() == true)
                    map["searchWord"] = keyword
                map["sorts"] = "-createTime"
                return map
            }

            override fun initOtherView() {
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
                return MyApprovalLeaveListAdapter(mData)
            }

            override fun getUrl(): String {
                return "/deliveryman-server/leave-record/list"
            }

            /**
             * All loads pass through this method, including search, refresh and load-more. On a
             * fresh fragment, search("", false) stops the refresh spinner and requests nothing.
             * search("abc", false) then sets isFirstComeIn and loads with searchWord "abc". A
             * later search("", false) then loads the unfiltered list, because isFirstComeIn is
             * already true.
             */
            override fun getData(type: Int, showStatus: Boolean) {
                if (keyword.isNullOrEmpty()) {
                    if (isFirstComeIn) {
                        initSearchEmptyView()
                        super.getData(type, showStatus)
                    } else {
                        // The spinner is finished here because no request runs on this branch that
                        // would finish it.
                        refreshLayout.finishRefresh()
                        mEmptyView = null
                        // An explicit first-click search loads even with an empty keyword.
                        if (isFirstClick){
                            initSearchEmptyView()
                            super.getData(type, showStatus)
                        }
                    }
                } else {
                    // A non-empty keyword always loads, and from then on empty-keyword loads are
                    // allowed as well.
                    isFirstComeIn = true
                    initSearchEmptyView()
                    super.getData(type, showStatus)
                }

            }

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

    // 查询功能提供
    fun search(key: String?, isFirstClick: Boolean) {
        // The keyword and flag are stored before loading, because getData and getParamMap read
        // these fields rather than taking arguments.
        keyword = key ?: ""
        this.isFirstClick = isFirstClick
        // showStatus is true here, unlike the refresh and load-more paths. If the helper does not
        // exist yet nothing loads, but the keyword stays stored for the next load.
        refreshViewHelper?.getData(1, true)
    }


    /**
     * Same audit subscription as the plain list, so it starts only after the fragment is first
     * shown. Its page-1 reload goes through the gated getData and keeps the current keyword.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // 审核成功
        LiveEventBus.get<LiveEventDataModel>("KEY_LEAVE_AUDIT").observe(this) { it: LiveEventDataModel? ->
            if (it?.isSuccess == true) {
                refreshViewHelper?.getData(1, false)
            }
        }
    }
}
