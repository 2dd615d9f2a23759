/*
 * Calls the leave endpoints under /deliveryman-server. It lists leave types and auditors, submits
 * an application, loads a record's detail, cancels a record, and approves or rejects one. Each
 * method builds a new BaseSubscribe chain from the bound owner, a URL, a progress dialog and any
 * parameters, then passes a listener. That listener's success branch calls the caller's lambda,
 * and its failure branches show the error text as a short toast. The only shared state is
 * lifecycleOwner, so bindLifecycle has to run before any request. Every method except the two list
 * fetches also casts that owner to Context.
 */
package com.cynelio.rider.ui.service.leave.viewmodel

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.cynelio.rider.http.BaseRequestResult
import com.cynelio.rider.http.BaseSubscribe
import com.cynelio.rider.http.listener.OnHttpResultListener
import com.cynelio.rider.http.listener.OnListResultListener
import com.cynelio.rider.http.listener.OnObjectResultListener
import com.cynelio.rider.ui.service.leave.model.FlowModel
import com.cynelio.rider.ui.service.leave.model.LeaveDetailModel
import com.cynelio.rider.ui.service.leave.model.LeaveTypeModel
import com.tencent.qcloud.tuicore.util.ToastUtil

/**
 * Keeps no request results of its own. Each outcome goes only to the lambda passed into the call,
 * so a recreated screen has to issue the request again to get its data.
 */
class LeaveViewModel : ViewModel() {

