/*
 * Extends the leave detail screen for an approver. After the parent loads the leave model, it
 * hides the regular method layout and shows the approval buttons only when the current user has an
 * unhandled step in a flow. Pass and refund share one input dialog; its confirm button hands the
 * trimmed reason to the view model, whose success callback shows a toast and reloads the data. The
 * dialog is built in initView, so confirm must not run before that.
 */
package com.cynelio.rider.ui.service.approval.detail

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cynelio.rider.R
import com.cynelio.rider.base.AppContext
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools
import com.cynelio.rider.ui.service.leave.detail.LeaveDetailActivity
import com.cynelio.rider.ui.service.leave.model.FlowModel
import com.cynelio.rider.util.DialogUtil
import com.cynelio.rider.util.SpUserUtils
import org.jetbrains.anko.startActivity

class ApprovalLeaveDetailActivity : LeaveDetailActivity() {

    lateinit var dialog: Dialog
    /**
     * Kept so the next confirm call can detach the previous watcher; otherwise each opening of the
     * reused dialog would add another counter listener to the same input.
     */
    private var inputWatcher: TextWatcher? = null


    override fun initView() {
        super.initView()
        dialog = DialogUtil.createCenterDialog(this, R.layout.common_dialog_input_confirm)
        activityLeaveDetailBinding.btnRefund.setOnClickListener {
            onRefund()
        }
        activityLeaveDetailBinding.btnPass.setOnClickListener {
            onPass()
        }
    }


    override fun initByData() {
        super.initByData()
        model?.run {
            activityLeaveDetailBinding.layoutMethod.visibility = View.GONE
            // Status "4" always hides approval. Revoke flows take priority: when revokeFlows is
            // non-empty, leaveFlows is never checked, even if no revoke step is pending for this
            // user.
            val canAudit = if (status != "4") {
                when {
                    !revokeFlows.isNullOrEmpty() -> checkCanAudit(revokeFlows)
                    !leaveFlows.isNullOrEmpty() -> checkCanAudit(leaveFlows)
                    else -> false
                }
            } else false
            if (canAudit) {
                activityLeaveDetailBinding.layoutMethodApproval.visibility = View.VISIBLE
            } else {
                activityLeaveDetailBinding.layoutMethodApproval.visibility = View.GONE
            }
        }
    }

    /**
     * Returns true at the first flow whose operatorId equals the stored user id and is not yet
     * handled; an empty list returns false.
     */
    private fun checkCanAudit(flowModelList: List<FlowModel>): Boolean {
        for (flow in flowModelList) {
            val userId = SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID)
            if (flow.operatorId == userId && !flow.isHandled) {
                return true
            }
        }
        return false
    }


    private fun onPass() {
        confirm(R.string.my_approval_detail_dialog_pass_title) {
            // The lambda argument is the trimmed reason from the dialog. The success callback
            // calls initData, so initByData runs again and hides the buttons once this user's step
            // is handled.
            leaveViewModel.pass(this, leaveId, it) {
                ToastMsg(getString(R.string.approval_success))
                initData()
            }
        }
    }

    private fun onRefund() {
        confirm(R.string.my_approval_detail_dialog_refund_title) {
            leaveViewModel.refund(this, leaveId, it) {
                ToastMsg(getString(R.string.approval_success))
                initData()
            }
        }
    }

    fun confirm(title: Int, onConfirm: (reason: String) -> Unit) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        if (Build.VERSION.SDK_INT >= 22) {
            dialog.window!!.elevation = 0f
        }
        // Views are looked up on every call because one dialog serves both actions, so its title
        // and click listeners are overwritten each time.
        val view = dialog.window!!.decorView.rootView
        val textTitle = view.findViewById<TextView>(R.id.title)
        textTitle.setText(title)
        val mInput = view.findViewById<EditText>(R.id.dialog_input)
        mInput.setHint(R.string.my_approval_detail_dialog_hint)
        val nums = view.findViewById<TextView>(R.id.text_num)
        inputWatcher?.let { mInput.removeTextChangedListener(it) }
        inputWatcher = getTextWatcher(nums).also { mInput.addTextChangedListener(it) }
        view.findViewById<View>(R.id.confirm).setOnClickListener {
            // The dialog closes before the callback runs. An empty reason is passed on as an empty
            // string.
            dialog.dismiss()
            onConfirm(mInput.text.trim().toString())
        }
        view.findViewById<View>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        // Avoids calling show on a dialog that is already visible.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun getTextWatcher(text: TextView): TextWatcher {
        return object : TextWatcher {
            var length: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                length = s.length   //返回Editable的长度
                text.setText(length.toString()) //把字数显示在TextView上
                // The counter shows the current length. A toast repeats on every change while the
                // text holds 100 or more characters.
                if (length >= 100) {
                    ToastMsg(getString(R.string.toast_input_max, "100"))
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        }
    }

    companion object {
        /**
         * Position defaults to -1 and is sent with leaveId as intent extras.
         */
        fun create(context: Activity, leaveId: String, position: Int = -1) {
            context.startActivity<ApprovalLeaveDetailActivity>(Pair("leaveId", leaveId), Pair("position", position))
        }
    }
}
