/*
 * Holds the details of one leave record: audit fields, start and end times, reason, pictures, the
 * leave and revoke flow steps, and whether a revoke was rejected.
 */
package com.cynelio.rider.ui.service.leave.model

data class LeaveDetailModel(
    val auditCode:String?,
    val auditResult:String?,
    val auditStatus:String?,
    val flowNoDesc:String?,
    val leaveEndTime:Long,
    val leaveFlows:List<FlowModel>,
    val leaveReason:String?,
    val leaveRecordId:Long?,
    val leaveStartTime:Long,
    val holidayRuleName:String?,
    val leaveTime:String,
    val partyName:String?,
    val pics:List<String>?,
    val revokeFlows:List<FlowModel>?,
    val status:String,
    val rejectRevoke:Boolean
)
