/*
 * Null-tolerant emptiness checks: null or zero-length counts as empty, while a string of spaces
 * such as " " does not.
 */
package com.cynelio.base.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("StringUtils cannot be initialized!");
    }

    /**
     * 字符串是否为空（null 或长度为 0）
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 字符串是否不为空
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
