/*
 * Stands in for the rider backend's session endpoints: password and SMS login, the login code,
 * logout, push bind/unbind, the IM sign, the privacy protocol version and the rider's service
 * check.
 *
 * Login bodies (subscribe.crowd.UserSubscribe builds them): areaCode (with or without "+"),
 * phone, and password (the lowercase hex MD5 of the password) or code (the SMS code). "mobile",
 * "pwd" and "smsCode" are read too. Answer: the app's UserModel
 * {userId, token, name, phone, areaCode, avatar, isLogin}.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

final class SessionEndpoints {

    private SessionEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.postOpen("/deliveryman-server/login", req -> {
            StubState.Rider rider = state.findRider(areaCode(req), req.required("phone", "mobile"));
            String md5 = req.required("password", "pwd");
            if (rider == null || !rider.passwordMd5.equalsIgnoreCase(md5)) {
                throw ApiFault.business("10001", "帳號或密碼錯誤");
            }
            return userModel(state, rider);
        });

        api.postOpen("/deliveryman-server/login-code/_get", req -> {
            String areaCode = areaCode(req);
            String phone = req.required("phone", "mobile");
            if (state.findRider(areaCode, phone) == null) {
                throw ApiFault.business("10003", "該手機號碼未註冊");
            }
            state.issueSmsCode(areaCode, phone);
            return null;
        });

        api.postOpen("/deliveryman-server/sms-login", req -> {
            String areaCode = areaCode(req);
            String phone = req.required("phone", "mobile");
            String code = req.required("code", "smsCode");
            StubState.Rider rider = state.findRider(areaCode, phone);
            if (rider == null || !code.equals(state.smsCode(areaCode, phone))) {
                throw ApiFault.business("10002", "驗證碼錯誤");
            }
            // A code logs in once.
            state.smsCodes.remove(areaCode + "-" + phone);
            return userModel(state, rider);
        });

        api.get("/aomi-rider-client-server/aomi-rider/RiderUser/v1/riderLoginOut", req -> {
            state.sessions.remove(req.token());
            return null;
        });

        api.post("/aomi-base-push-platform/client-endpoint/bind", req -> {
            String target = req.required("endpointTarget");
            if (!target.equals(req.rider.userId)) {
                throw ApiFault.badParams("endpointTarget 與登錄騎手不符");
            }
            req.required("supporterToken");
            state.pushBindings.put(target, req.json());
            return null;
        });

        // Open: the app sends it while it clears its session on logout, when the token may be gone.
        api.postOpen("/aomi-base-push-platform/client-endpoint/unbind", req -> {
            state.pushBindings.remove(req.required("pushTo"));
            return null;
        });

        api.post("/aomi-rider-client-server/aomi-rider/RiderUser/im/sign", req -> {
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("sign", sha256Hex(state.imSecret + ":R" + req.rider.userId));
            return sign;
        });

        api.get("/aomi-rider-client-server/aomi-rider/rider/riderProtocol", req -> state.protocolVersion);

        api.get("/aomi-rider-client-server/riderUser/service/exists", req -> {
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("riderId", req.rider.userId);
            dto.put("hasService", req.rider.hasService);
            return dto;
        });
    }

    private static String areaCode(ApiRequest req) {
        return req.required("areaCode").replace("+", "");
    }

    private static JsonObject userModel(StubState state, StubState.Rider rider) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", rider.userId);
        user.addProperty("token", state.newSession(rider));
        user.addProperty("name", rider.name);
        user.addProperty("phone", rider.phone);
        user.addProperty("areaCode", rider.areaCode);
        user.addProperty("avatar", state.url(rider.avatar));
        user.addProperty("isLogin", 1);
        return user;
    }

    static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
