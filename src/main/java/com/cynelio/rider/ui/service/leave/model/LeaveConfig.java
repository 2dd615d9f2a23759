/*
 * Maps a leave request's status code, held as a short numeric string, to the label, text color and
 * stamp image that the leave screens show. Each lookup calls equals on the constant rather than on
 * the argument, so a null status falls to the default branch and does not throw. An unknown status
 * reads as still in approval, with the grey color and no image.
 */
package com.cynelio.rider.ui.service.leave.model;

import android.graphics.Color;

import com.cynelio.rider.R;

public class LeaveConfig {
    public static final String LeaveStatus_ING = "1";
    public static final String LeaveStatus_PASS = "2";
    public static final String LeaveStatus_NO_PASS = "5";
    public static final String LeaveStatus_REVERT_ING = "3";
    public static final String LeaveStatus_REVERT = "4";
    /**
     * Codes "1" and "3" get different labels, but any code not listed, or null, gets the same
     * label as "1"; for example "7" yields "審批中".
     */
    public static String getStatusName(String status){
        String statusName="";
        if(LeaveStatus_ING.equals(status)){
            statusName="審批中";
        }else if(LeaveStatus_REVERT_ING.equals(status)){
            statusName="撤銷審批中";
        }else if(LeaveStatus_PASS.equals(status)){
            statusName="審批通過";
        }else if(LeaveStatus_NO_PASS.equals(status)){
            statusName="審批不通過";
        }else if(LeaveStatus_REVERT.equals(status)){
            statusName="已撤銷";
        }else{
            statusName="審批中";
        }
        return statusName;
    }

    /**
     * Returns a packed ARGB color int from Color.parseColor, not a resource id. Both pending codes
     * ("1" and "3") share the orange. Revoked and unknown codes share "#66000000", which is black
     * with alpha 0x66.
     */
    public static int getStatusColor(String status){
        int colorRes;
        if(LeaveStatus_ING.equals(status)||LeaveStatus_REVERT_ING.equals(status)){
            colorRes=Color.parseColor("#FF8800");
        }else if(LeaveStatus_PASS.equals(status)){
            colorRes=Color.parseColor("#36A454");
        }else if(LeaveStatus_NO_PASS.equals(status)){
            colorRes=Color.parseColor("#FF3159");
        }else if(LeaveStatus_REVERT.equals(status)){
            colorRes=Color.parseColor("#66000000");
        }else{
            colorRes=Color.parseColor("#66000000");
        }
        return colorRes;
    }
    /**
     * A result of 0 means no stamp: pending codes and unknown codes both return 0. 0 is not a
     * valid resource id, so callers must test for it before loading an image.
     */
    public static int getStatusImg(String status){
        int imgRes=0;
        if(LeaveStatus_ING.equals(status)||LeaveStatus_REVERT_ING.equals(status)){
            imgRes=0;
        }else if(LeaveStatus_PASS.equals(status)){
            imgRes=R.mipmap.appval_status_pass;
        }else if(LeaveStatus_NO_PASS.equals(status)){
            imgRes=R.mipmap.appval_status_no_pass;
        }else if(LeaveStatus_REVERT.equals(status)){
            imgRes=R.mipmap.appval_status_revert;
        }else{
            imgRes=0;
        }
        return imgRes;
    }
}
