/*
 * Runs the personal-center requests and reports each result to one ViewModelRequestListener,
 * tagging it with a request code so a single listener can tell the responses apart. init must be
 * called before the request methods, or their results and faults are dropped by the null checks.
 * Unlike the other view models here, there is no LiveData: every callback calls the listener
 * directly, on whatever thread the subscriber uses. getGroupingMember is the exception, sending
 * its result to a listener the caller passes in.
 */
package com.cynelio.rider.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnHttpResultListener;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.ScheduleByDayModel;
import com.cynelio.rider.subscribe.AttendanceSubscribe;
import com.cynelio.rider.subscribe.PersonalCenterSubscribe;
import com.cynelio.rider.subscribe.UserCenterSubscribe;
import com.cynelio.rider.ui.personal.model.PersonalListModel;
import com.cynelio.rider.ui.personal.model.VipModel;

public class PersonalCenterViewModel extends ViewModel {

    /**
     * The codes only need to differ from one another within this class; GET_ATTENDANCE_LIST_BY_DAY
     * uses 0x032002, out of sequence with the rest, but is still distinct.
     */
    public static final int GET_ORDER_LIST = 0x032005;

    public static final int GET_EVALUATE = 0x032006;

    public static final int GET_EMPLOYEE = 0x032007;

    public static final int GET_COMPLAIN = 0x032008;

    public static final int GET_VIP = 0x032009;

    public static final int GET_ATTENDANCE_LIST_BY_DAY = 0x032002;

    private ViewModelRequestListener viewModelRequestListener;

    /**
     * Only stores the listener; nothing is bound to a lifecycle, so the caller must avoid leaving
     * a listener that outlives its screen.
     */
    public void init(ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
    }

    /**
     * Takes no arguments and forwards the PersonalListModel unchanged under GET_ORDER_LIST.
     */
    public void getOrderListForCenter() {
        PersonalCenterSubscribe.getOrderListForCenter(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<PersonalListModel>() {
            @Override
            public void onSuccess(PersonalListModel order) {
                // Each callback checks for a null listener so a response that arrives before init
                // is silently ignored instead of throwing.
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(GET_ORDER_LIST, order);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(GET_ORDER_LIST, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(GET_ORDER_LIST, httpCode);
            }
        }));
    }

    /**
     * Shares PersonalListModel with the order and employee requests, so the listener must switch
     * on the code, not the payload type, to tell them apart.
     */
    public void getEvaluateForCenter() {
        PersonalCenterSubscribe.getEvaluateForCenter(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<PersonalListModel>() {
            @Override
            public void onSuccess(PersonalListModel order) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(GET_EVALUATE, order);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(GET_EVALUATE, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(GET_EVALUATE, httpCode);
            }
        }));
    }

    /**
     * The count arrives boxed as an Integer and is passed on as is, under GET_COMPLAIN; dmid is
     * forwarded to UserCenterSubscribe unchanged.
     */
    public void complainCount(String dmid) {
        UserCenterSubscribe.complainCount(dmid, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Integer>() {
            @Override
            public void onSuccess(Integer order) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(GET_COMPLAIN, order);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(GET_COMPLAIN, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(GET_COMPLAIN, httpCode);
            }
        }));
    }

    /**
     * Same flow as the order request, but calls the employee endpoint and uses GET_EMPLOYEE.
     */
    public void getEmployeeForCenter() {
        PersonalCenterSubscribe.getEmployeeForCenter(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<PersonalListModel>() {
            @Override
            public void onSuccess(PersonalListModel order) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(GET_EMPLOYEE, order);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(GET_EMPLOYEE, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(GET_EMPLOYEE, httpCode);
            }
        }));
    }

    /**
     * startDay is passed through as a string; any formatting it needs is left to
     * AttendanceSubscribe.
     */
    public void getAttendanceListByDay(String startDay) {
        AttendanceSubscribe.getAttendanceListByDay(startDay, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<ScheduleByDayModel>() {
            @Override
            public void onSuccess(ScheduleByDayModel order) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(GET_ATTENDANCE_LIST_BY_DAY, order);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(GET_ATTENDANCE_LIST_BY_DAY, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(GET_ATTENDANCE_LIST_BY_DAY, httpCode);
            }
        }));
    }

    /**
     * Goes through AttendanceSubscribe rather than PersonalCenterSubscribe, and reports a VipModel
     * under GET_VIP.
     */
    public void getVip() {
        AttendanceSubscribe.getVip(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<VipModel>() {
            @Override
            public void onSuccess(VipModel order) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(GET_VIP, order);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(GET_VIP, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(GET_VIP, httpCode);
            }
        }));
    }

    /**
     * Builds the request from a relative path on BaseSubscribe and binds it to the given lifecycle
     * owner; the raw result goes only to the passed OnHttpResultListener, with no request code and
     * no use of the stored listener.
     */
    public void getGroupingMember(LifecycleOwner lifecycleOwner, OnHttpResultListener onHttpResultListener) {
        BaseSubscribe.create().url("/deliveryman-server/grouping-member-view").bindLifecycle(lifecycleOwner).get(onHttpResultListener);
    }

}
