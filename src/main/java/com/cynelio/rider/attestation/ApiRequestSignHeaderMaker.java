/*
 * Stamps a parameter builder with the key, a random UUID nonce, a millisecond timestamp and the
 * signature method as headers, then has SignUtil sign it. The headers must be added before
 * signing, because SignUtil only signs the x-ca- headers already on the builder. SignUtil also
 * appends x-ca-signature-headers to the same builder. On success the signature goes on as
 * x-ca-signature and the builder's own header list is returned. If SignUtil gives back null or
 * empty, an empty list is returned instead. Each call appends new headers, so one builder should
 * go through makeHeader only once.
 */
package com.cynelio.rider.attestation;

import android.text.TextUtils;
import android.util.Base64;

import androidx.core.util.Pair;

import com.cynelio.rider.base.SignConstant;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 生成请求头需要的签名
 */
public class ApiRequestSignHeaderMaker {

    public static List<Pair<String, String>> makeHeader(ApiSignParamsBuilder paramsBuilder) {
        Date date = new Date();
        paramsBuilder.addHeader("x-ca-key", paramsBuilder.appKey());
        paramsBuilder.addHeader("x-ca-nonce", UUID.randomUUID().toString());
        paramsBuilder.addHeader("x-ca-timestamp", String.valueOf(date.getTime()));
        // The name is capitalised, and SignUtil matches the lowercase prefix "x-ca-"
        // case-sensitively, so this header is sent but not listed among the signed ones.
        paramsBuilder.addHeader("X-Ca-Signature-Method", paramsBuilder.signatureMethod());

        if (paramsBuilder.body() != null) {
            int length = paramsBuilder.body().length;
        }

        // SignUtil.sign catches every exception and returns null, which falls into the empty-list
        // branch below.
        String signature = SignUtil.sign(paramsBuilder);

        if (TextUtils.isEmpty(signature)) {
            return new ArrayList<>();
        } else {
            paramsBuilder.addHeader("x-ca-signature", signature);
            // The caller gets the builder's live list, not a copy, and it also holds
            // x-ca-signature-headers added during signing.
            return paramsBuilder.headers();
        }
    }

    private static String base64AndMD5(byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("bytes can not be null");
        } else {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.reset();
                messageDigest.update(bytes);
                byte[] digest = messageDigest.digest();
                byte[] digestBase64 = Base64.encode(digest, Base64.NO_WRAP);
                byte[] base64 = new byte[24];

                for (int i = 0; i < 24; ++i) {
                    base64[i] = digestBase64[i];
                }

                return new String(base64, SignConstant.CLOUDAPI_ENCODING);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalArgumentException("unknown algorithm MD5");
            }
        }
    }
}
