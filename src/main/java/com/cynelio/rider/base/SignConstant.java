package com.cynelio.rider.base;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * API 网关签名用的常量
 */
public class SignConstant {

    /**
     * 签名相关字符串的编码
     */
    public static final Charset CLOUDAPI_ENCODING = StandardCharsets.UTF_8;
}
