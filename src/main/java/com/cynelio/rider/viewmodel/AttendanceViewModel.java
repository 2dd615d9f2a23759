/*
 * Fetches attendance data and sends attendance-push confirmations through AttendanceSubscribe,
 * then relays every outcome to a single ViewModelRequestListener. The data covers a month's
 * totals, one day's schedule, and a month's totals with per-day entries. Each public method wraps
 * an OnSuccessAndFaultListener in OnSuccessAndFaultSub. On success it calls onDateUpdate, on a
 * server error onFault, and on a transport error onHttpFault, and each call is tagged with a
 * request code so the listener can tell which request answered. init must run first, because until
 * then the listener is null and results are silently dropped.
 */
package com.cynelio.rider.viewmodel;

import androidx.lifecycle.ViewModel;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.AttendanceCountAndListDto;
import com.cynelio.rider.model.AttendanceCountDto;
import com.cynelio.rider.model.ScheduleByDayModel;
import com.cynelio.rider.subscribe.AttendanceSubscribe;

import java.util.List;

public class AttendanceViewModel extends ViewModel {
    /**
     * Request codes 204801 to 204804 are labels passed back to the listener. Each is distinct so
     * one listener can branch on them, and a new request needs a new unused value.
     */
    public static final int GET_ATTENDANCE_COUNT_BY_MONTH = 204801;//获取考勤时长,按月
    public static final int GET_ATTENDANCE_LIST_BY_DAY = 204802;//获取考勤时长,按天
    public static final int GET_ATTENDANCE_COUNT_AND_LIST_BY_MONTH = 204803;//获取考勤时长,按月
    public static final int ATTENDANCE_PUSH_CONFIRM = 204804;//考勤推送确认
    /**
     * All callbacks share this field, and each init call replaces it, so only the latest listener
     * receives results that arrive afterwards.
     */
    private ViewModelRequestListener viewModelRequestListener;

    public void init(ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
    }

    /**
     * The month string goes to AttendanceSubscribe unchanged; its format is not checked here.
     */
    public void getAttendanceCountByMonth(String month) {
        AttendanceSubscribe.getAttendanceCountByMonth(month, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AttendanceCountDto>() {
            @Override
            public void onSuccess(AttendanceCountDto model) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(GET_ATTENDANCE_COUNT_BY_MONTH, model);

            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_ATTENDANCE_COUNT_BY_MONTH, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_ATTENDANCE_COUNT_BY_MONTH, message);
                }
            }
        }));
    }


    /**
     * The result arrives as a ScheduleByDayModel, the outer type of the LeaveDto that
     * LeaveDayItemViewHolder binds.
     */
    public void getAttendanceListByDay(String date) {
        AttendanceSubscribe.getAttendanceListByDay(date, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<ScheduleByDayModel>() {
            @Override
            public void onSuccess(ScheduleByDayModel model) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(GET_ATTENDANCE_LIST_BY_DAY, model);

            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_ATTENDANCE_LIST_BY_DAY, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_ATTENDANCE_LIST_BY_DAY, message);
                }
            }
        }));
    }

    public void getAttendanceCountAndListByMonth(String month) {
        // The success payload is the list as received, passed straight to the listener whether it
        // is empty or not.
        AttendanceSubscribe.getAttendanceCountAndListByMonth(month, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AttendanceCountAndListDto>>() {
            @Override
            public void onSuccess(List<AttendanceCountAndListDto> model) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(GET_ATTENDANCE_COUNT_AND_LIST_BY_MONTH, model);

            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_ATTENDANCE_COUNT_AND_LIST_BY_MONTH, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_ATTENDANCE_COUNT_AND_LIST_BY_MONTH, message);
                }
            }
        }));
    }


    public void attendancePushConfirm(String pushType) {
        // Logging at the start, on success and on each failure lets the confirmation round trip be
        // followed in the debug log; pushType is only logged and forwarded.
        LogUtil.d("考勤推送确认 发起请求---------------------------------pushType:"+pushType);
        AttendanceSubscribe.attendancePushConfirm(pushType, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object model) {
                LogUtil.d("考勤推送确认 请求成功---------------------------------");
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(ATTENDANCE_PUSH_CONFIRM, model);

            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                LogUtil.d("考勤推送确认 请求失败---------------------------------"+errorMessage);
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(ATTENDANCE_PUSH_CONFIRM, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                LogUtil.d("考勤推送确认 请求失败---------------------------------"+message);
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(ATTENDANCE_PUSH_CONFIRM, message);
                }
            }
        }));
    }

}
