package com.cynelio.rider;

import androidx.core.content.FileProvider;

import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.stubserver.StubServer;

import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.util.TouchIntervalUtil;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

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
        // Timers and requests that an earlier test's screens left running end here, before they reach this server.
        Schedulers.shutdown();
        Schedulers.start();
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
        // Robolectric installs no content providers: start the manifest's androidx.startup one
        // (WorkManager) as the system would, in a fresh process (the statics would keep the first
        // test's WorkManager, bound to that test's context and database).
        forgetStatics(AppInitializer.class, "sInstance");
        forgetStatics(WorkManagerImpl.class, "sDefaultInstance", "sDelegatedInstance");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.cynelio.rider.androidx-startup");
        forgetFileProviderRoots();
        // The app-wide LiveEventBus forgets the observers of earlier tests' screens, which are never destroyed.
        ((Map<?, ?>) ReflectionHelpers.getField(LiveEventBusCore.get(), "bus")).clear();
        // The buttons' debounce (TouchIntervalUtil) forgets the taps of earlier tests, whose clock ran further.
        ReflectionHelpers.setStaticField(TouchIntervalUtil.class, "lastClickTime", -500L);
        // The device plays the app's sounds: Robolectric's MediaPlayer is told each lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        StubServer.pointAppAt(this, server.port());
        super.onCreate();
    }

    private static void forgetStatics(Class<?> owner, String... names) {
        try {
            for (String name : names) {
                Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** FileProvider keeps the first test's storage directories; each test has its own. */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's own start again, as after AppContext.restartApp: stored settings are read anew, the server stays. */
    public void restart() {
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
