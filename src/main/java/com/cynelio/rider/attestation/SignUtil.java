/*
 * Builds a canonical string from the request and signs it with the app secret, using the signer
 * registered for the builder's signature method. The string is the method, a fixed JSON accept
 * value, the content-md5 header, the content type, the sorted x-ca- headers and the path with
 * sorted parameters, each separated by newlines. Building the string also appends
 * x-ca-signature-headers to the builder. Any failure is logged and turned into a null result
 * rather than thrown.
 */
package com.cynelio.rider.attestation;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import java.util.Map;
import java.util.TreeMap;

public class SignUtil {

    private static final String TAG = "com.cynelio.rider.attestation.SignUtil";

    /**
     * 对请求签名，失败时返回 null。
     */
    public static String sign(ApiSignParamsBuilder paramsBuilder) {
        try {
            // Has the side effect of adding x-ca-signature-headers to the builder, so a second
            // sign on the same builder would include that header in its signed set.
            String signString = buildStringToSign(paramsBuilder);
            ISignerFactory signerFactory = SignerFactoryManager.findSignerFactory(paramsBuilder.signatureMethod());
            if (signerFactory == null) {
                throw new RuntimeException("unsupported signature method:" + paramsBuilder.signatureMethod());
            }
            ISinger signer = signerFactory.getSigner();
            if (signer == null) {
                throw new RuntimeException("Oops!");
            }
            return signer.sign(signString, paramsBuilder.appSecret());
        } catch (Exception e) {
            // Logged at info level only; the null return is the caller's sole sign of failure.
            Log.i(TAG, "" + e.getLocalizedMessage());
            return null;
        }
    }

    private static String buildStringToSign(ApiSignParamsBuilder paramsBuilder) {
        StringBuilder sb = new StringBuilder();
        sb.append(paramsBuilder.method()).append("\n");
        // A constant, not taken from the builder, so the request's real Accept value plays no
        // part.
        sb.append("application/json;charset=UTF-8").append("\n");
        if (null != paramsBuilder.getHeader("content-md5")) {
            sb.append(paramsBuilder.getHeader("content-md5"));
        }
        sb.append("\n");
        if (null != paramsBuilder.contentType()) {
            sb.append(paramsBuilder.contentType());
        }
        // With GET, no content-md5 and a null content type, the prefix is
        // "GET\napplication/json;charset=UTF-8\n\n\n\n", followed by the header block and the
        // resource.
        sb.append("\n\n").append(buildHeaders(paramsBuilder)).append(buildResource(paramsBuilder));
        return sb.toString();
    }


    private static String buildResource(ApiSignParamsBuilder paramsBuilder) {
        StringBuilder resource = new StringBuilder();
        resource.append(paramsBuilder.path());
        // A TreeMap sorts the parameter names. Form params are added after queries, so a form
        // value replaces a query value with the same name.
        Map<String, String> params = new TreeMap<>();
        if (paramsBuilder.querys() != null && paramsBuilder.querys().size() > 0) {
            params.putAll(paramsBuilder.querys());
        }
        if (paramsBuilder.formParams() != null && paramsBuilder.formParams().size() > 0) {
            params.putAll(paramsBuilder.formParams());
        }

        //有Query或Form参数
        if (params.size() > 0) {
            resource.append("?");
            boolean isFirstParam = true;
            for (String key : params.keySet()) {
                if (isFirstParam) {
                    isFirstParam = false;
                } else {
                    resource.append("&");
                }
                resource.append(key);
                String value = params.get(key);
                // A null or empty value leaves just the bare name. For example, path /v1/x with
                // {b=2, a=""} gives "/v1/x?a&b=2". Values are appended as they are, without
                // encoding.
                if (value != null && !"".equals(value)) {
                    resource.append("=");
                    resource.append(value);
                }

            }
        }
        return resource.toString();
    }

    /**
     * Takes only headers whose name starts with lowercase "x-ca-" and records their names
     * comma-joined in insertion order. It returns "name:value\n" lines sorted by name. For the
     * headers makeHeader adds, the list is "x-ca-key,x-ca-nonce,x-ca-timestamp" and the block is
     * three lines.
     */
    private static String buildHeaders(ApiSignParamsBuilder paramsBuilder) {
        Map<String, String> headersOfNeedToSign = new TreeMap<>();
        StringBuilder signHeadersBuilder = new StringBuilder();
        boolean flag = false;
        for (Pair<String, String> header : paramsBuilder.headers()) {
            if (!TextUtils.isEmpty(header.first) && header.first.startsWith("x-ca-")) {
                if (flag) {
                    signHeadersBuilder.append(",");
                }
                flag = true;
                signHeadersBuilder.append(header.first);
                // A repeated name appears twice in the comma list, but the map keeps only its last
                // value, so it appears once in the block.
                headersOfNeedToSign.put(header.first, header.second);
            }
        }

        //以 x-ca- 开头的多个headers使用“,”分割
        paramsBuilder.addHeader("x-ca-signature-headers", signHeadersBuilder.toString());

        StringBuilder headers = new StringBuilder();
        for (Map.Entry<String, String> headerEntry : headersOfNeedToSign.entrySet()) {
            headers.append(headerEntry.getKey())
                    .append(':')
                    .append(headerEntry.getValue())
                    .append("\n");
        }
        return headers.toString();
    }
}
