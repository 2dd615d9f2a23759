package com.cynelio.rider.manager;

import static com.cynelio.rider.Screens.idle;
import static com.cynelio.rider.Screens.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import com.cynelio.rider.TestApp;
import com.cynelio.rider.db.entity.PicUploadCache;
import com.cynelio.rider.db.handler.PicUploadCacheHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** The order-photo drain uploads each cached photo and binds it to its order; a photo cached over 48 hours ago is dropped. */
@RunWith(RobolectricTestRunner.class)
public class PicUploadWorkerTest {

    private static PicUploadCache cache(Application app, String riderOrderId, long age) throws IOException {
        File photo = new File(app.getFilesDir(), riderOrderId + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        PicUploadCache cache = new PicUploadCache();
        cache.setCreateTime(System.currentTimeMillis() - age);
        cache.setPicAbsolutePath(photo.getAbsolutePath());
        cache.setPicBindOrderId(riderOrderId);
        PicUploadCacheHandler.insertData(app, cache);
        return cache;
    }

    @Test
    public void uploadsAndBindsFreshPhotosAndDropsExpiredOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn("852", "61234567", "rider5678");
        String fresh = TestApp.server().state().orders.stream()
                .filter(o -> "1002".equals(o.has("riderId") ? o.get("riderId").getAsString() : null))
                .findFirst().get().get("id").getAsString();
        cache(app, fresh, 60_000);
        cache(app, "expired", 49L * 60 * 60 * 1000);
        // An order the server does not give this rider: the photo uploads, the binding is refused.
        cache(app, "someone-elses", 120_000);

        // Any drain already queued is cancelled first (as on logout), so this one is queued now.
        RiderBackgroundRuntimeManager.getInstance().cancelPicUploadWork(app, "test");
        RiderBackgroundRuntimeManager.getInstance().enqueuePicUploadWork(app, "test");
        WorkManager workManager = WorkManager.getInstance(app);
        WorkInfo work = null;
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork(PicUploadWorker.UNIQUE_WORK_NAME).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                work = info;
            }
        }
        // The network is up: the system's scheduler starts the drain through WorkManager's processor,
        // which runs it on WorkManager's thread; the app's callbacks come on the main thread.
        WorkGenerationalId id = new WorkGenerationalId(work.getId().toString(), 0);
        new Thread(() -> WorkManagerImpl.getInstance(app).getProcessor().startWork(new StartStopToken(id))).start();
        for (int i = 0; i < 400 && (work.getRunAttemptCount() == 0 || work.getState() == WorkInfo.State.RUNNING); i++) {
            idle();
            Thread.sleep(50);
            work = workManager.getWorkInfoById(work.getId()).get();
        }
        // Retried later for the refused binding, without uploading the photo again.
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        List<String> photos = TestApp.server().state().orderPhotos.get(fresh);
        assertEquals(1, photos.size());
        assertTrue(TestApp.server().state().files.containsKey(photos.get(0).replace(TestApp.server().state().uploadBase, "")));
        assertFalse(TestApp.server().state().orderPhotos.containsKey("expired"));
        assertEquals(2, TestApp.server().state().files.keySet().stream().filter(p -> p.contains("EXPRESS_ORDER_INFO")).count());
        List<PicUploadCache> left = PicUploadCacheHandler.queryAll(app);
        assertEquals(1, left.size());
        assertEquals("someone-elses", left.get(0).getPicBindOrderId());
        assertTrue(left.get(0).getPicHadUpload());
        assertEquals(1, left.get(0).getPicUploadRetryCount());
    }
}
