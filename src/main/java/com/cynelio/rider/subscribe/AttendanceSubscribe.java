/*
 * Wraps attendance and membership HTTP calls as static helpers. Each method asks the shared
 * HttpMethods singleton for its API object, calls one endpoint with the caller's argument
 * unchanged, and passes the resulting Observable and the caller's subscriber to toSubscribe.
 * Nothing is returned and no state is kept here, so results and errors reach the caller only
 * through that subscriber.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.AttendanceCountAndListDto;
import com.cynelio.rider.model.AttendanceCountDto;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.ScheduleByDayModel;
import com.cynelio.rider.ui.personal.model.VipModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * @describe 考勤请求接口
 */
public class AttendanceSubscribe {


    /**
     * 按月获取考勤统计
     */
    public static void getAttendanceCountByMonth(String monthStr, DisposableObserver<RequestResult<AttendanceCountDto>> subscriber) {
        // The raw Observable type means the compiler does not check that the endpoint's element
        // type matches RequestResult<AttendanceCountDto>. A mismatch would show up only at
        // runtime, when the subscriber receives the value.
        Observable observable = HttpMethods.getInstance().getHttpApi().getAttendanceCountByMonth(monthStr);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 考勤具体某天打卡时间点
     */
    public static void getAttendanceListByDay(String dayStr, DisposableObserver<RequestResult<ScheduleByDayModel>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().getAttendanceListByDay(dayStr);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 考勤日历点数量
     *
     * @param yearMonth 年月份
     */
    public static void getAttendanceCountAndListByMonth(String yearMonth, DisposableObserver<RequestResult<List<AttendanceCountAndListDto>>> subscriber) {
        // yearMonth is forwarded as given, and its format is not checked here.
        Observable observable = HttpMethods.getInstance().getHttpApi().getAttendanceCountAndListByMonth(yearMonth);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 考勤推送确认
     *
     * @param pushId 推送id
     */
    public static void attendancePushConfirm(String pushId, DisposableObserver<RequestResult<Object>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().attendancePushConfirm(pushId);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 查询会员信息
     */
    public static void getVip(DisposableObserver<RequestResult<VipModel>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().getVip();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
