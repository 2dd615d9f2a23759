/*
 * Picks the server environment from the app manifest and writes the matching gateway, upload and
 * H5 base URLs into URLConstant's static fields. readProfile caches the manifest value in
 * profile_envi, and isDev and getEnviName call it lazily while that cache is null. The reset
 * methods switch the URLs at run time but leave profile_envi alone, so isDev and getEnviName keep
 * reporting the manifest value. readProxy separately loads a proxy host and port from stored
 * preferences.
 */
package com.cynelio.rider.connection;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.cynelio.rider.util.SpUserUtils;

/**
 * 配置环境变量工具类
 */

public final class Profile {
    /**
     * Manifest meta-data key; only the four values below make readProfile set any URLs.
     */
    private static String ENVI_FILE_NAME = "profile"; // 打包环境配置，AndroidManifest.xml文件中获取。勿修改！！！

    private static final String ENVI_TEST = "develop"; // 测试环境
    private static final String ENVI_UAT = "uat"; // 预发布环境跟develop, production, grayscale同级
    private static final String ENVI_GRAY = "grayscale"; // 灰度环境
    private static final String ENVI_RELEASE = "production"; // 生产环境

    /**
     * Private and never reassigned here, so getChannel returns "global".
     */
    private static String channel = "global";
    /**
     * Null means not yet read or the read failed, so the lazy checks retry readProfile on each
     * call until it holds a value.
     */
    private static String profile_envi;
    private static final String tag = Profile.class.getName();

    /**
     * True for grayscale, uat and develop; false for production and for any other or missing
     * value.
     */
    public static synchronized boolean isDev(Context context) {
        if(profile_envi == null) {
            readProfile(context);
        }
        return (ENVI_GRAY.equals(profile_envi) || ENVI_UAT.equals(profile_envi) || ENVI_TEST.equals(profile_envi));
    }

    /**
     * Never returns null: an unknown value falls back to "Test", so a manifest value of "qa" gives
     * "Test" here while isDev returns false.
     */
    public static String getEnviName(Context context)
    {
        if(profile_envi == null) {
            readProfile(context);
        }

        if(ENVI_RELEASE.equals(profile_envi))
        {
            return "Release";
        }
        else if(ENVI_GRAY.equals(profile_envi))
        {
            return "Gray";
        }
        else if(ENVI_UAT.equals(profile_envi))
        {
            return "Uat";
        }
        else if(ENVI_TEST.equals(profile_envi))
        {
            return "Test";
        }
        return "Test";
    }

    /**
     * The context argument is not used.
     */
    public static synchronized String getChannel(Context context) {
        return channel;
    }

    public static void readProfile(Context context)
    {
        try {
            // 从AndroidManifest.xml中获取环境配置文件!!!
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, and getString gives null for a
            // missing key; either way the catch below is reached with profile_envi still null and
            // URLConstant unchanged.
            profile_envi = appInfo.metaData.getString(ENVI_FILE_NAME);
            Log.d(tag, "配置环境: profile_envi = " + profile_envi);
            // Each case sets all three URL fields together so gateway, upload and H5 addresses
            // match; an unrecognised value sets none, leaving the empty start-up strings.
            switch (profile_envi) {
                case ENVI_TEST:
                    URLConstant.BASE_URL = URLConstant.BASE_URL_DEBUG;
                    URLConstant.BASE_UPLOAD_PICTURES = URLConstant.BASE_URL_UPLOAD_PIC_DEBUG;
                    URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_TEST;
                    break;

                case ENVI_UAT:
                    URLConstant.BASE_URL = URLConstant.BASE_URL_UAT;
                    URLConstant.BASE_UPLOAD_PICTURES = URLConstant.BASE_URL_UPLOAD_PIC_UAT;
                    URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_UAT;
                    break;

                case ENVI_GRAY:
                    URLConstant.BASE_URL = URLConstant.BASE_URL_GRAYSCALE;
                    URLConstant.BASE_UPLOAD_PICTURES = URLConstant.BASE_URL_UPLOAD_PIC_GRAYSCALE;
                    URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_GRAY;
                    break;

                case ENVI_RELEASE:
                    URLConstant.BASE_URL = URLConstant.BASE_URL_RELEASE;
                    URLConstant.BASE_UPLOAD_PICTURES = URLConstant.BASE_URL_UPLOAD_PIC_RELEASE;
                    URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_RELEASE;
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void readProxy(Context context)
    {
        URLConstant.BASE_PROXY_HOST = SpUserUtils.getString(context, "DEBUG_API_PROXY_HOST");
        // 8888 is passed to SpUserUtils as the fallback port; this method only fills URLConstant
        // and applies no proxy itself.
        URLConstant.BASE_PROXY_PORT = SpUserUtils.getInt(context, "DEBUG_API_PROXY_PORT", 8888);
    }

    /**
     * 重置为开发环境
     * @param context 上下文
     */
    public static void resetEnviTest(Context context)
    {
        resetProfile(context, ENVI_TEST);
    }

    /**
     * 重置为预发布环境
     * @param context 上下文
     */
    public static void resetEnviUat(Context context)
    {
        resetProfile(context, ENVI_UAT);
    }

    /**
     * 重置为灰度环境
     * @param context 上下文
     */
    public static void resetEnviGray(Context context)
    {
        resetProfile(context, ENVI_GRAY);
    }

    /**
     * 重置为正式环境
     * @param context 上下文
     */
    public static void resetEnviRelease(Context context)
    {
        resetProfile(context, ENVI_RELEASE);
    }

    /**
     * Repeats the mapping in readProfile, so the two switches must stay identical. profile_envi is
     * not updated: after resetEnviRelease on a develop build, isDev still returns true while
     * URLConstant.isEnvRelease also returns true.
     */
    private static void resetProfile(Context context, String envi) {
        switch (envi) {
            case ENVI_TEST:
                URLConstant.BASE_URL = URLConstant.BASE_URL_DEBUG;
                URLConstant.BASE_UPLOAD_PICTURES = URLConstant.BASE_URL_UPLOAD_PIC_DEBUG;
                URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_TEST;
                break;
            case ENVI_UAT:
                URLConstant.BASE_URL = URLConstant.BASE_URL_UAT;
                URLConstant.BASE_UPLOAD_PICTURES = URLConstant.BASE_URL_UPLOAD_PIC_UAT;
                URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_UAT;
                break;
            case ENVI_GRAY:
                URLConstant.BASE_URL = URLConstant.BASE_URL_GRAYSCALE;
                URLConstant.BASE_UPLOAD_PICTURES = URLConstant.BASE_URL_UPLOAD_PIC_GRAYSCALE;
                URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_GRAY;
                break;
            case ENVI_RELEASE:
                URLConstant.BASE_URL = URLConstant.BASE_URL_RELEASE;
                URLConstant.BASE_UPLOAD_PICTURES = URLConstant.BASE_URL_UPLOAD_PIC_RELEASE;
                URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_RELEASE;
                break;
            default:
                break;
        }
    }

}
