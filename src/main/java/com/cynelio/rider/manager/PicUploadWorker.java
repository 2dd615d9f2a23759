/*
 * Drains a database table of pending order photos: for each record it reuses or obtains an upload
 * URL, binds that URL to the order, and deletes the record when it is done or cannot be processed.
 * doWork repeatedly takes the oldest record not yet deferred in this run and hands it to
 * handleCache, which routes to uploadPic and bindOrderPhoto. Those block the worker thread on a
 * latch until their network callback arrives or times out. Failed records are skipped for the rest
 * of the run and make the job return retry.
 */
package com.cynelio.rider.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.db.entity.PicCache;
import com.cynelio.rider.db.entity.PicUploadCache;
import com.cynelio.rider.db.handler.PicCacheHandler;
import com.cynelio.rider.db.handler.PicUploadCacheHandler;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.subscribe.HomeSubscribe;
import com.cynelio.rider.ui.WeatherQueryManageImpl;
import com.cynelio.rider.ui.feedback.model.FeedbackUploadPicturesModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 图片补偿上传任务
 */
public class PicUploadWorker extends Worker {

    /**
     * Shared with RiderBackgroundRuntimeManager, which cancels the job by this name.
     */
    public static final String UNIQUE_WORK_NAME = "pic-upload-drain";
    private static final String INPUT_REASON = "input_reason";
    private static final long VALID_DURATION_MS = 48L * 60L * 60L * 1000L;
    /**
     * Upper bound on each blocking wait for an upload or bind callback; a slower callback is
     * treated as a timeout and its late result is ignored.
     */
    private static final long CALLBACK_TIMEOUT_SECONDS = 45L;

    public PicUploadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * 入队图片补偿任务
     */
    public static void enqueue(Context context, String reason) {
        // Runs only with a network connection; when doWork returns retry, the next attempt waits
        // by an exponential backoff starting at 10 seconds.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PicUploadWorker.class)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(new Data.Builder().putString(INPUT_REASON, reason).build())
                .build();
        // With KEEP, while a request with this name is still pending or running, the new request
        // and its reason input are dropped; the log below is written even then.
        WorkManager.getInstance(context).enqueueUniqueWork(
                UNIQUE_WORK_NAME,
                ExistingWorkPolicy.KEEP,
                request);
        log("图片补偿任务入队 reason=" + reason);
    }

    @Override
    public Result doWork() {
        log("图片补偿任务开始执行 reason=" + getInputData().getString(INPUT_REASON));
        // Tokens of records that returned RETRY during this run; later queries skip them so one
        // failing record cannot stall the loop or be retried at once.
        Set<String> retryCacheIds = new HashSet<>();
        boolean hasPendingCache = false;
        // For any non-null record, CONTINUE means the record was deleted, so the next query no
        // longer returns it; RETRY adds it to the skip set. The loop therefore ends when no
        // unskipped record remains.
        while (true) {
            PicUploadCache cache = queryNextCache(retryCacheIds);
            if (cache == null) {
                // Example: with three records where the second fails to upload, the first and
                // third are bound and deleted, the second is skipped, and the run returns retry.
                if (hasPendingCache) {
                    log("图片补偿任务本轮执行结束，存在待重试缓存，等待系统重试");
                    return Result.retry();
                }
                log("图片补偿任务执行完成，无待处理缓存");
                return Result.success();
            }
            HandleResult handleResult = handleCache(cache);
            if (handleResult == HandleResult.RETRY) {
                retryCacheIds.add(buildCacheToken(cache));
                hasPendingCache = true;
                log("图片补偿任务跳过本轮重试缓存，继续处理后续缓存 cacheId=" + cache.getId());
            }
        }
    }

    /**
     * 查询当前最早的一条可处理缓存
     */
    private PicUploadCache queryNextCache(Set<String> retryCacheIds) {
        List<PicUploadCache> cacheList = PicUploadCacheHandler.queryAll(getApplicationContext());
        if (cacheList == null || cacheList.isEmpty()) {
            return null;
        }
        List<PicUploadCache> sortedCacheList = new ArrayList<>(cacheList);
        Collections.sort(sortedCacheList, new Comparator<PicUploadCache>() {
            @Override
            public int compare(PicUploadCache left, PicUploadCache right) {
                return Long.compare(left.getCreateTime(), right.getCreateTime());
            }
        });
        for (PicUploadCache cache : sortedCacheList) {
            if (!retryCacheIds.contains(buildCacheToken(cache))) {
                return cache;
            }
        }
        return null;
    }

