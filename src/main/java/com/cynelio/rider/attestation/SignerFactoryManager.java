/*
 * Maps a signature method name to a factory whose signer computes a request signature. HmacSHA256
 * is registered once when the class loads and is the only entry. Callers look up the factory by
 * method name and then ask it for a signer.
 */
package com.cynelio.rider.attestation;

import android.util.Base64;

import com.cynelio.rider.base.SignConstant;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 按签名方法名（X-Ca-Signature-Method）查找签名器工厂
 */
public class SignerFactoryManager {

    private static final String HMAC_SHA256 = "HmacSHA256";

    private static final Map<String, ISignerFactory> FACTORIES = new HashMap<>();

    static {
        FACTORIES.put(HMAC_SHA256, new ISignerFactory() {
            @Override
            public ISinger getSigner() {
                // 签名 = Base64(HmacSHA256(appSecret, stringToSign))
                return (stringToSign, appSecret) -> {
                    Mac mac = Mac.getInstance(HMAC_SHA256);
                    // The secret's UTF-8 bytes form the HMAC key, and the string to sign is
                    // encoded with the same charset before hashing.
                    mac.init(new SecretKeySpec(appSecret.getBytes(SignConstant.CLOUDAPI_ENCODING), HMAC_SHA256));
                    byte[] digest = mac.doFinal(stringToSign.getBytes(SignConstant.CLOUDAPI_ENCODING));
                    // NO_WRAP keeps the Base64 output on one line with no trailing newline.
                    return new String(Base64.encode(digest, Base64.NO_WRAP), SignConstant.CLOUDAPI_ENCODING);
                };
            }
        });
    }

    /**
     * 不支持的签名方法返回 null
     */
    public static ISignerFactory findSignerFactory(String signatureMethod) {
        return FACTORIES.get(signatureMethod);
    }
}
