package com.cynelio.rider.attestation;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名
 */
public interface ISinger {

    /**
     * 根据待签名的字符串和密钥生成签名。
     */
    String sign(String stringToSign, String appSecret) throws NoSuchAlgorithmException, InvalidKeyException;
}
