/*
 * Application subclass that sets up process-wide services at startup and holds static state shared
 * by the rest of the app. onCreate starts the utilities and loads the stored configuration into
 * propertiesUtil. checkState then points the HTTP base URL, profile and HTML base at the saved
 * environment, and push, IM and activity tracking start last. The lifecycle callback and
 * onTrimMemory write pushActivity and isGoIntoBack, so other code can read the foreground activity
 * and whether the UI was hidden. IM login goes through doRiderLoginIm, whose default callback
 * retries failed logins before it reports a failure.
 */
package com.cynelio.rider.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.cynelio.base.util.LogUtil;
import com.cynelio.base.util.ToastUtils;
import com.cynelio.base.util.XUtil;
import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.connection.Profile;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnBaseHttpResultListener;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.logupload.SPUtil;
import com.cynelio.rider.ui.txim.util.TUIUtils;
import com.cynelio.rider.util.BrandUtil;
import com.cynelio.rider.util.HandlerUtil;
import com.cynelio.rider.util.NotifyUtil;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.PropertiesUtil;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.util.StringUtil;
import com.cynelio.rider.util.VersionUtil;
import com.cynelio.rider.voicebroadcast.VoiceBroadcastManager;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AppContext extends Application {

    /**
     * Assigned at the start of onCreate, so instance() returns null before the Application is
     * created.
     */
    private static AppContext instance;

    public static PropertiesUtil propertiesUtil;
    public static Context appContext;
    /**
     * Most recently resumed activity; this class never clears it on pause or destroy, so it can
     * still point at an activity that has finished.
     */
    public static Activity pushActivity;
    /**
     * Set to true by onTrimMemory when the UI is hidden and cleared by the next onActivityResumed,
     * so it is true only while no activity has resumed since the app went to the background.
     */
    public static boolean isGoIntoBack = false;
    private DisplayMetrics mDisplayMetrics;
    public static boolean isShowNotice = true;
    private String TAG = "AppContext";
    /**
     * Consecutive failures seen by mImLoginCallBack; reset to 0 on success or when failure is
     * finally reported.
     */
    private int mImInitCount = 0;


    public static AppContext instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before every init step below, so instance() is already non-null while they run.
        instance = this;

        XUtil.init(this);
        VoiceBroadcastManager.init(this);
        HandlerUtil.init();
        LogUploadUtil.INSTANE.init(this);

        appContext = getApplicationContext();
        // Must run before checkState, which reads propertiesUtil and would fail if it were still
        // null.
        propertiesUtil = PropertiesUtil.getAppConfig(this);
        // Sets the log folder before anything writes logs; the path is logDir followed directly by
        // the fixed folder and the stored rider name.
        saveLogUploadInfo("骑手", SpUserUtils.getBootString(this, PropertiesTools.NAME));
        Profile.readProfile(this);
        Profile.readProxy(this);

        ToastUtils.init(this);
        // Runs after Profile.readProfile, so a saved environment choice overrides the profile
        // values just read.
        checkState();
        initLogUtil();
        initJPush();
        initTIM();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Every resume overwrites pushActivity, so it always tracks the activity that came
                // to the front last.
                AppContext.pushActivity = activity;
                if (isGoIntoBack) {
                    isGoIntoBack = false;
                }

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        BaseSubscribe.initBaseCallBack(new OnBaseHttpResultListener() {
            @Override
            public boolean onSuccess(BaseRequestResult result, String msg) {
                return false;
            }

            @Override
            public boolean onFault(String event, String code, String msg, String context) {
                return false;
            }

            @Override
            public boolean onHttpFault(String msg, String context) {
                return false;
            }
        });
    }


    //app在前后台相互切换的接口
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI is hidden, which this code treats
        // as the app moving to the background.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isGoIntoBack = true;
        }
    }

    /**
     * Groups the SDK setups that are kept out of onCreate. The Baidu privacy flag is set before
     * initialize, and a BaiduMapSDKException is swallowed, so a map init failure leaves the map
     * SDK uninitialised instead of crashing.
     */
    public void initSdkAfterAgreePrivacy() {
        initBugly();
        initImBuildInfo();
        //百度地图
        SDKInitializer.setAgreePrivacy(this, true);
        try {
            SDKInitializer.initialize(this);
        } catch (BaiduMapSDKException e) {
        }
    }

    private void initLogUtil() {
        // Debug logging is on unless BASE_URL is the very same String object as BASE_URL_RELEASE,
        // because the test compares references.
        boolean isDebug = URLConstant.BASE_URL != URLConstant.BASE_URL_RELEASE;
        LogUtil.init(isDebug);
    }

    private void initBugly() {
        // The strategy carries the app version name and device model into crash reports; the false
        // argument turns off Bugly's debug mode.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppVersion(VersionUtil.getVersionName(this));
        strategy.setDeviceModel(BrandUtil.getBuildModel());

// 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        CrashReport.setDeviceModel(getApplicationContext(), BrandUtil.getBuildModel());
    }

    /**
     * Reports device brand, manufacturer, model, OS release and SDK level to the IM SDK through
     * its experimental setBuildInfo call; the result is only logged, and a JSON error is just
     * printed.
     */
    private void initImBuildInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("buildBrand", BrandUtil.getBuildBrand());
            jsonObject.put("buildManufacturer", BrandUtil.getBuildManufacturer());
            jsonObject.put("buildModel", BrandUtil.getBuildModel());
            jsonObject.put("buildVersionRelease", BrandUtil.getBuildVersionRelease());
            jsonObject.put("buildVersionSDKInt", BrandUtil.getBuildVersionSDKInt());
            V2TIMManager.getInstance().callExperimentalAPI("setBuildInfo",
                    jsonObject.toString(), new V2TIMValueCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            LogUtil.i("IM setBuildInfo success");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            LogUtil.i("IM setBuildInfo code:" + code + " desc:" + ErrorMessageConverter.convertIMError(code,
                                    desc));
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void initTIM() {
        // Environments other than release and gray use this default IM app ID; release and gray
        // switch to the second ID.
        int appId = 1400645154;
        if (URLConstant.isEnvRelease() || URLConstant.isEnvGray()) {
            appId = 1400677942;
        }
        TUIUtils.init(this, appId, null, new V2TIMSDKListener() {
            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                saveLog("-----IM初始化失败，code:" + code + "  error:" + error);
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                saveLog("-----IM初始化成功");

            }
        });
        TUIConversationConfigClassic.setAvatarCornerRadius(100);

    }

    public void initJPush() {
        JPushInterface.init(this);
    }

    /**
     * IM登录
     */
    private V2TIMCallback mImLoginCallBack = new V2TIMCallback() {
        @Override
        public void onSuccess() {
            mImInitCount = 0;
            onRiderLoginImSuccess();
        }

        @Override
        public void onError(int code, String error) {
            mImInitCount++;
            if (mImInitCount > 2) {
                mImInitCount = 0;
                onRiderLoginImFail(code, error);
            } else {
                Log.e("ltz===", "失败===" + mImInitCount);
                doRiderLoginIm(mImLoginCallBack);
            }
        }
    };

    /**
     * 登录im
     */
    public void doRiderLoginIm(V2TIMCallback callback) {
        // Without a stored token there is no login attempt, so the callback is never invoked and a
        // retry chain stops here.
        if (!isLogin()) {
            return;
        }
        String userId = SpUserUtils.getBootString(this, PropertiesTools.USER_ID);
        String name = SpUserUtils.getBootString(this, PropertiesTools.NAME);
        String avatar = SpUserUtils.getBootString(this, PropertiesTools.AVATAR);
        // The IM user ID is "R" plus the stored rider ID, e.g. rider 1024 logs in as "R1024"; a
        // null callback falls back to the retrying default.
        TUIUtils.signAndLogin("R" + userId, name, avatar, callback == null ? mImLoginCallBack : callback);
    }

    private void onRiderLoginImSuccess() {
        saveLog("-----骑手登陆IM成功");
        LogUtil.d("骑手登陆IM成功");
    }

    private void onRiderLoginImFail(int code, String error) {
        saveLog("-----骑手登陆IM失败，code:" + code + "  error:" + error);
        LogUtil.d("骑手登陆IM失败，code:" + code + "  error:" + error);
        // Besides logging, the failure removes notification 10210.
        NotifyUtil.cancel(this, 10210);
    }

    private void checkState() {
        //0:test 1:uat 2:gray 3:release
        if (!StringUtil.isEmpty(propertiesUtil.get(PropertiesTagUtil.Key_SURROUNDING))) {
            if (propertiesUtil.get(PropertiesTagUtil.Key_SURROUNDING).equals("0")) {
                HttpMethods.getInstance().changeBaseUrl(URLConstant.BASE_URL_DEBUG);
                Profile.resetEnviTest(this);
                URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_TEST;
            }
            if (propertiesUtil.get(PropertiesTagUtil.Key_SURROUNDING).equals("1")) {
                HttpMethods.getInstance().changeBaseUrl(URLConstant.BASE_URL_UAT);
                Profile.resetEnviUat(this);
                URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_UAT;
            }
            if (propertiesUtil.get(PropertiesTagUtil.Key_SURROUNDING).equals("2")) {
                HttpMethods.getInstance().changeBaseUrl(URLConstant.BASE_URL_GRAYSCALE);
                Profile.resetEnviGray(this);
                URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_GRAY;
            }
            if (propertiesUtil.get(PropertiesTagUtil.Key_SURROUNDING).equals("3")) {
                HttpMethods.getInstance().changeBaseUrl(URLConstant.BASE_URL_RELEASE);
                Profile.resetEnviRelease(this);
                URLConstant.BASE_HTML_URL = URLConstant.BASE_HTML_RELEASE;
            }
        }
    }

    public void saveLogUploadInfo(String folder, String folder2) {
        // The log path is plain concatenation with no separator added; logPath is then refreshed
        // from the value just saved.
        SPUtil.saveLogPath(LogUploadUtil.logDir + folder + folder2);
        //赋值
        LogUploadUtil.logPath = LogUploadUtil.getLogPath();
    }

    public DisplayMetrics getDisplayMetrics() {
        // Reads the metrics once and caches them, so later changes such as rotation are not
        // reflected.
        if (mDisplayMetrics == null) {
            DisplayMetrics metric = new DisplayMetrics();
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metric);
            mDisplayMetrics = metric;
        }
        return mDisplayMetrics;
    }

    public void saveLog(String info) {
        LogUploadUtil.logWrite(info);
    }

    /**
     * debug模式
     */
    public boolean isApkInDebug() {
        try {
            ApplicationInfo info = getApplicationInfo();
            // Returns true only when the installed app carries the debuggable flag; any exception
            // yields false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 退出应用
     */
    public void exitAPP() {
        ActivityManager am = (ActivityManager) this.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        // Finishes and removes every task this app owns; the process itself is not killed here.
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }

    }

    /**
     * 重启应用
     */
    public void restartApp() {
        PackageManager pm = getPackageManager();
        String packageName = "com.cynelio.rider";
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        // CLEAR_TASK with NEW_TASK starts the launcher activity in a fresh task. The process is
        // then killed, so the app starts again in a new process.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }


    public boolean isLogin() {
        // The rider counts as logged in exactly when a non-empty token is stored.
        boolean isLogin = TextUtils.isEmpty(SpUserUtils.getBootString(this, PropertiesTools.TOKEN));
        return !isLogin;
    }


    public void resetBaseUrl(String type) {
        // Inverse of the checkState mapping; it only saves the choice, which takes effect when
        // checkState next runs in onCreate. A type matching none of the four URLs changes nothing.
        if (type.equals(URLConstant.BASE_URL_DEBUG)) {
            propertiesUtil.set(PropertiesTagUtil.Key_SURROUNDING, "0");
        } else if (type.equals(URLConstant.BASE_URL_UAT)) {
            propertiesUtil.set(PropertiesTagUtil.Key_SURROUNDING, "1");
        } else if (type.equals(URLConstant.BASE_URL_GRAYSCALE)) {
            propertiesUtil.set(PropertiesTagUtil.Key_SURROUNDING, "2");
        } else if (type.equals(URLConstant.BASE_URL_RELEASE)) {
            propertiesUtil.set(PropertiesTagUtil.Key_SURROUNDING, "3");
        }


    }

    public String userAgent() {
        // Locale.US keeps the decimal point a dot, and density is printed with two decimals, e.g.
        // density 3 gives "Scale/3.00" and 2.75 gives "Scale/2.75".
        return String.format(Locale.US, "AoMiRider/%s (%s; Android %s; Scale/%.2f)",
                VersionUtil.getVersionName(this), Build.MODEL, Build.VERSION.RELEASE,
                getResources().getDisplayMetrics().density);
    }
}
