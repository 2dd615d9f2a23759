/*
 * Collects navigation helpers that start the leave and approval screens from a given Activity
 * through Anko's internal start call. openLeaveHome passes no extras. Each other helper passes one
 * string extra, keyed "groupId" or "leaveId", which is an empty string when the caller gives none.
 */
package com.cynelio.rider.ui.service

import android.app.Activity
import com.cynelio.rider.ui.service.approval.ApprovalActivity
import com.cynelio.rider.ui.service.approval.detail.ApprovalLeaveDetailActivity
import com.cynelio.rider.ui.service.leave.LeaveActivity
import com.cynelio.rider.ui.service.leave.group.LeaveGroupSearchActivity
import org.jetbrains.anko.internals.AnkoInternals

object ServiceUtils {

    fun openLeaveHome(activity: Activity) {
        AnkoInternals.internalStartActivity(
            activity,
            LeaveActivity::class.java,
            arrayOf()
        )
    }

    /**
     * ApprovalActivity reads "groupId" with an empty-string fallback, so leaving out the argument
     * and leaving out the extra behave alike.
     */
    fun openMyApproval(activity: Activity, groupId: String = "") {
        AnkoInternals.internalStartActivity(
            activity,
            ApprovalActivity::class.java,
            arrayOf("groupId" to groupId)
        )
    }

    fun openLeaveGroup(activity: Activity, groupId: String = "") {
        AnkoInternals.internalStartActivity(
            activity,
            LeaveGroupSearchActivity::class.java,
            arrayOf("groupId" to groupId)
        )
    }

    /**
     * Sends the leave id under the "leaveId" key.
     */
    fun openDetail(activity: Activity, leaveId: String = "") {
        AnkoInternals.internalStartActivity(
            activity,
            ApprovalLeaveDetailActivity::class.java,
            arrayOf("leaveId" to leaveId)
        )
    }
}
