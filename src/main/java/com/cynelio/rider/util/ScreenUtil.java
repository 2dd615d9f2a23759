/*
 * Styles the status bar and reads system bar and screen sizes. setStatusBarStyle colors the status
 * bar, then sets the text and icon color through up to three routes: a reflective vendor call when
 * the brand is xiaomi, a reflective window flag when it is meizu, and the standard
 * light-status-bar flag on API 23 and above. getNavigationBarHeight depends on hasNavBar.
 * hasNavBar reads the system config_showNavigationBar value and lets the qemu.hw.mainkeys system
 * property override it.
 */
package com.cynelio.rider.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 屏幕工具类
 */

public class ScreenUtil {
    /**
     * 设置状态栏的颜色
     *
     * @param activity 当前界面
     * @param color    想要设置的背景色
     * @param isLight  状态栏字体是不是白色的
     */
    public static void setStatusBarStyle(Activity activity, int color, boolean isLight) {
        //window 对象
        Window window = activity.getWindow();
        //添加 Flag 把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(color);
        // One try covers all three routes, so an exception in the xiaomi or meizu branch also
        // skips the API 23 flag below; the color set above stays applied.
        try {
            //小米设置状态栏字体为暗黑色
            if ("xiaomi".equals(Build.BRAND.toLowerCase())) {
                //获取Window的class对象
                Class clazz = window.getClass();
                //Flag_status_bar_dark_mode的值
                int darkModeFlag = 0;
                // The dark-mode flag value is read at run time from a vendor class; where that
                // class is absent, Class.forName throws and the catch at the end handles it.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // In the call below, the second argument is always this flag, and the first is 0
                // when isLight is true and the flag itself otherwise.
                darkModeFlag = field.getInt(layoutParams);
                //获取 setExtraFlags方法
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                //需要执行的方法，以及执行方法所需要的参数
                extraFlagField.invoke(window, isLight ? 0 : darkModeFlag, darkModeFlag);
            }
            //魅族手机，设置状态栏字体颜色
            if ("meizu".equals(Build.BRAND.toLowerCase())) {
                WindowManager.LayoutParams params = window.getAttributes();
                Field meizuFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field statsu = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                meizuFlag.setAccessible(true);
                statsu.setAccessible(true);
                int dorkFlag = meizuFlag.getInt(null);
                int status = statsu.getInt(params);
                // Dark text sets the dark-icon bit and light text clears only that bit; for
                // example, status 0b0110 with flag 0b0010 stays 0b0110 when set and becomes 0b0100
                // when cleared.
                if (!isLight) {
                    status = status | dorkFlag;
                } else {
                    status = status & (~dorkFlag);
                }
                statsu.setInt(params, status);
                // setAttributes makes the window apply the changed meizuFlags value.
                window.setAttributes(params);
            }
            //标准Google方法。6.0以上，设置状态栏字体颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View view = window.getDecorView();
                int flags = view.getSystemUiVisibility();
                if (isLight) {
                    // Only the light-status-bar flag is cleared; other system UI flags are kept.
                    view.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons over a light
                    // background, which matches isLight being false.
                    view.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Stays 0 when the platform has no navigation_bar_height dimension or when hasNavBar
        // reports no bar.
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0 && hasNavBar(context)) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        Resources rs = context.getResources();
        // getIdentifier returns 0 for a missing resource, so the height then stays 0.
        int id = rs.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(id);
        }
        return statusBarHeight;
    }

    /**
     * 获取手机的分辨率 getWidth  getHeight
     */
    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = wm.getDefaultDisplay();
        int width = mDisplay.getWidth();
        int height = mDisplay.getHeight();
        // Index 0 holds the width and index 1 the height, both in pixels.
        size[0] = width;
        size[1] = height;
        return size;
    }


    /**
     * 检查是否存在虚拟按键栏
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // Without the config_showNavigationBar resource, the device is taken to have a navigation
        // bar when it has no permanent hardware menu key.
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            // The property value "1" forces no bar and "0" forces a bar; any other value,
            // including null when the lookup failed, keeps the config value.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else {
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * 判断虚拟按键栏是否重写
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; any
            // Throwable leaves the result null.
            Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }
}
