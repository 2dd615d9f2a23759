/*
 * Manages daily text log files. It appends lines through LogWriter to the static logPath, uploads
 * today's and yesterday's files, and prunes older ones. Uploading and pruning build file names
 * from the prefix stored in SPUtil plus the current date. Created and pruned files are passed to
 * the media scanner, and init sets logDir, which deleteLog rescans.
 */
package com.cynelio.rider.logupload;

import android.app.Application;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.connection.LogHttpMethods;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogUploadUtil {
    public static LogUploadUtil INSTANE = new LogUploadUtil();
    private static Dialog dialog;
    public static String logPath;//日志路径
    public static String logDir;

    private LogUploadUtil() {
    }

    public static String getLogPath() {
        String day = DateUtil.getYearMonthDay(System.currentTimeMillis());
        // Builds the name from the stored prefix, "_", today's yyyy-MM-dd and ".txt"; a prefix
        // ending in "log" gives "log_" followed by the date and ".txt".
        return SPUtil.getLogPath() + "_" + day + ".txt";
    }

    public static String getYesterdayLogPath() {
        // 1000 × 60 × 60 × 24 = 86,400,000 fits in an int, so the product does not overflow before
        // the subtraction.
        long yesterdayTime = System.currentTimeMillis() - (1000 * 60 * 60 * 24);
        String day = DateUtil.getYearMonthDay(yesterdayTime);
        return SPUtil.getLogPath() + "_" + day + ".txt";
    }

    /**
     * Class-level locking keeps concurrent callers from interleaving lines in the file. Any
     * exception is dropped, so logging never throws to the caller.
     */
    synchronized public static void logWrite(String logStr) {
        try {
            if (TextUtils.isEmpty(logPath)) {
                return;
            }
            LogWriter.instance().checkFile(logPath).print(logStr, true);
            scannerFile(logPath);
        } catch (Exception e) {
        }
    }

    public static void scannerFile(String file) {
        MediaScannerConnection.scanFile(AppContext.appContext, new String[]{file}, new String[]{"text/directory"}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }

    public static void uploadLogFile(final ClickListener clickListener) {
        if (TextUtils.isEmpty(getLogPath())) {
            return;
        }
        File localFile = new File(getLogPath());
        // If today's file is missing, the method returns without calling clickListener, so a
        // caller waiting for the callback gets none.
        if (!localFile.exists()) {
            return;
        }
        File yesterdayFile = new File(getYesterdayLogPath());
        if (yesterdayFile.exists()) {
            uploadingLogToService(new Pair<File, File>(localFile, yesterdayFile), clickListener);
        } else {
            uploadingLogToService(new Pair<File, File>(localFile, null), clickListener);
        }
    }

    private static void uploadingLogToService(Pair<File, File> pair, final ClickListener clickListener) {
        List<MultipartBody.Part> parts = new ArrayList();
        if (pair.first != null) {
            RequestBody requestFile = RequestBody.create(
                    MediaType.parse("multipart/form-data"),
                    pair.first);
            // Both files go under the same form field "files", and each keeps its own file name.
            parts.add(MultipartBody.Part.createFormData("files", pair.first.getName(), requestFile));
        }
        if (pair.second != null) {
            RequestBody requestFile = RequestBody.create(
                    MediaType.parse("multipart/form-data"),
                    pair.second);
            parts.add(MultipartBody.Part.createFormData("files", pair.second.getName(), requestFile));
        }

        Call<Object> call = LogHttpMethods.getInstance().getHttpApi().uploadingFile(parts.toArray(new MultipartBody.Part[0]));
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only exactly 200 counts as success; any other code, other 2xx codes included, is
                // written to the log instead of shown.
                if (response.isSuccessful() && response.code() == 200) {
                    Toast.makeText(AppContext.appContext, "日志上传成功", Toast.LENGTH_SHORT).show();
                } else {
                    logWrite("上传日志失败--" + response.code());
                }
                // Runs after success, after an error code and in onFailure alike, so it signals
                // completion, not success.
                clickListener.onClick();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                logWrite("上传日志失败--" + t.toString());
                clickListener.onClick();
            }
        });
    }

    public interface ClickListener {
        void onClick();
    }

    /**
     * 删除离当前3天及以外的日志
     */
    public static void deleteLog() {
        // Runs at most once per 86,400,000 ms after the stored time, and the stored default of 0
        // makes the first call run. The time is saved before deleting, so a failed deletion still
        // waits a full day before the next attempt.
        if (System.currentTimeMillis() - SPUtil.getClearLogTime() > 1000 * 60 * 60 * 24) {
            SPUtil.saveClearLogTime(System.currentTimeMillis());
            // Deletes every file dated 3 or more days back. Today's, yesterday's and the one from
            // two days ago stay.
            File prefixFile = new File(SPUtil.getLogPath() + "_");
            String namePrefix = prefixFile.getName();
            String keepName = namePrefix + DateUtil.getYearMonthDay(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 2)) + ".txt";
            File parent = prefixFile.getAbsoluteFile().getParentFile();
            File[] files = parent == null ? null : parent.listFiles();
            if (files != null) {
                for (File file : files) {
                    String name = file.getName();
                    // Requiring equal length limits matches to the prefix, a ten-character date
                    // and ".txt". Because yyyy-MM-dd is zero-padded and starts with the year,
                    // string order equals date order, so older names sort below keepName.
                    if (name.startsWith(namePrefix) && name.endsWith(".txt")
                            && name.length() == keepName.length() && name.compareTo(keepName) < 0) {
                        file.delete();
                    }
                }
            }
            scannerFile(logDir);
        }
    }

    public void init(Application application) {
        File logDirFlie = application.getExternalFilesDir("rider_log");
        logDir = logDirFlie.getAbsolutePath() + File.separator;
    }
}
