/*
 * Holds a smile check result and derives a three-way status from the check flag and notStartNum
 * through isSmile.
 */
package com.cynelio.rider.model;

public class SmileActivityCheckModel {


    /**
     * check : true
     * recordId : string
     * checkDurationLeft : 180
     * notStartNum : 0
     */

    private boolean check;
    private String recordId;
    private int checkDurationLeft;
    private int notStartNum;


    public boolean isCheck() {
        return check;
    }

    public String getRecordId() {
        return recordId;
    }

    /***
     * 单位：秒
     */
    public int getTime() {
        return checkDurationLeft;
    }

    public int getNotStartNum() {
        return notStartNum;
    }

    /**
     * @return 0 不需要进行微笑检测   1 正在审核   2检测未通过
     */
    public int isSmile() {

        // With check true, a notStartNum of 0 or less gives 0, and a positive count such as 2
        // gives 1. With check false the result is 2 whatever the count.
        if (notStartNum <= 0 && check){
            return 0;
        }

        if (notStartNum > 0 && check){
            return 1;
        }

        return 2;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setCheckDurationLeft(int checkDurationLeft) {
        this.checkDurationLeft = checkDurationLeft;
    }
}
