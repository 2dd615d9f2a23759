/*
 * Works through cached order photos in the background, getting each onto the server and attached
 * to its order. Each start reloads every PicUploadCache row and sends it down one path: delete it,
 * bind an already uploaded picture through HomeSubscribe.uploadOrderPhoto, or upload the file
 * first and then bind it. unHandleList serves only as a countdown of rows still open. A row counts
 * as done when it is deleted or when its retries run out, and finishCheck stops the service once
 * the count reaches zero, including from the asynchronous upload and bind callbacks.
 */
package com.cynelio.rider.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.cynelio.base.util.Arith;
import com.cynelio.base.util.LogUtil;
import com.cynelio.base.util.StringUtils;
import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.db.entity.PicCache;
import com.cynelio.rider.db.entity.PicUploadCache;
import com.cynelio.rider.db.handler.PicCacheHandler;
import com.cynelio.rider.db.handler.PicUploadCacheHandler;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.subscribe.HomeSubscribe;
import com.cynelio.rider.ui.WeatherQueryManageImpl;
import com.cynelio.rider.ui.feedback.model.FeedbackUploadPicturesModel;
import com.cynelio.rider.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @desc   : 未绑定图片数据上传绑定服务
 * </pre>
 */
public class PicUploadService extends Service {

    /**
     * 48 hours in milliseconds: 12 × 60 × 60 × 1000 × 4 = 172,800,000. Rows older than this are
     * deleted without another attempt.
     */
    private long time_48_hours = 12 * 60 * 60 * 1000L * 4;

    private long currentTime;

    /**
     * Holds one createTime per open row, but only its size matters, because handleNumCutDown
     * always removes index 0 whichever row finished.
     */
    private ArrayList<Long> unHandleList;

    private Context mContext;

