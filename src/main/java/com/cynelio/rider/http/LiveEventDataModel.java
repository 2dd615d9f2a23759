/*
 * Carries one request outcome on the LiveEventBus. A success fills result; a business fault fills
 * resultCode, bussinessCode and the note in errorMsg; a transport fault fills only errorMsg.
 */
package com.cynelio.rider.http;

/**
 * 事件分发数据对象
 */
public class LiveEventDataModel {


    private Object result;
    private String resultCode;
    private String bussinessCode;
    private String errorMsg;
    private boolean isSuccess;

    /**
     * isSuccess is true only for replies with code "0" or "200".
     */
    public LiveEventDataModel(Object result, String resultCode, String bussinessCode, String errorMsg, boolean isSuccess) {
        this.result = result;
        this.resultCode = resultCode;
        this.bussinessCode = bussinessCode;
        this.errorMsg = errorMsg;
        this.isSuccess = isSuccess;
    }



    public Object getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getBussinessCode() {
        return bussinessCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
