/*
 * Static helpers that read and write PicUploadCache rows through the greenDAO PicUploadCacheDao,
 * looked up from DbManager's session for the given context on each call. No state is held between
 * calls. Each method maps to one DAO operation, and the queries return every row or the rows
 * matching one id.
 */
package com.cynelio.rider.db.handler;

import android.content.Context;

import com.cynelio.rider.db.DbManager;
import com.cynelio.rider.db.entity.PicUploadCache;
import com.cynelio.rider.db.greendao.PicUploadCacheDao;

import java.util.List;

public class PicUploadCacheHandler {

    // 插入数据
    public static void insertData(Context mContext, PicUploadCache picUploadCache) {
        // Unlike PicCacheHandler, the row id that insert returns is discarded here.
        DbManager.getDaoSession(mContext).getPicUploadCacheDao().insert(picUploadCache);
    }

    // 多条插入
    public static void insertData(Context mContext, List<PicUploadCache> picUploadCaches) {
        // Null or empty input is skipped, so no empty transaction is opened. Otherwise all
        // entities go in one transaction.
        if (picUploadCaches != null && picUploadCaches.size() > 0) {
            DbManager.getDaoSession(mContext).getPicUploadCacheDao().insertInTx(picUploadCaches);
        }
    }

    // 保存数据
    public static void saveData(Context mContext, PicUploadCache picUploadCache) {
        // save chooses insert or update by whether the entity already has a key.
        DbManager.getDaoSession(mContext).getPicUploadCacheDao().save(picUploadCache);
    }

    // 删除数据
    public static void deleteData(Context mContext, PicUploadCache picUploadCache) {
        DbManager.getDaoSession(mContext).getPicUploadCacheDao().delete(picUploadCache);

    }

    // 删除指定ID的数据
    public static void deleteByKeyData(Context mContext, long id) {
        // Deletes by primary key, so no entity object is needed.
        DbManager.getDaoSession(mContext).getPicUploadCacheDao().deleteByKey(id);

    }

    //删除所有数据
    public static void deleteAllData(Context mContext) {
         DbManager.getDaoSession(mContext).getPicUploadCacheDao().deleteAll();

    }

    // 更新数据
    public static void updateData(Context mContext, PicUploadCache picUploadCache) {
        DbManager.getDaoSession(mContext).getPicUploadCacheDao().update(picUploadCache);

    }

    // 查询所有记录
    public static List<PicUploadCache> queryAll(Context mContext) {
        return DbManager.getDaoSession(mContext).getPicUploadCacheDao().queryBuilder().build().list();
    }

    //按ID查询数据
    public static List<PicUploadCache> queryForId(Context mContext, long id) {
        // Filters on the Id property and returns a list, which is empty when no row has that id.
        return DbManager.getDaoSession(mContext).getPicUploadCacheDao().queryBuilder()
                .where(PicUploadCacheDao.Properties.Id.eq(id))
                .list();
    }

    
}
