package com.cynelio.rider.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The develop profile and the debug proxy settings lead the app's requests to the stub server:
 * login, a token-checked call, logout and token expiry, and an upload served back. The app's HTTP
 * client (HttpMethods, HttpApi) does not compile yet, so a plain OkHttp client takes the proxy as
 * LogHttpMethods does; the job tests replace this once it does.
 */
@RunWith(RobolectricTestRunner.class)
// AppContext is not in the build yet: a plain Application hosts the test until it is.
@Config(application = android.app.Application.class)
public class StubServerProxyTest {
    private static final MediaType JSON = MediaType.get("application/json;charset=UTF-8");
    private static final String RIDER_STATE = "/aomi-rider-client-server/aomi-rider/rider/getRiderState";

    @Test
    public void loginTokenLogoutAndUploadGoThroughTheProxy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start();
        try {
            StubServer.pointAppAt(context, server.port());
            Profile.readProfile(context);
            Profile.readProxy(context);
            assertEquals(URLConstant.BASE_URL_DEBUG, URLConstant.BASE_URL);
            OkHttpClient client = new OkHttpClient.Builder()
                    .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(URLConstant.BASE_PROXY_HOST, URLConstant.BASE_PROXY_PORT)))
                    .build();

            assertEquals("400", call(client, login("rider0000"), null).getResultCode());
            RequestResult<JsonElement> login = call(client, login("rider1234"), null);
            assertEquals("200", login.getResultCode());
            JsonObject user = login.getDetailMsg().getAsJsonObject();
            assertEquals("陳大文", user.get("name").getAsString());
            String token = user.get("token").getAsString();

            assertEquals(2, call(client, get(RIDER_STATE), token).getDetailMsg().getAsInt());
            call(client, get("/aomi-rider-client-server/aomi-rider/RiderUser/v1/riderLoginOut"), token);
            RequestResult<JsonElement> expired = call(client, get(RIDER_STATE), token);
            assertTrue(ResponseCode.isTokenExpired(expired.getResultCode(), expired.getBusinessMsg().getBusinessCode()));

            byte[] photo = "a start-work photo".getBytes(StandardCharsets.UTF_8);
            RequestBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("bizType", "EXPRESS_STARTUP")
                    .addFormDataPart("file", "work.jpg", RequestBody.create(photo, MediaType.get("image/jpeg")))
                    .build();
            Request uploadRequest = new Request.Builder().url(URLConstant.BASE_UPLOAD_PICTURES + "/upload").post(upload).build();
            String url = call(client, uploadRequest, null).getDetailMsg().getAsJsonArray().get(0).getAsString();
            assertTrue(url.startsWith(URLConstant.BASE_UPLOAD_PICTURES + "/files/EXPRESS_STARTUP/"));
            try (Response served = client.newCall(new Request.Builder().url(url).build()).execute()) {
                assertArrayEquals(photo, served.body().bytes());
            }
            try (Response avatar = client.newCall(new Request.Builder().url(user.get("avatar").getAsString()).build()).execute()) {
                assertEquals("image/png", avatar.header("Content-Type"));
                assertFalse(avatar.body().bytes().length == 0);
            }
        } finally {
            server.stop();
        }
    }

    private static Request login(String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("areaCode", "853");
        body.addProperty("phone", "66123456");
        body.addProperty("password", md5(password));
        return new Request.Builder().url(URLConstant.BASE_URL + "/deliveryman-server/login")
                .post(RequestBody.create(body.toString(), JSON)).build();
    }

    private static Request get(String path) {
        return new Request.Builder().url(URLConstant.BASE_URL + path).build();
    }

    /** Sends with the token headers HeaderInterceptor adds and reads the app's envelope. */
    private static RequestResult<JsonElement> call(OkHttpClient client, Request request, String token) throws Exception {
        Request.Builder builder = request.newBuilder();
        if (token != null) {
            builder.header("token", token).header("riderToken", token);
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            assertEquals(200, response.code());
            return new Gson().fromJson(response.body().string(), new TypeToken<RequestResult<JsonElement>>() { }.getType());
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
