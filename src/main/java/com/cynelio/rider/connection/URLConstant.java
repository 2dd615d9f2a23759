/*
 * Holds the server addresses for each environment and the active ones that Profile copies in, and
 * reports the active environment by comparing BASE_URL with each candidate.
 */
package com.cynelio.rider.connection;

/**
 * URL地址管理
 */

public class URLConstant {

    public static String BASE_URL_DEBUG = "http://test-manager-gateway.riderapp.example";
    public static String BASE_URL_UAT = "http://uat-manager-gateway.riderapp.example";
    public static String BASE_URL_GRAYSCALE = "http://gray-manager-gateway.riderapp.example";
    public static String BASE_URL_RELEASE = "https://manager-gateway.riderapp.example";

    public static String BASE_URL_UPLOAD_PIC_DEBUG = "http://test-manager-gateway-upload.riderapp.example";
    public static String BASE_URL_UPLOAD_PIC_UAT = "http://uat-manager-gateway-upload.riderapp.example";
    public static String BASE_URL_UPLOAD_PIC_GRAYSCALE = "http://gray-manager-gateway-upload.riderapp.example";
    public static String BASE_URL_UPLOAD_PIC_RELEASE = "https://manager-gateway-upload.riderapp.example";

    // test 环境
    public static String BASE_HTML_TEST = "http://test-h5.riderapp.example";
    // uat 预发布环境
    public static String BASE_HTML_UAT = "https://test-h5.riderapp.example/uat";
    // gray 灰度环境
    public static String BASE_HTML_GRAY = "https://h5.riderapp.example/gray";
    // release 正式环境
    public static String BASE_HTML_RELEASE = "https://h5.riderapp.example";

    /**
     * Empty until Profile.readProfile or a reset method runs; before then every isEnv check
     * returns false.
     */
    public static String BASE_URL = "";
    public static String BASE_UPLOAD_PICTURES = "";
    public static String BASE_PROXY_HOST = "";
    /**
     * Stays 0 until Profile.readProxy stores the saved port or its fallback.
     */
    public static int BASE_PROXY_PORT = 0;
    public static String BASE_HTML_URL = "";

    /**
     * Compares by value against public, non-final candidate fields, so reassigning a candidate
     * changes what these checks match.
     */
    public static boolean isEnvTest()
    {
        return BASE_URL_DEBUG.equals(BASE_URL);
    }

    public static boolean isEnvUat()
    {
        return BASE_URL_UAT.equals(BASE_URL);
    }

    public static boolean isEnvGray()
    {
        return BASE_URL_GRAYSCALE.equals(BASE_URL);
    }

    public static boolean isEnvRelease()
    {
        return BASE_URL_RELEASE.equals(BASE_URL);
    }
}
