/*
 * Global mutable values: an empty-by-default token and a logout-dialog visibility flag.
 */
package com.cynelio.rider.base;

public class BaseConstant {

    public static String TOKEN = "";


    public static boolean isLoginOutDialogShow = false;//退出弹框显示状态
}
