/*
 * Stands in for the rider backend's error answers: a fault a handler of the stub server throws,
 * sent back in the app's envelope as resultCode + businessMsg{businessCode, businessNote}.
 */
package com.cynelio.rider.stubserver;

public class ApiFault extends RuntimeException {
    public final String resultCode;
    public final String businessCode;

    public ApiFault(String resultCode, String businessCode, String businessNote) {
        super(businessNote);
        this.resultCode = resultCode;
        this.businessCode = businessCode;
    }

    /** A business rule refused the request (resultCode 400). */
    public static ApiFault business(String businessCode, String businessNote) {
        return new ApiFault("400", businessCode, businessNote);
    }

    /** A missing or malformed parameter (400 / 9001, ResponseCode.RequestParameterError). */
    public static ApiFault badParams(String businessNote) {
        return new ApiFault("400", "9001", businessNote);
    }

    /** An unknown token (401 / 9002, what ResponseCode.isTokenExpired reads as an expired login). */
    public static ApiFault tokenExpired() {
        return new ApiFault("401", "9002", "登錄信息已失效");
    }
}
