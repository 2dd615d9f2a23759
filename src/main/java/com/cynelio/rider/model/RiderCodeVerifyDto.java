package com.cynelio.rider.model;

/**
 * Whether pickup needs the customer's code: phoneNum is the number the code goes to (empty when no
 * code is needed); position is the list row, set by the app.
 */
public class RiderCodeVerifyDto {

    private String phoneNum;
    private int position;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
