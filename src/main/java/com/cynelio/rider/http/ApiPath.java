/*
 * Holds relative request paths as string constants for the HTTP layer. Each path begins with a
 * slash and a service segment such as deliveryman-server, aomi-rider-client-server,
 * aomi-base-push-manager or aomi-base-push-platform. No host is included. All members are fixed
 * strings except priority_delivery, which builds a path around the given order ids.
 */
package com.cynelio.rider.http;

/**
 * 接口path
 */

public class ApiPath {
    /**
     * Paths under deliveryman-server cover work shifts, abnormal reports, leave, deductions and
     * appeals, safety, income and the smile activity; this one and StartWork, EndWork and others
     * share that prefix.
     */
    public static final String riderGetGoodCodeVerify = "/deliveryman-server/site/need-code/_valid";
    /**
     * Paths under aomi-rider-client-server/aomi-rider/rider cover parcels, message templates,
     * extra work and order acceptance.
     */
    public static final String parcelGoods = "/aomi-rider-client-server/aomi-rider/rider/parcel/goods";
    public static final String riderMessageTemplate = "/aomi-rider-client-server/aomi-rider/rider/riderMessageTemplate";
    public static final String extraWork = "/aomi-rider-client-server/aomi-rider/rider/extra-work/_apply";
    public static final String StartWork = "/deliveryman-server/employee/work/aomi/_start-work";
    public static final String EndWork = "/deliveryman-server/employee/work/aomi/_end-work";
    public static final String abnormalOptionList = "/deliveryman-server/abnormal/option-list";
    public static final String abnormalList = "/deliveryman-server/abnormal/list";
    public static final String abnormalReport = "/deliveryman-server/abnormal/_report";
    public static final String ApplyLeave = "/deliveryman-server/leave/_apply";
    public static final String GetLeaveTypeList = "/deliveryman-server/leave/left-days";
    public static final String GetLeaveAuditors = "/deliveryman-server/leave/get-auditors";
    public static final String GetLeaveDetail = "/deliveryman-server/leave-record/detail";
    public static final String GetLeaveRecordList = "/deliveryman-server/leave-record/list";
    public static final String CancelLeave = "/deliveryman-server/leave/_cancel";
    /**
     * PassLeave and RefundLeave map to the same _groupAudit path, so whatever tells an approval
     * from a rejection has to travel in the request itself.
     */
    public static final String PassLeave = "/deliveryman-server/leave/_groupAudit";
    public static final String RefundLeave = "/deliveryman-server/leave/_groupAudit";
    public static final String GroupingMember = "/deliveryman-server/grouping-member-view";
    /**
     * deductionList, deductionDetail, appealDetail and optionList all sit under deduction, while
     * appealDetailList uses a separate appeal segment.
     */
    public static final String deductionList = "/deliveryman-server/deduction/fen/list";
    public static final String appeal = "/deliveryman-server/deduction/_appeal";
    public static final String appealDetailList = "/deliveryman-server/appeal/detail";
    public static final String RiderAcceptOrder = "/aomi-rider-client-server/aomi-rider/rider/acceptOrder";
    public static final String ObtainRiderAcceptOrder = "/aomi-rider-client-server/aomi-rider/rider/obtainRiderAcceptOrder";
    public static final String log_off_load = "/deliveryman-server/employee/log-off/load";
    public static final String getSiteSpeedLimit = "/deliveryman-server/deliveryman/safety/getSiteSpeedLimit";
    public static final String addSpeedingRecord = "/deliveryman-server/deliveryman/safety/addSpeedingRecord";
    public static final String deductionDetail = "/deliveryman-server/deduction/fen/detail";
    public static final String appealDetail = "/deliveryman-server/deduction/appeal/fen/detail";
    public static final String optionList = "/deliveryman-server/deduction/option/list";
    /**
     * Message centre paths live on aomi-base-push-manager, and reportNotice lives on
     * aomi-base-push-platform.
     */
    public static final String GetUnReadNum = "/aomi-base-push-manager/msg-center/getNuReadNum";
    public static final String GetMessageList = "/aomi-base-push-manager/msg-center/list";
    public static final String reportNotice = "/aomi-base-push-platform/report/notice";
    /**
     * Returns the location upload settings from deliveryman-server/employee/location.
     */
    public static final String getLocationUploadConfig = "/deliveryman-server/employee/location/upload-config";
    /**
     * The three income paths share the employee-income prefix and differ only in their last
     * segment.
     */
    public static final String incomeMonthlyBill = "/deliveryman-server/employee-income/monthly-bill";
    public static final String incomeBillingDetails = "/deliveryman-server/employee-income/billing-details";
    public static final String incomeRewardDetail = "/deliveryman-server/employee-income/reward-detail";
    public static final String smile_activity_get = "/deliveryman-server/employee/smile-activity/get";
    public static final String smile_activity_check = "/deliveryman-server/employee/smile-activity/_check";
    public static final String smile_activity_submit = "/deliveryman-server/employee/smile-activity/_submit";


    /**
     * 优先配送详情接口
     */
    public static final String priority_delivery(String orderIds){
        // The ids are concatenated without encoding. For example, "A1,B2" gives
        // "/aomi-rider-client-server/priority_delivery/A1,B2/detail", and null gives
        // ".../null/detail".
        return "/aomi-rider-client-server/priority_delivery/"+orderIds+"/detail";
    }


}
