/*
 * Lists the leave types, each with its remaining-days information, and opens the leave application
 * screen for the chosen type. The helper fetches the whole list from the left-days endpoint with
 * an empty parameter array and binds each LeaveTypeModel to a row. Each row's dot is coloured by
 * its position through getDotColor. Once the fragment first becomes visible, it listens for the
 * KEY_LEAVE_COMMIT event and reloads the list when a submission reports success.
 */
package com.cynelio.rider.ui.service.leave.fragment

import android.graphics.Color
import android.widget.TextView

import androidx.lifecycle.Observer

import com.cynelio.rider.R
import com.cynelio.rider.http.LiveEventDataModel
import com.cynelio.rider.refresh.BaseListFragment
import com.cynelio.rider.refresh.RefreshViewHelper
import com.cynelio.rider.ui.service.leave.commit.CommitLeaveActivity
import com.cynelio.rider.ui.service.leave.model.LeaveTypeModel
import com.cynelio.rider.util.AppUtils
import com.cynelio.rider.view.BaseDotView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

import org.jetbrains.anko.startActivity

class LeaveListChooseFragment : BaseListFragment<LeaveTypeModel>() {

    override fun getHelper(): RefreshViewHelper<LeaveTypeModel> {
        return object : RefreshViewHelper<LeaveTypeModel>(activity) {

            override fun getUrl(): String {
                return "/deliveryman-server/leave/left-days"
            }

            /**
             * The base helper receives 0 as the page type. Requests are built only from the URL
             * and the empty array returned by getParam.
             */
            override fun getPageType(): Int {
                return 0
            }

            override fun getParam(): Array<Any> {
                return emptyArray()
            }

            override fun openHttpTest(): Boolean {
                return false
            }

            override fun getHttpTestData(): String? {
                return "{\n" +/**/
                        "\t\"resultCode\": \"0\",\n" +/**/
                        "\t\"businessMsg\": {\n" +/**/
                        "\t\t\"businessCode\": 0,\n" +/**/
                        "\t\t\"businessNote\": \"Success\",\n" +/**/
                        "\t\t\"origin\": \"\",\n" +/**/
                        "\t\t\"errorStacks\": [],\n" +/**/
                        "\t\t\"traceId\": \"693f88385edc9e43\"\n" +/**/
                        "\t},\n" +/**/
                        "\t\"detailMsg\": [{\n" +/**/
                        "\t\t\"leaveId\": 1,\n" +/**/
                        "\t\t\"leaveName\": \"年假\",\n" +/**/
                        "\t\t\"left\": true,\n" +/**/
                        "        \"leftDays\":10,\n" +/**/
                        "        \"remark\":\"hahahaha\",\n" +/**/
                        "        \"leaveDisplayName\": \"年假(剩余10天)\"\n" +/**/
                        "\t},\n" +/**/
                        "    {\n" +/**/
                        "\t\t\"leaveId\": 2,\n" +/**/
                        "\t\t\"leaveName\": \"事假\",\n" +/**/
                        "\t\t\"left\": false,\n" +/**/
                        "        \"leftDays\":3,\n" +/**/
                        "        \"remark\":\"hahahaha\",\n" +/**/
                        "        \"leaveDisplayName\": \"事假\"\n" +/**/
                        "\t},\n" +/**/
                        "    {\n" +/**/
                        "\t\t\"leaveId\": 3,\n" +/**/
                        "\t\t\"leaveName\": \"病假\",\n" +/**/
                        "\t\t\"left\": true,\n" +/**/
                        "        \"leftDays\":3,\n" +/**/
                        "        \"remark\":\"123456\",\n" +/**/
                        "        \"leaveDisplayName\": \"病假(剩余3天)\"\n" +/**/
                        "\t}\n" +/**/
                        "],\n" +/**/
                        "\t\"hash\": \"13378a23c2a2001a556e1e4a1d95413a\"\n" +/**/
                        "}"
            }

            override fun getAdapterItemLayout(): Int {
                return R.layout.view_leave_type_item
            }

            override fun getShowTitle(): Boolean {
                return false
            }

            /**
             * Both branches set the same three views, so a recycled row never keeps the other
             * branch's state. For a type with days left, the group is shown with leftDays
             * formatted through leave_leave_item_left_days and the remark beneath it. Otherwise
             * the group is set invisible rather than gone, and the remark moves into
             * leave_content.
             */
            override fun convert(baseViewHolder: BaseViewHolder, position: Int, model: LeaveTypeModel) {
                super.convert(baseViewHolder, position, model)
                baseViewHolder.setText(R.id.leave_type_name, model.leaveName)
                val dotView = baseViewHolder.getView<BaseDotView>(R.id.dotView)
                dotView.setDotViewColor(getDotColor(position))
                if (model.isLeft) {
                    baseViewHolder.setVisible(R.id.leave_group, true)
                    baseViewHolder.setGone(R.id.leave_content, true)
                    baseViewHolder.setText(R.id.left_days, getString(R.string.leave_leave_item_left_days, model.leftDays))
                    baseViewHolder.setText(R.id.left_desc, model.remark)
                } else {
                    baseViewHolder.setVisible(R.id.leave_group, false)
                    baseViewHolder.setGone(R.id.leave_content, false)
                    baseViewHolder.setText(R.id.leave_content, model.remark)
                }
            }

            /**
             * requireActivity throws if the fragment is detached when the click arrives. The whole
             * LeaveTypeModel is passed to CommitLeaveActivity under the extra key "model".
             */
            override fun getOnItemClickListener(): OnItemClickListener<LeaveTypeModel>? {
                return OnItemClickListener { view, position, model ->
                    requireActivity().startActivity<CommitLeaveActivity>(Pair("model", model))
                }
            }

            /**
             * The first load is started through setListViewStart with getData(1, false), the same
             * call that the commit event uses for a reload.
             */
            override fun initOtherView() {
                setListViewStart {
                    getData(1, false)
                }
            }

            /**
             * Adds a single text header with 20 left and 12 top and bottom padding, each passed
             * through AppUtils.dip2px.
             */
            override fun initHeaderAndFooter() {
                super.initHeaderAndFooter()
                val tv = TextView(context)
                tv.setText(R.string.leave_leave_title2)
                tv.setPadding(AppUtils.dip2px(context, 20f), AppUtils.dip2px(context, 12f), 0, AppUtils.dip2px(context, 12f))
                tv.setTextColor(resources.getColor(R.color.text_color_40))
                adapter.setHeaderView(tv)
            }

        }
    }

    /**
     * The 0-based position is turned into n = position + 1, and the checks run in order for 4, 3
     * and then 2, so the first matching divisor wins. For example, position 0 (n=1) gives #FF3159,
     * position 1 (n=2) gives #FF8800, position 5 (n=6) gives #A701DA, and position 11 (n=12, also
     * divisible by 3 and 2) gives #36A454.
     */
    fun getDotColor(position: Int): Int {
        return when {
            (position + 1) % 4 == 0 -> {
                Color.parseColor("#36A454")
            }
            (position + 1) % 3 == 0 -> {
                Color.parseColor("#A701DA")
            }
            (position + 1) % 2 == 0 -> {
                Color.parseColor("#FF8800")
            }
            else -> {
                Color.parseColor("#FF3159")
            }
        }
    }

    /**
     * The observer is registered in onFirstUserVisible, so it is added once, and it is bound to
     * this fragment's lifecycle. Only events whose isSuccess is true reload the list with
     * getData(1, false).
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        LiveEventBus.get<LiveEventDataModel>("KEY_LEAVE_COMMIT").observe(this, Observer {
            if (it.isSuccess) {
                refreshViewHelper?.getData(1, false)
            }
        })
    }

}
