/*
 * Static helpers that read and write PicCache rows through the greenDAO PicCacheDao, which
 * DbManager's session supplies for the given context on every call. No state is kept here. Each
 * method runs one DAO operation: insert, save, delete, update, or a query that lists all rows or
 * filters by the picture's absolute path.
 */
package com.cynelio.rider.db.handler;

import android.content.Context;

import com.cynelio.rider.db.DbManager;
import com.cynelio.rider.db.entity.PicCache;
import com.cynelio.rider.db.greendao.PicCacheDao;

import java.util.List;

public class PicCacheHandler {

    // 插入数据
    public static boolean insertData(Context mContext, PicCache picCache) {
        // insert returns the new row id, and only -1 is mapped to false.
        long result = DbManager.getDaoSession(mContext).getPicCacheDao().insert(picCache);
        if (result != -1) {
            return true;
        }
        return false;
    }

    // 多条插入
    public static void insertData(Context mContext, List<PicCache> picCacheList) {
        // A null or empty list returns without starting a transaction. Otherwise every entity is
        // inserted in one transaction.
        if (picCacheList != null && picCacheList.size() > 0) {
            DbManager.getDaoSession(mContext).getPicCacheDao().insertInTx(picCacheList);
        }
    }

    // 保存数据
    public static void saveData(Context mContext, PicCache picCache) {
        // greenDAO's save inserts when the entity has no key and updates the existing row when it
        // has one.
        DbManager.getDaoSession(mContext).getPicCacheDao().save(picCache);
    }

    // 删除数据
    public static void deleteData(Context mContext, PicCache picCache) {
        DbManager.getDaoSession(mContext).getPicCacheDao().delete(picCache);

    }

    // 删除指定ID的数据
    public static void deleteByKeyData(Context mContext, long id) {
        DbManager.getDaoSession(mContext).getPicCacheDao().deleteByKey(id);

    }

    //删除所有数据
    public static void deleteAllData(Context mContext) {
         DbManager.getDaoSession(mContext).getPicCacheDao().deleteAll();

    }

    // 更新数据
    public static void updateData(Context mContext, PicCache picCache) {
        DbManager.getDaoSession(mContext).getPicCacheDao().update(picCache);

    }

    // 查询所有记录
    public static List<PicCache> queryAll(Context mContext) {
        return DbManager.getDaoSession(mContext).getPicCacheDao().queryBuilder().build().list();
    }

    // 原生 SQL 查询记录
    public List<PicCache> queryByNativeSql(Context mContext, String sql, String[] conditions) {
        // This is an instance method, unlike the rest. greenDAO appends sql to the DAO's own
        // SELECT, so it holds the clause after the table, and conditions fill its '?' placeholders
        // in order.
        return DbManager.getDaoSession(mContext).queryRaw(PicCache.class, sql, conditions);
    }

    //找到对应绝对路径的数据
    public static List<PicCache> queryForPicAbsolutePath(Context mContext, String absolutePath) {
        // Returns every row whose PicAbsolutePath equals the argument. The list can hold several
        // rows, and it is empty when none match.
        return DbManager.getDaoSession(mContext)
                .getPicCacheDao()
                .queryBuilder()
                .where(PicCacheDao.Properties.PicAbsolutePath.eq(absolutePath))
                .list();
    }

}
