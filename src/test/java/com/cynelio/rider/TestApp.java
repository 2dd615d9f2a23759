package com.cynelio.rider;

import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.stubserver.StubServer;

import com.cynelio.rider.util.SpUserUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.OkHttpClient;

/**
 * The app as tests run it: before AppContext starts, a fresh stub server is started and the app's
 * debug proxy settings point at it, as a developer would set them in the debug panel.
 */
public class TestApp extends AppContext {
    private static StubServer server;

    public static StubServer server() {
        return server;
    }

    @Override
    public void onCreate() {
        try {
            if (server != null) {
                server.stop();
            }
            server = StubServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        forgetOpenPreferences();
        StubServer.pointAppAt(this, server.port());
        super.onCreate();
        pointClientAtServer();
    }

    /** As after a restart of the process: the app's one HTTP client (built once) takes this test's server as its proxy. */
    private static void pointClientAtServer() {
        try {
            Field builder = HttpMethods.class.getDeclaredField("okHttpBuilder");
            builder.setAccessible(true);
            ((OkHttpClient.Builder) builder.get(HttpMethods.getInstance()))
                    .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port())));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        HttpMethods.getInstance().changeBaseUrl(URLConstant.BASE_URL);
    }

    private static void forgetOpenPreferences() {
        for (Field field : SpUserUtils.class.getDeclaredFields()) {
            if (field.getType() == android.content.SharedPreferences.class) {
                field.setAccessible(true);
                try {
                    field.set(null, null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
