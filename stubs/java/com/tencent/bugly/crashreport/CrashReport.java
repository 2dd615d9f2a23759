// Stand-in for Tencent Bugly's CrashReport (the served AAR is not used: under Robolectric its
// uncaught-exception handler ends the whole test JVM when any background thread throws, and it
// uploads to its own host). This one keeps crash reports on the device: an uncaught exception is
// written to files/crashreport/ with the app id, app version and device model, then handed on to
// the handler that was there before.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CrashReport {
    private static Context appContext;
    private static String appId;
    private static String appVersion;
    private static String deviceModel;
    private static boolean handlerInstalled;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appContext = context.getApplicationContext();
        CrashReport.appId = appId;
        if (strategy != null) {
            appVersion = strategy.appVersion;
            deviceModel = strategy.deviceModel;
        }
        if (!handlerInstalled) {
            handlerInstalled = true;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                writeReport(thread, error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                } else {
                    System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                    error.printStackTrace();
                }
            });
        }
    }

    public static synchronized void setDeviceModel(Context context, String model) {
        deviceModel = model;
    }

    private static synchronized void writeReport(Thread thread, Throwable error) {
        if (appContext == null) {
            return;
        }
        File dir = new File(appContext.getFilesDir(), "crashreport");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, "crash-" + System.currentTimeMillis() + ".txt");
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            out.println("appId: " + appId);
            out.println("appVersion: " + appVersion);
            out.println("deviceModel: " + deviceModel);
            out.println("thread: " + thread.getName());
            error.printStackTrace(out);
        } catch (IOException ignored) {
            // a report that cannot be written is lost, as the crash itself goes on
        }
    }

    public static class UserStrategy {
        String appVersion;
        String deviceModel;

        public UserStrategy(Context context) {
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }
    }
}
