/*
 * Carries everything one request signature needs: HTTP method, path, content type, body, app key
 * and secret, query and form parameters, and a header list. The scalar fields are fixed once the
 * Builder is built. The header list stays mutable: ApiRequestSignHeaderMaker and SignUtil append
 * to it while signing, and the final list is what gets sent. Query and form maps are copied in by
 * Builder.build, not by the constructor.
 */
package com.cynelio.rider.attestation;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求参数，用于生成签名
 */
public class ApiSignParamsBuilder {
    private final String signatureMethod;
    private final byte[] body;
    private final String method;
    private final String contentType;
    private final String path;
    private final String appKey;
    private final String appSecret;

    /**
     * 设置的额外请求头。
     */
    private List<Pair<String, String>> headers = new ArrayList<>();

    /**
     * xxx?a=1&b=1
     */
    private Map<String, String> querys = new HashMap<>();
    /**
     * form 表单 post 请求的参数。
     * <p>
     * for post form
     */
    private Map<String, String> formParams = new HashMap<>();

    /**
     * Copies only the scalar fields; querys and formParams start empty here and are filled by
     * Builder.build, so calling this constructor directly drops the Builder's maps.
     */
    public ApiSignParamsBuilder(Builder builder) {
        signatureMethod = builder.signatureMethod;
        body = builder.body;
        method = builder.method;
        path = builder.path;
        contentType = builder.contentType;
        appKey = builder.appKey;
        appSecret = builder.appSecret;
    }

    /**
     * Returns the live map, so entries added after build still change the signed resource string.
     */
    public Map<String, String> querys() {
        return querys;
    }

    public Map<String, String> formParams() {
        return formParams;
    }

    public String signatureMethod() {
        return signatureMethod;
    }

    public byte[] body() {
        return body;
    }

    public String method() {
        return method;
    }

    public String contentType() {
        return contentType;
    }

    public String path() {
        return path;
    }

    public String appKey() {
        return appKey;
    }

    public String appSecret() {
        return appSecret;
    }

    /**
     * Live list that callers append to; ApiRequestSignHeaderMaker returns this same instance as
     * its result.
     */
    public List<Pair<String, String>> headers() {
        return headers;
    }

    /**
     * Matches the name case-insensitively and returns the value of the first match, e.g. after
     * adding content-md5 twice the first value wins. Returns null for a null or empty key or no
     * match.
     */
    @Nullable
    public String getHeader(String key) {
        if (headers == null || TextUtils.isEmpty(key)) {
            return null;
        }
        for (Pair<String, String> header : headers) {
            if (key.equalsIgnoreCase(header.first)) {
                return header.second;
            }
        }
        return null;
    }

    /**
     * Appends without replacing, so repeated names are kept in order; getHeader sees only the
     * first, while SignUtil's sorted header map keeps the last.
     */
    public void addHeader(String key, String value) {
        if (headers == null) {
            headers = new ArrayList<>();
        }
        headers.add(Pair.create(key, value));
    }

    /**
     * The app key and secret are required up front; every other field is optional and chained
     * through setters that return this builder.
     */
    public static final class Builder {
        private final String appKey;
        private final String appSecret;
        /**
         * SignUtil passes this name to SignerFactoryManager.findSignerFactory; a name with no
         * registered factory makes sign return null.
         */
        private String signatureMethod = "HmacSHA256";
        private byte[] body;
        private String method;
        private String contentType;
        private String path;
        private Map<String, String> querys;
        private Map<String, String> formParams;

        public Builder(String appKey, String appSecret) {
            this.appKey = appKey;
            this.appSecret = appSecret;
        }

        public Builder signatureMethod(String signatureMethod) {
            this.signatureMethod = signatureMethod;
            return this;
        }


        public Builder body(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }


        public Builder querys(Map<String, String> querys) {
            this.querys = querys;
            return this;
        }

        public Builder formParams(Map<String, String> formParams) {
            this.formParams = formParams;
            return this;
        }


        /**
         * Copies the caller's maps into the product's own HashMaps, so later edits to the passed
         * maps don't reach the signature. A null map leaves the product's map empty, e.g. querys
         * {a=1} with no form params gives querys {a=1} and formParams {}.
         */
        public ApiSignParamsBuilder build() {
            ApiSignParamsBuilder builder = new ApiSignParamsBuilder(this);
            if (querys != null)
                builder.querys.putAll(querys);
            if (formParams != null)
                builder.formParams.putAll(formParams);
            return builder;
        }
    }
}
