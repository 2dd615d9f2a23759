package com.cynelio.rider.model;

/**
 * The chat login signature the server issues for the rider.
 */
public class IMSignModel {

    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