    /**
     * 处理单条图片补偿缓存
     */
    private HandleResult handleCache(PicUploadCache cache) {
        if (cache == null) {
            return HandleResult.CONTINUE;
        }
        if (isExpired(cache)) {
            deleteCache(cache, "缓存超出48小时有效期");
            return HandleResult.CONTINUE;
        }
        if (TextUtils.isEmpty(cache.getPicBindOrderId())) {
            deleteCache(cache, "缺少订单绑定信息");
            return HandleResult.CONTINUE;
        }
        if (cache.getPicHadBind()) {
            deleteCache(cache, "缓存已经绑定完成");
            return HandleResult.CONTINUE;
        }

        // A URL found on the record or in PicCache is written back with the uploaded flag and a
        // reset retry count, so a later run goes straight to binding.
        String uploadUrl = cache.getPicUploadUrl();
        if (TextUtils.isEmpty(uploadUrl)) {
            uploadUrl = queryUploadedUrl(cache.getPicAbsolutePath());
        }
        if (!TextUtils.isEmpty(uploadUrl)) {
            cache.setPicUploadUrl(uploadUrl);
            cache.setPicHadUpload(true);
            cache.setPicUploadRetryCount(0);
            PicUploadCacheHandler.updateData(getApplicationContext(), cache);
        }
        // With a usable URL the file is no longer needed, so a deleted image file does not block
        // binding.
        if (cache.getPicHadUpload() && !TextUtils.isEmpty(cache.getPicUploadUrl())) {
            return bindOrderPhoto(cache);
        }
        if (TextUtils.isEmpty(cache.getPicAbsolutePath())) {
            deleteCache(cache, "缺少图片路径且没有可复用上传结果");
            return HandleResult.CONTINUE;
        }
        // Reached only without any reusable URL; a missing file then means the image can never be
        // sent, so the record is dropped.
        if (!new File(cache.getPicAbsolutePath()).exists()) {
            deleteCache(cache, "图片文件不存在且无法恢复上传结果");
            return HandleResult.CONTINUE;
        }
        return uploadPic(cache);
    }

    /**
     * 判断缓存是否过期
     */
    private boolean isExpired(PicUploadCache cache) {
        // The comparison is strict: a record created exactly 48 hours ago is still valid, while
        // one created 49 hours ago is deleted.
        return System.currentTimeMillis() - cache.getCreateTime() > VALID_DURATION_MS;
    }

    /**
     * 构建缓存标识，避免同一条缓存在单次执行中被重复处理
     * 优先使用数据库主键，主键为空时退化为时间戳和路径组合。
     */
    private String buildCacheToken(PicUploadCache cache) {
        // Example: a record with id 7 gives "id:7"; one without an id, created at 1000 with path
        // /a.jpg, gives "createTime:1000|path:/a.jpg".
        if (cache == null) {
            return "null";
        }
        if (cache.getId() != null) {
            return "id:" + cache.getId();
        }
        return "createTime:" + cache.getCreateTime() + "|path:" + cache.getPicAbsolutePath();
    }

    /**
     * 根据图片路径反查 PicCache 中已存在的上传地址，优先复用，避免再次上传。
     */
    private String queryUploadedUrl(String picAbsolutePath) {
        if (TextUtils.isEmpty(picAbsolutePath)) {
            return null;
        }
        List<PicCache> cacheList = PicCacheHandler.queryForPicAbsolutePath(getApplicationContext(), picAbsolutePath);
        if (cacheList == null || cacheList.isEmpty()) {
            return null;
        }
        // Walks from the end of the list and returns the first non-empty URL, that is, the last
        // usable entry in the order the handler returns; null entries and blank URLs are skipped.
        for (int i = cacheList.size() - 1; i >= 0; i--) {
            PicCache picCache = cacheList.get(i);
            if (picCache == null || TextUtils.isEmpty(picCache.getPicUploadUrl())) {
                continue;
            }
            return picCache.getPicUploadUrl();
        }
        return null;
    }

