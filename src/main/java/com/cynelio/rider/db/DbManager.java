package com.cynelio.rider.db;

import android.content.Context;

import com.cynelio.rider.db.greendao.DaoMaster;
import com.cynelio.rider.db.greendao.DaoSession;

/**
 * 数据库管理：持有图片缓存库的 DaoSession
 */
public class DbManager {

    private static final String DB_NAME = "rider_pic_cache.db";

    private static Context sAppContext;
    private static DaoSession sDaoSession;

    private DbManager() {
    }

    /**
     * 获取 DaoSession，首次调用时打开（或创建）数据库。
     * The session belongs to the application context it was opened with, so a new application
     * (a new process or test run) opens its own database.
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        Context appContext = context.getApplicationContext();
        if (sDaoSession == null || sAppContext != appContext) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
            sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
            sAppContext = appContext;
        }
        return sDaoSession;
    }
}
