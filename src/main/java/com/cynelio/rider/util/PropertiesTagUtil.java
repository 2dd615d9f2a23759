/*
 * Holds the string keys under which settings are stored; as declared, each constant's value is the
 * same text as its field name, so the stored key and the field name match.
 */
package com.cynelio.rider.util;

/**
 * 首选项标记参数类
 */

public class PropertiesTagUtil {
    /**
     * 用户类型
     */
    public static String Key_USER_TYPE = "Key_USER_TYPE";
    public static String Key_ALIPUSH_DEVICE_ID = "Key_ALIPUSH_DEVICE_ID";
    public static String Key_SURROUNDING = "Key_SURROUNDING";

    public static String Key_VOLUME = "Key_VOLUME";      //报警声音
    public static String Key_IS_CUSTOM_VOLUME = "Key_IS_CUSTOM_VOLUME";      //是否自定义报警声音

    /**
     * These protocol and permission keys carry no Key_ prefix, but they are plain strings like the
     * others.
     */
    public static String PROTOCOL_VERSIONS = "PROTOCOL_VERSIONS";
    public static String PROTOCOL_KEY = "PROTOCOL_KEY";
    public static String LOCATION_PERMISSIONS = "LOCATION_PERMISSIONS";
}