    /**
     * 上传图片，成功后写入缓存并继续绑定订单图片。
     */
    private HandleResult uploadPic(PicUploadCache cache) {
        log("开始补偿上传图片 cacheId=" + cache.getId());
        // The upload reports through a callback, so this thread waits on a one-count latch while
        // atomic references carry results across threads. The result starts as RETRY, so a failure
        // callback leaves it as a failure.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference<String> uploadedUrlRef = new AtomicReference<>();
        AtomicReference<HandleResult> uploadResultRef = new AtomicReference<>(HandleResult.RETRY);
        WeatherQueryManageImpl.instance().uploadFile(
                new String[]{cache.getPicAbsolutePath()},
                "EXPRESS_ORDER_INFO",
                new WeatherQueryManageImpl.onCallBack() {
                    @Override
                    public void onCallBack(FeedbackUploadPicturesModel bean) {
                        // Only the first entry of the response's message list is taken as the URL;
                        // a null, empty or blank first entry counts as failure.
                        if (bean != null && bean.getDetailMsg() != null && !bean.getDetailMsg().isEmpty() && !TextUtils.isEmpty(bean.getDetailMsg().get(0))) {
                            String uploadUrl = bean.getDetailMsg().get(0);
                            uploadedUrlRef.set(uploadUrl);
                            uploadResultRef.set(HandleResult.CONTINUE);
                        }
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onCallBackFail() {
                        countDownLatch.countDown();
                    }
                });
        if (!awaitCallback(countDownLatch, "图片上传", cache)) {
            increaseRetryCount(cache, "图片上传超时");
            return HandleResult.RETRY;
        }
        if (uploadResultRef.get() != HandleResult.CONTINUE || TextUtils.isEmpty(uploadedUrlRef.get())) {
            increaseRetryCount(cache, "图片上传失败");
            return HandleResult.RETRY;
        }
        String uploadedUrl = uploadedUrlRef.get();
        // The URL is stored on the record before binding, so if binding then fails, the next run
        // reuses it instead of uploading again.
        cache.setPicUploadUrl(uploadedUrl);
        cache.setPicHadUpload(true);
        cache.setPicUploadRetryCount(0);
        PicUploadCacheHandler.updateData(getApplicationContext(), cache);

        // Also recorded in PicCache by path, which queryUploadedUrl searches when a record for the
        // same image lacks a URL.
        PicCache picCache = new PicCache();
        picCache.setPicAbsolutePath(cache.getPicAbsolutePath());
        picCache.setPicUploadUrl(uploadedUrl);
        PicCacheHandler.saveData(getApplicationContext(), picCache);
        log("图片补偿上传成功 cacheId=" + cache.getId());
        return bindOrderPhoto(cache);
    }

    /**
     * 绑定订单图片，绑定成功后删除缓存记录。
     */
    private HandleResult bindOrderPhoto(PicUploadCache cache) {
        log("开始补偿绑定订单图片 cacheId=" + cache.getId() + " orderId=" + cache.getPicBindOrderId());
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Only onSuccess changes the result; both fault callbacks just release the latch and leave
        // RETRY.
        AtomicReference<HandleResult> bindResultRef = new AtomicReference<>(HandleResult.RETRY);
        HomeSubscribe.uploadOrderPhoto(cache.getPicBindOrderId(), cache.getPicUploadUrl(), new OnSuccessAndFaultSub<Object>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                bindResultRef.set(HandleResult.CONTINUE);
                countDownLatch.countDown();
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String requestId) {
                countDownLatch.countDown();
            }

            @Override
            public void onHttpFault(String message) {
                countDownLatch.countDown();
            }
        }));
        if (!awaitCallback(countDownLatch, "订单图片绑定", cache)) {
            increaseRetryCount(cache, "绑定订单图片超时");
            return HandleResult.RETRY;
        }
        if (bindResultRef.get() != HandleResult.CONTINUE) {
            increaseRetryCount(cache, "绑定订单图片失败");
            return HandleResult.RETRY;
        }
        deleteCache(cache, "订单图片绑定成功");
        return HandleResult.CONTINUE;
    }

    /**
     * 等待同步回调完成
     */
    private boolean awaitCallback(CountDownLatch countDownLatch, String stage, PicUploadCache cache) {
        try {
            // 最多等待 CALLBACK_TIMEOUT_SECONDS 秒
            boolean finished = countDownLatch.await(CALLBACK_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            if (!finished) {
                log(stage + "等待超时 cacheId=" + cache.getId());
            }
            return finished;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the exception cleared, so callers further up can
            // still see it; the caller treats this like a timeout.
            Thread.currentThread().interrupt();
            log(stage + "等待被中断 cacheId=" + cache.getId());
            return false;
        }
    }

    /**
     * 单条缓存处理失败时只增加重试次数，不改变后续调度条件。
     */
    private void increaseRetryCount(PicUploadCache cache, String reason) {
        // The count is incremented on the record passed in and then persisted, so it accumulates
        // across runs; it is reset to 0 whenever a URL is obtained.
        cache.setPicUploadRetryCount(cache.getPicUploadRetryCount() + 1);
        PicUploadCacheHandler.updateData(getApplicationContext(), cache);
        log("图片补偿任务准备重试 cacheId=" + cache.getId()
                + " retryCount=" + cache.getPicUploadRetryCount()
                + " reason=" + reason);
    }

    /**
     * 删除不可继续处理的缓存记录
     */
    private void deleteCache(PicUploadCache cache, String reason) {
        PicUploadCacheHandler.deleteData(getApplicationContext(), cache);
        log("清理图片补偿缓存 cacheId=" + cache.getId() + " reason=" + reason);
    }

    /**
     * 统一输出图片补偿任务日志
     */
    private static void log(String message) {
        LogUtil.d("PicUploadWorker " + message);
        LogUploadUtil.logWrite("图片补偿任务------" + message);
    }

    /**
     * CONTINUE means the record needs no further work and the loop moves on. RETRY means the
     * record stays stored, is skipped for the rest of the run, and makes the run end in retry.
     */
    private enum HandleResult {
        CONTINUE,
        RETRY
    }
}
