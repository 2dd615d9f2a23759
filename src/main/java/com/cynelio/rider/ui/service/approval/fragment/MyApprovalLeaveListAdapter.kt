/*
 * Renders each LeaveRecordModel as one view_approval_leave_item row in an approval list. The title
 * template is chosen by status and filled with partyName. Leave type, creation time, start and end
 * times and the status label come from the model's display fields, and the status label is tinted
 * with the color LeaveConfig maps from the raw status code.
 */
package com.cynelio.rider.ui.service.approval.fragment

import com.cynelio.rider.R
import com.cynelio.rider.ui.service.leave.model.LeaveConfig
import com.cynelio.rider.ui.service.leave.model.LeaveRecordModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The list passed in becomes BaseQuickAdapter's data, so the fragment that creates this adapter
 * and the adapter work on the same list.
 */
class MyApprovalLeaveListAdapter(mData: MutableList<LeaveRecordModel>) :
        BaseQuickAdapter<LeaveRecordModel, BaseViewHolder>(R.layout.view_approval_leave_item, mData) {
    override fun convert(baseViewHolder: BaseViewHolder, model: LeaveRecordModel) {
        // status "3" marks a revoked leave request
        if (model.status == "3") {
            baseViewHolder.setText(R.id.approval_title,
                context.getString(R.string.leave_detail_person_revocation_title, model. partyName))
        } else {
            // Every status other than "3", null included, gets the ordinary item title.
            baseViewHolder.setText(R.id.approval_title,
                context.getString(R.string.leave_record_item_title, model. partyName))
        }
        baseViewHolder.setText(R.id.leave_type,
            context.getString(R.string.leave_record_item_type, model. holidayRuleName))
        baseViewHolder.setText(R.id.leave_time, model. createTimeShow)
        baseViewHolder.setText(R.id.leave_start_time,
            context.getString(R.string.leave_record_item_start_time, model. leaveStartTimeShow))
        baseViewHolder.setText(R.id.leave_end_time,
            context.getString(R.string.leave_record_item_end_time, model. leaveEndTimeShow))
        baseViewHolder.setText(R.id.leave_status, model. statusName)
        // The color is looked up from the raw status code rather than from statusName, so the
        // label text and its color come from two different fields.
        baseViewHolder.setTextColor(R.id.leave_status,LeaveConfig.getStatusColor(model. status))
    }
}
