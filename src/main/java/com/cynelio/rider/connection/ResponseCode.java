package com.cynelio.rider.connection;

import android.text.TextUtils;

/**
 * 结果处理
 */

public class ResponseCode {

    // 请求成功
    public static final String OK = "200";

    // 校验异常
    public static final String VaildException = "403";

    // 业务异常
    public static final String BusinessException = "400";

    // token不存在
    public static final String DeniedException = "401";

    // token过期
    public static final String AccessTokenExpireException = "401";

    // 服务器异常
    public static final String ServerException = "500";

    // 成功处理
    public static final String SUCCESS = "0";

    // 请求参数异常
    public static final String RequestParameterError = "9001";

    // token过期
    public static final String TokenOutOfTimeTwo = "9002";

    // token过期
    public static final String TokenOutOfTime = "9003";

    /**
     * 是否token过期
     *
     * @param code    状态码
     * @param busCode 错误码
     * @return true or false
     */
    public static boolean isTokenExpired(String code, String busCode) {
        // An empty or null busCode is never a token expiry, whatever the code is.
        if (TextUtils.isEmpty(busCode)) {
            return false;
        }
        // Expired only for code "401" with busCode "9002" or "9003". For example, ("401","9003")
        // gives true and ("401","9001") gives false. DeniedException also has the value "401", so
        // only busCode tells them apart.
        if (code.equals(AccessTokenExpireException) && (busCode.equals(TokenOutOfTime) || busCode.equals(TokenOutOfTimeTwo))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据数据来处理返回值
     *
     * @param code    状态码
     * @param busCode 错误码
     * @param msg     错误文字
     * @return 提示文字
     */
    public static String checkBusinessCode(String code, String busCode, String msg) {
        // A 500 returns the server message unchanged and skips the busCode checks. Both code and
        // busCode must be non-null.
        if (code.equals(ServerException)) {
            return msg;
        }
        if (busCode.equals(RequestParameterError)) {
            // For example, ("400","9001") gives "400:9001", then a newline and the parameter-error
            // text.
            return code + ":" + busCode + "\n" + "請求參數異常";
        }
        if (ResponseCode.isTokenExpired(code, busCode)) {
            return code + ":" + busCode + "登陸信息已失效，請重新登陸";
        }
        return msg;
    }

}
