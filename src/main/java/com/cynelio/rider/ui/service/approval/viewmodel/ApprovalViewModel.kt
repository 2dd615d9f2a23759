/*
 * Approval view model that stores an optional lifecycle owner, set by bindLifecycle, which returns
 * the same instance so the call can be chained straight after the view model is obtained.
 */
package com.cynelio.rider.ui.service.approval.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.cynelio.rider.ui.service.leave.model.LeaveDetailModel

class ApprovalViewModel: ViewModel() {
    /**
     * Stays null until bindLifecycle is called.
     */
    var lifecycleOwner: LifecycleOwner? = null

    fun bindLifecycle(lifecycleOwner: LifecycleOwner): ApprovalViewModel {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    //撤销
    fun revertLeave(id: String, onSuccess: () -> Unit, onFail: (() -> Unit)? = null) {
        onSuccess()
    }
    //详情
    fun getLeaveDetail(
        id: String,
        onSuccess: (LeaveDetailModel) -> Unit,
        onFail: ((LeaveDetailModel) -> Unit)? = null
    ) {
    }
}
