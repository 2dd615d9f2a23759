/*
 * Shows a paged, searchable list of leave records for one employee grouping inside a refreshable
 * list fragment. The fragment supplies a RefreshViewHelper that builds each request from the
 * current page, the grouping id and the keyword, and binds each returned LeaveRecordModel to a
 * shared approval item layout. search stores a new keyword and asks the helper to reload with page
 * argument 1. The grouping id survives fragment recreation through the saved-state bundle, and
 * tapping a row opens the approval detail screen for that record.
 */
package com.cynelio.rider.ui.service.leave.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup

import com.cynelio.rider.R
import com.cynelio.rider.refresh.BaseListFragment
import com.cynelio.rider.refresh.RefreshViewHelper
import com.cynelio.rider.ui.service.approval.detail.ApprovalLeaveDetailActivity
import com.cynelio.rider.ui.service.leave.model.LeaveConfig
import com.cynelio.rider.ui.service.leave.model.LeaveRecordModel
import com.cynelio.rider.util.AppUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 搜索审批成员
 */

@SuppressLint("SetTextI18n")
class LeaveGroupSearchListFragment constructor(var employeeGroupingId: String = "1") : BaseListFragment<LeaveRecordModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The grouping id is restored before super.onCreate so any base-class setup that runs
        // inside it already sees the restored value; on a first start the bundle is null and the
        // constructor value, "1" by default, is kept.
        savedInstanceState?.getString("employeeGroupingId")?.let { employeeGroupingId = it }
        super.onCreate(savedInstanceState)
    }

    /**
     * Uses the same key that onCreate reads back. keyword is not saved, so a recreated fragment
     * starts with an empty search word until search is called again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("employeeGroupingId", employeeGroupingId)
    }

    /**
     * The anonymous helper reads the fragment's employeeGroupingId and keyword each time
     * getParamMap runs, so a change to either takes effect on the next load rather than on the
     * rows already shown.
     */
    override fun getHelper(): RefreshViewHelper<LeaveRecordModel> {
        return object : RefreshViewHelper<LeaveRecordModel>(activity) {

            override fun getUrl(): String {
                return "/deliveryman-server/leave-record/list"
            }

            override fun getParam() = null

            override fun openHttpTest(): Boolean {
                return false
            }

            /**
             * The canned JSON follows the server's response shape: a businessMsg status block and
             * a detailMsg page carrying pageNum, pageSize, totalPages, total and the list of
             * records.
             */
            override fun getHttpTestData(): String? {
                return "  {\n" +/**/
                        "\t\"resultCode\": \"0\",\n" +/**/
                        "\t\"businessMsg\": {\n" +/**/
                        "\t\t\"businessCode\": 0,\n" +/**/
                        "\t\t\"businessNote\": \"Success\",\n" +/**/
                        "\t\t\"origin\": \"\",\n" +/**/
                        "\t\t\"errorStacks\": [],\n" +/**/
                        "\t\t\"traceId\": \"693f88385edc9e43\"\n" +/**/
                        "\t},\n" +/**/
                        "    \"detailMsg\": {\n" +/**/
                        "        \"pageNum\": 1,\n" +/**/
                        "        \"pageSize\": 10,\n" +/**/
                        "        \"totalPages\": 1,\n" +/**/
                        "        \"total\": 2,\n" +/**/
                        "        \"list\": [{\n" +/**/
                        "            \"submitName\": \"站长\",\n" +/**/
                        "            \"holidayRuleName\": \"事假\",\n" +/**/
                        "            \"leaveStartTime\": \"1668159141000\",\n" +/**/
                        "            \"createTime\": \"1668159141000\",\n" +/**/
                        "            \"leaveRecordId\": -6075948834046516,\n" +/**/
                        "            \"partyName\": \"刘德华\",\n" +/**/
                        "            \"auditStatus\": \"LEAVE_END_APPROVAL\",\n" +/**/
                        "            \"auditResult\": \"msg\",\n" +/**/
                        "            \"leaveEndTime\": \"1668159141000\",\n" +/**/
                        "            \"status\": 1\n" +/**/
                        "          },\n" +/**/
                        "          {\n" +/**/
                        "            \"submitName\": \"刘德华\",\n" +/**/
                        "            \"holidayRuleName\": \"病假\",\n" +/**/
                        "            \"leaveStartTime\": \"1668147951\",\n" +/**/
                        "            \"createTime\": \"1668147951\",\n" +/**/
                        "            \"leaveRecordId\": -6075948834046516,\n" +/**/
                        "            \"partyName\": \"刘德华\",\n" +/**/
                        "            \"auditStatus\": \"LEAVE_END_APPROVAL\",\n" +/**/
                        "            \"auditResult\": \"msg\",\n" +/**/
                        "            \"leaveEndTime\": \"1668147951\",\n" +/**/
                        "            \"status\": 2\n" +/**/
                        "          }\n" +/**/
                        "        ]\n" +/**/
                        "    },\n" +/**/
                        "\t\"hash\": \"13378a23c2a2001a556e1e4a1d95413a\"\n" +/**/
                        "}"
            }

            override fun isShowFooter(): Boolean {
                return true
            }

            override fun getShowTitle(): Boolean {
                return false
            }

            override fun getAdapterItemLayout(): Int {
                return R.layout.view_approval_leave_item
            }

            /**
             * Page and page size are sent as strings. state and sorts are fixed for this screen,
             * while searchWord is added only for a non-empty keyword, so a cleared search sends no
             * word filter at all.
             */
            override fun getParamMap(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                params["pageNum"] = page.toString()
                params["pageSize"] = pageSize.toString()
                params["state"] = "2"
                params["employeeGroupingId"] = employeeGroupingId
                if (!keyword.isNullOrEmpty()) {
                    params["searchWord"] = keyword
                }
                params["sorts"] = "-createTime"
                return params
            }

            /**
             * The layout is shared with other approval lists, so this method sets every visibility
             * toggle on each bind, which also keeps recycled rows from showing state left over
             * from an earlier item.
             */
            override fun convert(baseViewHolder: BaseViewHolder, position: Int, model: LeaveRecordModel) {
                super.convert(baseViewHolder, position, model)
                // A status of "3" selects the revocation title; every other status, including
                // null, falls through to the normal group title. Both titles are formatted with
                // partyName.
                if (model.status == "3") {// 已撤销
                    baseViewHolder.setText(R.id.approval_title, context.getString(R.string.leave_detail_person_revocation_title, model.partyName))
                } else {
                    baseViewHolder.setText(R.id.approval_title, context.getString(R.string.leave_group_item_title, model.partyName))
                }
                baseViewHolder.setText(R.id.leave_type, context.getString(R.string.leave_record_item_type, model.holidayRuleName))
                baseViewHolder.setText(R.id.leave_time, model.createTimeShow)
                baseViewHolder.setText(R.id.leave_start_time, context.getString(R.string.leave_record_item_start_time, model.leaveStartTimeShow))
                baseViewHolder.setText(R.id.leave_end_time, context.getString(R.string.leave_record_item_end_time, model.leaveEndTimeShow))
                // setGone with false keeps group_group and space visible, while the first status
                // view is hidden. The status is instead shown in leave_status2, with its colour
                // taken from LeaveConfig.getStatusColor.
                baseViewHolder.setGone(R.id.group_group, false)
                baseViewHolder.setGone(R.id.space, false)
                baseViewHolder.setGone(R.id.leave_status, true)
                baseViewHolder.setText(R.id.leave_content, context.getString(R.string.leave_record_item_title2, model.submitName))
                baseViewHolder.setTextColor(R.id.leave_status2, LeaveConfig.getStatusColor(model.status))
                baseViewHolder.setText(R.id.leave_status2, model.statusName)
            }

            /**
             * Pull-to-refresh passes 1 and load-more passes 2 as the first argument of getData.
             * The 1 is the same value that search uses when it reloads the list.
             */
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

            /**
             * activity?.run skips the navigation when the fragment is no longer attached.
             * Otherwise the detail screen receives the record id and the adapter position of the
             * tapped row.
             */
            override fun getOnItemClickListener(): OnItemClickListener<LeaveRecordModel>? {
                return OnItemClickListener { view, position, model ->
                    activity?.run {
                        ApprovalLeaveDetailActivity.create(this, model.leaveRecordId, position)
                    }
                }
            }

            override fun isShowEmptyView(): Boolean {
                return true
            }

            override fun getEmptyViewLayoutId(): Int {
                return R.layout.search_empty
            }

            /**
             * After the base setup, the background of the empty layout's layout_bg is removed when
             * that view exists; a missing view is simply skipped.
             */
            override fun initEmptyTextView() {
                super.initEmptyTextView()
                val layoutBg: ViewGroup? = mEmptyView.findViewById(R.id.layout_bg)
                layoutBg?.apply {
                    background = null
                }
            }

            /**
             * The header is a horizontal row holding a red "*" and the grouping description,
             * vertically centred. Its left, top and bottom paddings of 12, 12 and 2 are each
             * passed through AppUtils.dip2px.
             */
            override fun initHeaderAndFooter() {
                super.initHeaderAndFooter()
                val linearLayout = LinearLayout(context)
                linearLayout.setVerticalGravity(Gravity.CENTER)
                linearLayout.setPadding(AppUtils.dip2px(context, 12f), AppUtils.dip2px(context, 12f), 0, AppUtils.dip2px(context, 2f))
                val textView = TextView(context)
                textView.text = "*"
                textView.setTextColor(resources.getColor(R.color.color_FF3159))
                val textView2 = TextView(context)
                textView2.setText(R.string.leave_group_desc)
                textView2.setPadding(AppUtils.dip2px(context, 4f), 0, 0, 0)
                textView2.setTextColor(resources.getColor(R.color.text_color_40))

                linearLayout.addView(textView)
                linearLayout.addView(textView2)
                adapter.setHeaderView(linearLayout)
            }

        }
    }

    /**
     * getParamMap sends this value as searchWord. The empty default means no word filter is
     * applied.
     */
    var keyword = ""

    /**
     * A null key clears the keyword, so search(null) reloads the unfiltered list. If
     * refreshViewHelper is still null, only the keyword is stored, and the first later load picks
     * it up through getParamMap.
     */
    fun search(key: String?) {
        key?.run {
            keyword = this
        } ?: run {
            keyword = ""
        }
        refreshViewHelper?.getData(1, true)
    }

}
