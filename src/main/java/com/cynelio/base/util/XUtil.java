/*
 * Keeps the process-wide Application and a main-thread Handler in static fields, so other code can
 * get context-based objects and post work to the UI thread without passing a Context around. One
 * of the init overloads must run first. getContext and every getter built on it call
 * testInitialize, which throws ExceptionInInitializerError while no context is stored. The Handler
 * is created when the class loads, so getMainHandler and runOnUiThread work even before init.
 */
package com.cynelio.base.util;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * <pre>
 *     desc  : 工具类框架入口
 * </pre>
 */
public final class XUtil {

    /**
     * 全局 ApplicationContext 对象
     */
    private static Application sContext;

    /**
     * 全局主线程 Handler 对象
     */
    private final static Handler MAIN_HANDLER;
    static {
        // Bound to the main looper at class load, independent of init.
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    /**
     * 框架是否需要自动初始化
     */
    private static boolean sAutoInit = true;

    /**
     * 禁用自动初始化
     */
    public static void disableAutoInit() {
        // The flag is only stored and read back here; nothing in this class acts on it.
        sAutoInit = false;
    }

    /**
     * 是否自动初始化
     */
    public static boolean isAutoInit() {
        return sAutoInit;
    }

    /**
     * ApplicationContext 初始化（必须要初始化）
     */
    public static void init(Application application) {
        sContext = application;
    }

    /**
     * ApplicationContext 初始化（必须要初始化）
     */
    public static void init(Context context) {
        // Stores the application context rather than the given one, so an Activity passed in is
        // not held. The cast throws ClassCastException if getApplicationContext does not return an
        // Application.
        sContext = (Application) context.getApplicationContext();
    }

    /**
     * 获取 ApplicationContext 对象
     */
    public static Context getContext() {
        // 判断有没有初始化，没有初始化则抛出一个异常
        testInitialize();
        return sContext;
    }

    /**
     * 获取 ContentResolver 对象
     */
    public static ContentResolver getContentResolver() {
        return getContext().getContentResolver();
    }

    /**
     * 获取 Resources 对象
     */
    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取 AssetManager 对象
     */
    public static AssetManager getAssetManager() {
        return getContext().getAssets();
    }

    /**
     * 获取 PackageManager 对象
     */
    public static PackageManager getPackageManager() {
        return getContext().getPackageManager();
    }

    /**
     * 获取 SystemService 对象
     */
    public static <T> T getSystemService(String name, Class<T> cls) {
        // Goes through getContext, so this throws if init has not run.
        return getSystemService(getContext(), name, cls);
    }

    /**
     * 获取 SystemService 对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(Context context, String name, Class<T> cls) {
        T service = null;
        // Returns null, with no lookup, when the name is null or empty, cls is null, or context is
        // null.
        if (!TextUtils.isEmpty(name) && cls != null && context != null) {
            Object object = context.getSystemService(name);
            // isInstance is false both for a null service and for a service of another type. A
            // mismatched cls therefore yields null instead of a ClassCastException.
            if (cls.isInstance(object)) {
                service = (T) object;
            }
        }
        return service;
    }

    /**
     * 判断有没有初始化，没有初始化则抛出一个异常
     */
    private static void testInitialize() {
        if (sContext != null) {
            return;
        }
        throw new ExceptionInInitializerError("请先在全局Application中调用 XUtil.init() 初始化！");
    }

    /**
     * 获取主线程的 Handler 对象
     */
    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /**
     * 在主线程上运行 Runnable
     */
    public static boolean runOnUiThread(Runnable runnable) {
        // Always queues the runnable, even when called on the main thread, so it runs later rather
        // than inline. Returns false when Handler.post cannot enqueue it.
        return getMainHandler().post(runnable);
    }
}
