/*
 * String keys naming the leave events: a leave request starts, is audited or is cancelled.
 */
package com.cynelio.rider.base;

public class LiveEventKey {

    public final static String KEY_LEAVE_COMMIT = "KEY_LEAVE_COMMIT";//请假开始

    public final static String KEY_LEAVE_AUDIT = "KEY_LEAVE_AUDIT";//审核请假

    public final static String KEY_LEAVE_CANCEL = "KEY_LEAVE_CANCEL";//取消请假


}