    // The bound owner is expected to be a Context (e.g. an Activity)
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Returns the same instance, so a caller can create and bind in one expression, for example
     * LeaveViewModel().bindLifecycle(this). Calling it again replaces the owner read by every
     * request chain built afterwards.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner): LeaveViewModel {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    /**
     * Fetches the leave types with a GET and no parameters, with a progress dialog tied to the
     * given activity. It does not cast lifecycleOwner, so an owner that is null or not a Context
     * does not fail here the way it would in the methods further down.
     */
    fun getLeaveTypeList(activity: Activity, onSuccess: (List<LeaveTypeModel>) -> Unit) {
        // A new BaseSubscribe is created per call, so nothing is shared between concurrent
        // requests. lifecycleOwner is read at this point, when the chain is built, not when the
        // response arrives.
        BaseSubscribe.create()
            .bindLifecycle(lifecycleOwner)
            .url("/deliveryman-server/leave/left-days")
            .showDialog(activity)
            .openTest(false)
            .testResult("{\n" +
                    "\t\"resultCode\": \"0\",\n" +
                    "\t\"businessMsg\": {\n" +
                    "\t\t\"businessCode\": 0,\n" +
                    "\t\t\"businessNote\": \"Success\",\n" +
                    "\t\t\"origin\": \"\",\n" +
                    "\t\t\"errorStacks\": [],\n" +
                    "\t\t\"traceId\": \"693f88385edc9e43\"\n" +
                    "\t},\n" +
                    "\t\"detailMsg\": [{\n" +
                    "            \"leaveId\": 1,\n" +
                    "            \"leaveName\": \"年假\",\n" +
                    "            \"left\": true,\n" +
                    "            \"leftDays\":10,\n" +
                    "            \"remark\":\"hahahaha\",\n" +
                    "            \"leaveDisplayName\": \"年假(剩余10天)\"\n" +
                    "\t    },\n" +
                    "        {\n" +
                    "            \"leaveId\": 2,\n" +
                    "            \"leaveName\": \"事假\",\n" +
                    "            \"left\": false,\n" +
                    "            \"leftDays\":3,\n" +
                    "            \"remark\":\"hahahaha\",\n" +
                    "            \"leaveDisplayName\": \"事假\"\n" +
                    "\t    },\n" +
                    "        {\n" +
                    "            \"leaveId\": 3,\n" +
                    "            \"leaveName\": \"病假\",\n" +
                    "            \"left\": true,\n" +
                    "            \"leftDays\":3,\n" +
                    "            \"remark\":\"123456\",\n" +
                    "            \"leaveDisplayName\": \"病假(剩余3天)\"\n" +
                    "\t    }\n" +
                    "    ],\n" +
                    "\t\"hash\": \"13378a23c2a2001a556e1e4a1d95413a\"\n" +
                    "}")
            .get(object : OnListResultListener<LeaveTypeModel>() {
                // The listener may hand over null. Example: a null list becomes
                // onSuccess(emptyList()), so the caller sees a missing list and an empty list the
                // same way and never has to check for null.
                override fun onDataResult(t: List<LeaveTypeModel>?) {
                    onSuccess.invoke(t ?: emptyList())
                }

                // Both failure paths only show the message. On error onSuccess is never called, so
                // a caller waiting on the callback must cope with it never arriving.
                override fun onFault(resultCode: String?, businessCode: String?, errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                override fun onHttpFault(errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }
            })
    }

    /**
     * Same contract as getLeaveTypeList: a null result becomes an empty list, and failures only
     * show the message with onSuccess never called.
     */
    fun getLeaveAuditors(activity: Activity, onSuccess: (List<FlowModel>) -> Unit) {
        BaseSubscribe.create()
            .bindLifecycle(lifecycleOwner)
            .url("/deliveryman-server/leave/get-auditors")
            .showDialog(activity)
            .get(object : OnListResultListener<FlowModel>() {
                override fun onDataResult(t: List<FlowModel>?) {
                    onSuccess.invoke(t ?: emptyList())
                }

                override fun onFault(resultCode: String?, businessCode: String?, errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                override fun onHttpFault(errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }
            })
    }

    /**
     * Posts a new leave application. startTime and endTime go into the map as the Long values
     * given, and their order is left to the caller and the server. reason and picture default to
     * null and are still put into the map under their keys. The lifecycleOwner as Context cast
     * throws unless bindLifecycle was called earlier with an owner that is a Context.
     */
    fun submitLeave(dialog: Dialog, leaveId: Long, startTime: Long, endTime: Long,
                    reason: String? = null, picture: List<String>? = null, onSuccess: (String) -> Unit) {
        BaseSubscribe.create()
            .bindLifecycle(lifecycleOwner)
            .url("/deliveryman-server/leave/_apply")
            .showDialog(dialog)
            .postMapParams(
                mapOf(
                    "leaveId" to leaveId,
                    "startTime" to startTime,
                    "endTime" to endTime,
                    "reason" to reason,
                    "picture" to picture
                )
            )
            .bindLiveEventKey("KEY_LEAVE_COMMIT")
            .showDialog(lifecycleOwner as Context, "")
            .post(object : OnObjectResultListener<String>() {
                // A business fault dismisses the dialog passed in before showing the message. An
                // HTTP fault only shows the toast and leaves that dialog as it is.
                override fun onFault(resultCode: String?, businessCode: String?, errorMsg: String?) {
                    dialog.dismiss()
                    ToastUtil.toastShortMessage(errorMsg)
                }

                override fun onHttpFault(errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                // The String payload is forwarded unchanged. The dialog is not dismissed on this
                // path, so closing it after a successful submit is up to onSuccess.
                override fun onDataResult(t: String) {
                    onSuccess.invoke(t)
                }

            })
    }

    /**
     * Loads one leave record, sending its id as the leaveRecordId GET parameter, and hands the
     * parsed LeaveDetailModel to onSuccess. It binds the same live event key as submitLeave. It
     * also needs a Context owner bound beforehand because of the cast in the chain.
     */
    fun getLeaveDetail(activity: Activity, leaveRecordId: String, onSuccess: (LeaveDetailModel) -> Unit) {
        BaseSubscribe.create()
            .bindLifecycle(lifecycleOwner)
            .url("/deliveryman-server/leave-record/detail")
            .showDialog(activity)
            .getMapParams(mapOf("leaveRecordId" to leaveRecordId))
            .bindLiveEventKey("KEY_LEAVE_COMMIT")
            .showDialog(lifecycleOwner as Context, "")
            .openTest(false)
            .testResult("{\n" +
                    "\t\"resultCode\": \"0\",\n" +
                    "\t\"businessMsg\": {\n" +
                    "\t\t\"businessCode\": 0,\n" +
                    "\t\t\"businessNote\": \"Success\",\n" +
                    "\t\t\"origin\": \"\",\n" +
                    "\t\t\"errorStacks\": [],\n" +
                    "\t\t\"traceId\": \"693f88385edc9e43\"\n" +
                    "\t},\n" +
                    "\t\"detailMsg\": {\n" +
                    "        \"flowNoDesc\": \"等待[氹步]王小明處理\",\n" +
                    "        \"leaveTime\": -919222087042520.8,\n" +
                    "        \"leaveStartTime\": \"1668159141000\",\n" +
                    "        \"auditResult\": \"msg\",\n" +
                    "        \"leaveRecordId\": 8168313208930464,\n" +
                    "        \"leaveReason\": \"hahahahahha\",\n" +
                    "        \"partyName\": \"刘德华\",\n" +
                    "        \"auditStatus\": \"clientStatus\",\n" +
                    "        \"pics\": [\n" +
                    "            \"https://img2.baidu.com/it/u=319942725,1200436631&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500\",\n" +
                    "            \"https://img2.baidu.com/it/u=3728042108,3864890977&fm=253&fmt=auto&app=138&f=JPEG?w=509&h=500\"\n" +
                    "            ],\n" +
                    "        \"leaveFlows\": [\n" +
                    "            {\n" +
                    "              \"handled\": true,\n" +
                    "              \"remark\": \"\",\n" +
                    "              \"updateTime\": 1668159141000,\n" +
                    "              \"flowNo\": -6386547731959872,\n" +
                    "              \"title\": \"提交审批\",\n" +
                    "              \"auditResult\": \"REJECT\",\n" +
                    "              \"operator\": \"我\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "              \"handled\": false,\n" +
                    "              \"remark\": \"\",\n" +
                    "              \"updateTime\": 1668159141000,\n" +
                    "              \"flowNo\": -6386547731959872,\n" +
                    "              \"title\": \"站长审批\",\n" +
                    "              \"auditResult\": \"REJECT\",\n" +
                    "              \"operator\": \"站长456\"\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"auditCode\": \"123\",\n" +
                    "        \"leaveEndTime\": \"1668159141000\",\n" +
                    "        \"revokeFlows\": [],\n" +
                    "        \"status\": 3\n" +
                    "        \"},\n" +
                    "\t\"hash\": \"13378a23c2a2001a556e1e4a1d95413a\"\n" +
                    "}")
            .get(object : OnObjectResultListener<LeaveDetailModel>() {
                override fun onFault(resultCode: String?, businessCode: String?, errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                override fun onHttpFault(errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                // t is declared non-null here, unlike in the list listeners, so there is no
                // fallback value. onSuccess runs only when a detail object arrives; on either
                // fault the caller's lambda is not called at all.
                override fun onDataResult(t: LeaveDetailModel) {
                    onSuccess(t)
                }

            })
    }

    /**
     * Cancels a leave record by posting its id to the cancel endpoint, under its own live event
     * key, separate from the submit and audit keys. Only the fact of success reaches the caller,
     * through a lambda that takes no arguments.
     */
    fun revert(activity: Activity, leaveRecordId: String, onSuccess: () -> Unit) {
        BaseSubscribe.create()
            .bindLifecycle(lifecycleOwner)
            .url("/deliveryman-server/leave/_cancel")
            .showDialog(activity)
            .postMapParams(mapOf("leaveRecordId" to leaveRecordId))
            .bindLiveEventKey("KEY_LEAVE_CANCEL")
            .showDialog(lifecycleOwner as Context, "")
            .openTest(false)
            .testResult("{\n" +
                    "\t\"resultCode\": \"0\",\n" +
                    "\t\"businessMsg\": {\n" +
                    "\t\t\"businessCode\": 0,\n" +
                    "\t\t\"businessNote\": \"Success\",\n" +
                    "\t\t\"origin\": \"\",\n" +
                    "\t\t\"errorStacks\": [],\n" +
                    "\t\t\"traceId\": \"693f88385edc9e43\"\n" +
                    "\t},\n" +
                    "\t\"detailMsg\": null,\n" +
                    "\t\"hash\": \"13378a23c2a2001a556e1e4a1d95413a\"\n" +
                    "}")
            .post(object : OnHttpResultListener {
                // The BaseRequestResult is dropped. Any message or payload it carries is not
                // passed to the caller.
                override fun onSuccess(t: BaseRequestResult) {
                    onSuccess.invoke()
                }

                override fun onFault(resultCode: String?, businessCode: String?, errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                override fun onHttpFault(errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                // Left empty. The outcome is already handled in onSuccess and the two fault
                // methods, so nothing more runs after either path.
                override fun onFinal(success: Boolean) {

                }
            })
    }

    /**
     * Approves a record by posting auditResult PASS to the group audit endpoint. An empty content
     * string is sent as null. Example: pass(activity, "42", "") puts content to null, while a
     * content of "ok" is sent as it is.
     */
    fun pass(activity: Activity, leaveRecordId: String, content: String, onSuccess: () -> Unit) {
        BaseSubscribe.create()
            .bindLifecycle(lifecycleOwner)
            .url("/deliveryman-server/leave/_groupAudit")
            .showDialog(activity)
            .postMapParams(
                mapOf(
                    "leaveRecordId" to leaveRecordId,
                    "auditResult" to "PASS",
                    "content" to content.ifEmpty { null }
                )
            )
            .bindLiveEventKey("KEY_LEAVE_AUDIT")
            .showDialog(lifecycleOwner as Context, "")
            .openTest(false)
            .testResult("{\n" +
                    "\t\"resultCode\": \"0\",\n" +
                    "\t\"businessMsg\": {\n" +
                    "\t\t\"businessCode\": 0,\n" +
                    "\t\t\"businessNote\": \"Success\",\n" +
                    "\t\t\"origin\": \"\",\n" +
                    "\t\t\"errorStacks\": [],\n" +
                    "\t\t\"traceId\": \"693f88385edc9e43\"\n" +
                    "\t},\n" +
                    "\t\"detailMsg\": null,\n" +
                    "\t\"hash\": \"13378a23c2a2001a556e1e4a1d95413a\"\n" +
                    "}")
            .post(object : OnHttpResultListener {
                // Same handling as in revert: the result body is ignored and the caller only
                // learns that the audit succeeded.
                override fun onSuccess(t: BaseRequestResult) {
                    onSuccess.invoke()
                }

                override fun onFault(resultCode: String?, businessCode: String?, errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                override fun onHttpFault(errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                override fun onFinal(success: Boolean) {

                }
            })
    }

    /**
     * Rejects a record through the same endpoint and live event key as pass, differing only in
     * auditResult REJECT. content is nullable and defaults to an empty string, and both null and
     * empty end up as a null content value. So refund(activity, id) and refund(activity, id, null)
     * build the same map.
     */
    fun refund(activity: Activity, leaveRecordId: String, content: String? = "", onSuccess: () -> Unit) {
        BaseSubscribe.create()
            .bindLifecycle(lifecycleOwner)
            .url("/deliveryman-server/leave/_groupAudit")
            .showDialog(activity)
            .postMapParams(
                mapOf(
                    "leaveRecordId" to leaveRecordId,
                    "auditResult" to "REJECT",
                    "content" to content?.ifEmpty { null }
                )
            )
            .bindLiveEventKey("KEY_LEAVE_AUDIT")
            .showDialog(lifecycleOwner as Context, "")
            .openTest(false)
            .testResult("{\n" +
                    "\t\"resultCode\": \"0\",\n" +
                    "\t\"businessMsg\": {\n" +
                    "\t\t\"businessCode\": 0,\n" +
                    "\t\t\"businessNote\": \"Success\",\n" +
                    "\t\t\"origin\": \"\",\n" +
                    "\t\t\"errorStacks\": [],\n" +
                    "\t\t\"traceId\": \"693f88385edc9e43\"\n" +
                    "\t},\n" +
                    "\t\"detailMsg\": null,\n" +
                    "\t\"hash\": \"13378a23c2a2001a556e1e4a1d95413a\"\n" +
                    "}")
            .post(object : OnHttpResultListener {
                // As with pass, the audit result body is ignored here, so the caller has to reload
                // the record (for example through getLeaveDetail) to see its new state.
                override fun onSuccess(t: BaseRequestResult) {
                    onSuccess.invoke()
                }

                override fun onFault(resultCode: String?, businessCode: String?, errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                override fun onHttpFault(errorMsg: String?) {
                    ToastUtil.toastShortMessage(errorMsg)
                }

                override fun onFinal(success: Boolean) {

                }
            })
    }
}
