/*
 * Wraps a server RequestResult whose detail message is JSON text and parses it on demand through
 * BaseJsonUtils. Every accessor except the getter and setter dereferences requestResult directly,
 * so setRequestResult must be called first.
 */
package com.cynelio.rider.http;

import com.cynelio.rider.model.RequestResult;

import java.util.ArrayList;
import java.util.List;

public class BaseRequestResult {
    private RequestResult<String> requestResult;

    public BaseRequestResult() {
    }

    public RequestResult<String> getRequestResult() {
        return this.requestResult;
    }

    public void setRequestResult(RequestResult<String> requestResult) {
        this.requestResult = requestResult;
    }

    public String getResultCode() {
        return this.requestResult.getResultCode();
    }

    public RequestResult.businessMsg getBusinessMsg() {
        return this.requestResult.getBusinessMsg();
    }

    /**
     * Any parse exception is printed and null is returned.
     */
    public <T> T getObject(Class<T> cla) {
        Object t = null;

        try {
            t = BaseJsonUtils.jsonToObject(this.requestResult.getDetailMsg(), cla);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (T) t;
    }

    /**
     * An exception leaves the empty list in place, but if one element fails to parse, jsonToList
     * returns null, so callers can get either.
     */
    public <T> List<T> getList(Class<T> cla) {
        List<T> list = new ArrayList<>();

        try {
            list = BaseJsonUtils.jsonToList(this.requestResult.getDetailMsg(), cla);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Returns the raw detail JSON without parsing it.
     */
    public String get() {
        String s = this.requestResult.getDetailMsg();
        return s;
    }
}
