package com.cynelio.rider;

import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.stubserver.StubServer;

import com.cynelio.rider.util.SpUserUtils;

import java.io.IOException;
import java.lang.reflect.Field;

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
            // The same port each time: the app's HTTP client keeps the proxy it was built with for the JVM's life.
            int port = 0;
            if (server != null) {
                port = server.port();
                server.stop();
            }
            server = StubServer.start(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        forgetOpenPreferences();
        StubServer.pointAppAt(this, server.port());
        super.onCreate();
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
