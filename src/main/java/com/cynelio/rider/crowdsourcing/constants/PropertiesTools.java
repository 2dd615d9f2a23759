/*
 * Key names under which LoginActivity stores the signed-in rider's token, user id, area code,
 * name, avatar and phone through SpUserUtils.
 */
package com.cynelio.rider.crowdsourcing.constants;

public class PropertiesTools {
    public static String USER_ID ="USER_ID";
    public static String TOKEN ="TOKEN";
    public static String TYPE ="TYPE";
    public static String AREA_CODE ="AREA_CODE";
    public static String NAME ="NAME";
    public static String PHONE ="PHONE";
    public static String AVATAR ="AVATAR";
    public static String WORK_STATE = "WORK_STATE";
}
