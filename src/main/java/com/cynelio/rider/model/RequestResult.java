/*
 * Generic response wrapper: a result code, a payload of type T in detailMsg, and business details
 * in businessMsg. getBusinessMsg never returns null, and businessCode and businessNote come back
 * as "" when they are null or empty, so callers can compare them without null checks.
 */
package com.cynelio.rider.model;

import android.text.TextUtils;

public class RequestResult<T> {
    private String  resultCode;
    private T       detailMsg;
    private businessMsg businessMsg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public T getDetailMsg() {
        return detailMsg;
    }

    public void setDetailMsg(T detailMsg) {
        this.detailMsg = detailMsg;
    }

    public businessMsg getBusinessMsg() {
        // When no businessMsg is set, a new empty one is built on each call and not stored, so
        // setters called on that returned object are lost.
        return businessMsg==null?new businessMsg():businessMsg;
    }

    public void setBusinessMsg(businessMsg businessMsg) {
        this.businessMsg = businessMsg;
    }

    public class businessMsg {
        private String businessCode;
        private String businessNote;
        private String traceId;

        public String getBusinessCode() {
            // Null and empty both map to "". traceId, unlike these two fields, is returned as
            // stored and may be null.
            return TextUtils.isEmpty(businessCode)?"":businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public String getBusinessNote() {
            return TextUtils.isEmpty(businessNote)?"":businessNote;
        }

        public void setBusinessNote(String businessNote) {
            this.businessNote = businessNote;
        }

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }
    }

}