    public static void startService(Context context) {
        Intent intent = new Intent(context, PicUploadService.class);
        context.startService(intent);
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, PicUploadService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("PicUploadService 创建");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // mContext and currentTime must be set before the check runs: every database call uses
        // mContext, and every row's age is measured against this single snapshot of the time.
        mContext = this;
        currentTime = System.currentTimeMillis();
        unHandleList = new ArrayList<Long>();
        checkAllUnBindPicData();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 根据当前时间检测所有缓存图片数据是否需要重传
     */
    private void checkAllUnBindPicData () {
        List<PicUploadCache> cacheList = PicUploadCacheHandler.queryAll(mContext);
        if (cacheList != null && cacheList.size() > 0) {
            // The countdown is filled for all rows before any is handled, because deleteCache
            // inside the loop already decrements it.
            unHandleList = new ArrayList<Long>(cacheList.size());
            for (PicUploadCache pending : cacheList) {
                unHandleList.add(pending.getCreateTime());
            }
            for (PicUploadCache cache : cacheList) {
                long startTime = cache.getCreateTime();
                // At exactly 48 hours the row is still processed; only an older row is deleted
                // here.
                long subTime = Arith.sub(currentTime, startTime);
                if (subTime <= time_48_hours) {
                    if (cache.getPicHadUpload()) { // 图片 已经上传到服务器
                        if (cache.getPicHadBind()) { // 图片 已经绑定到订单
                            deleteCache(cache);
                        } else { //图片 没有绑定到订单
                            bindPicWithOrder(cache);
                        }
                    } else { // 图片 没有上传到服务器
                        String picAbsolutePath = cache.getPicAbsolutePath();
                        if (StringUtils.isNotEmpty(picAbsolutePath)) {
                            List<PicCache> picCacheList = PicCacheHandler.queryForPicAbsolutePath(mContext, picAbsolutePath);
                            if (picCacheList != null && picCacheList.size() > 0) {
                                // When several PicCache rows share this path, the last one
                                // returned is used. If it has a URL the file was uploaded before,
                                // so the upload is skipped and only the bind is sent.
                                PicCache picCache = picCacheList.get(picCacheList.size() - 1);
                                String picUploadUrl = picCache.getPicUploadUrl();
                                if (StringUtils.isNotEmpty(picUploadUrl)) {
                                    cache.setPicUploadUrl(picUploadUrl);
                                    bindPicWithOrder(cache);
                                } else {
                                    updatePic(cache);
                                }
                            } else {
                                updatePic(cache);
                            }
                        } else {
                            deleteCache(cache);
                        }

                    }
                } else {
                    deleteCache(cache);
                }
            }
            // Only rows deleted inside the loop have been counted down at this point, so the
            // service stops here only if every row was deleted; otherwise the pending callbacks
            // call finishCheck later.
            finishCheck();
        } else {
            stopSelf();
        }
    }

    /**
     * 上传图片
     * @param picUploadCache   上传的图片缓存
     */
    private void updatePic(PicUploadCache picUploadCache) {
        LogUtil.d("PicUploadService 开始上传图片：" + picUploadCache);
        String picAbsolutePath = picUploadCache.getPicAbsolutePath();
        ArrayList<String> fileNames = new ArrayList<String>();
        fileNames.add(picAbsolutePath);
        WeatherQueryManageImpl.instance().uploadFile(fileNames.toArray(new String[]{}),
                "EXPRESS_ORDER_INFO",new WeatherQueryManageImpl.onCallBack() {
                    @Override
                    public void onCallBack(FeedbackUploadPicturesModel model) {
                        // Only the first URL in detailMsg is used, and only a non-empty result
                        // goes on to the bind.
                        if (!ArrayUtils.isEmpty(model.getDetailMsg())) {
                            String picUrl = model.getDetailMsg().get(0);
                            picUploadCache.setPicUploadUrl(picUrl);
                            picUploadCache.setPicHadUpload(true);
                            // Upload and bind share this retry count, so it is reset here to give
                            // the bind its own full set of attempts.
                            picUploadCache.setPicUploadRetryCount(0);
                            bindPicWithOrder(picUploadCache); //绑定到订单
                            //上传图片缓存
                            PicCache picCache = new PicCache();
                            picCache.setPicAbsolutePath(picAbsolutePath);
                            picCache.setPicUploadUrl(picUrl);
                            PicCacheHandler.saveData(mContext, picCache);

                            // bindPicWithOrder only starts a request, so this row has not been
                            // counted down yet; this check stops the service only if the count was
                            // already zero.
                            finishCheck();
                        }
                    }

                    @Override
                    public void onCallBackFail() {
                        retryUpdatePic(picUploadCache); // 重试
                    }
                });

    }

    /**
     * 绑定图片到订单
     * @param picUploadCache     需要绑定的图片缓存
     */
    public void bindPicWithOrder(PicUploadCache picUploadCache) {
        LogUtil.d("PicUploadService 开始绑定图片到订单：" + picUploadCache);
        String bindOrderId = picUploadCache.getPicBindOrderId();
        String picUploadUrl = picUploadCache.getPicUploadUrl();
        HomeSubscribe.uploadOrderPhoto(bindOrderId, picUploadUrl,
                new OnSuccessAndFaultSub<Object>(new OnSuccessAndFaultListener<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // A successful bind finishes the row: deleting it also counts it down, and
                        // finishCheck then stops the service if it was the last open row.
                        picUploadCache.setPicHadBind(true);
                        picUploadCache.setPicUploadRetryCount(0);
                        deleteCache(picUploadCache);
                        finishCheck();
                    }

                    @Override
                    public void onFault(String errorCode, String errorMsg, String typeID) {
                        retryBindPicWithOrder(picUploadCache); //重试
                    }

                    @Override
                    public void onHttpFault(String appExceptionMsg) {
                        retryBindPicWithOrder(picUploadCache); // 重试
                    }
                }));
    }


    /**
     * 删除缓存，处理缓存个数递减
     * @param cache     要删除的图片缓存
     */
    private void deleteCache(PicUploadCache cache) {
        // Each deletion is paired with exactly one countdown step.
        PicUploadCacheHandler.deleteData(mContext, cache);
        handleNumCutDown();
    }

    /**
     * 重新尝试上传图片
     * @param picUploadCache    上传的图片缓存
     */
    private void retryUpdatePic(PicUploadCache picUploadCache) {
        LogUtil.d("PicUploadService 尝试重新上传图片：" + picUploadCache);

        int origCount = picUploadCache.getPicUploadRetryCount();
        // A count of 0 or an odd count means retry, and a non-zero even count means give up. From
        // 0: the first failure makes it 1 and retries, the second makes it 2 and retries, and the
        // third sees 2 and gives up, so each row gets three attempts per run.
        if (origCount == 0 || (origCount % 2 != 0)) {
            origCount ++;
            setUploadRetryCount(picUploadCache, origCount);
            updatePic(picUploadCache); // 继续重试
        } else {
            // Giving up leaves the row in the database with count 0, so a later start tries it
            // again, but counts it down for this run.
            setUploadRetryCount(picUploadCache, 0);
            handleNumCutDown(); // 处理递减 API 失败
            finishCheck();
        }
    }

    /**
     * 重新尝试绑定图片到订单
     * @param picUploadCache    绑定的图片缓存
     */
    private void retryBindPicWithOrder(PicUploadCache picUploadCache) {
        LogUtil.d("PicUploadService 尝试重新绑定图片到订单：" + picUploadCache);
        int origCount = picUploadCache.getPicUploadRetryCount();
        // Same rule on the shared count as retryUpdatePic, so a bind also gets three attempts per
        // run.
        if (origCount == 0 || (origCount % 2 != 0)) {
            origCount ++;
            setUploadRetryCount(picUploadCache, origCount);
            bindPicWithOrder(picUploadCache); // 继续重试
        } else {
            setUploadRetryCount(picUploadCache, 0);
            handleNumCutDown(); // 处理递减 API 失败
            finishCheck();
        }
    }

    /**
     * 设置重试缓存次数
     * @param picUploadCache    图片缓存
     * @param count     重试次数
     */
    private void setUploadRetryCount(PicUploadCache picUploadCache, int count) {
        picUploadCache.setPicUploadRetryCount(count);
        PicUploadCacheHandler.updateData(mContext, picUploadCache);
    }

    /**
     * 处理缓存个数递减
     */
    private void handleNumCutDown () {
        // Removes one entry whichever row finished, and does nothing once the list is empty.
        if (unHandleList != null & unHandleList.size() > 0) {
            LogUtil.d("PicUploadService 处理完一个缓存对象");
            unHandleList.remove(0);
        }
    }

    /**
     * 检测是否没有其他未处理的缓存对象
     */
    private void finishCheck () {
        LogUtil.d("PicUploadService 关闭监测");
        if (unHandleList != null) {
            if (unHandleList.size() == 0) {
                LogUtil.d("PicUploadService 处理完所有缓存对象，关闭");
                stopSelf(); // 退出
            }
        } else {
            stopSelf(); // 退出
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("PicUploadService 关闭");
    }

    @Override
    public void onTimeout(int startId) {
        super.onTimeout(startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
