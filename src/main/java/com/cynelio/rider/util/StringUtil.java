package com.cynelio.rider.util;

public class StringUtil {

    /**
     * null 或长度为 0。空格不算空：" " 不为空。
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null, blank after trimming, or the text "null" (any case) as some servers write a missing
     * value; e.g. " " and "NULL" are null here, "0" is not.
     */
    public static boolean isNull(String str) {
        if (str == null) {
            return true;
        }
        String s = str.trim();
        return s.length() == 0 || "null".equalsIgnoreCase(s);
    }
}
