/*
 * Shared writer that makes sure the log file exists and then appends one timestamped line per
 * call. checkFile sets mPath, which print opens, so checkFile must run before print.
 */
package com.cynelio.rider.logupload;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * Log write to file.
 */
public class LogWriter {

    private String mPath;

    public static LogWriter instance() {
        return LogWriter.LogWriterHolder.INSTANCE;
    }

    private static class LogWriterHolder {
        private static LogWriter INSTANCE = new LogWriter();
    }

    private LogWriter() {

    }

    public LogWriter checkFile(String path) throws IOException {
        mPath = path;
        // Whatever path is passed, mPath ends up as LogUploadUtil.logPath.
        if (!path.equals(LogUploadUtil.logPath)) {
            mPath = LogUploadUtil.logPath;
        }
        File file = new File(mPath);
        if (!file.exists()) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Only a newly created file is sent to the scanner; an existing file is left as it is.
            if (file.createNewFile()) {
                LogUploadUtil.scannerFile(mPath);
            }
        }
        return this;
    }

    public void print(String message, boolean append) throws IOException {
        // Each call opens and closes the file itself; closing bw also closes fw.
        final FileWriter fw = new FileWriter(mPath, append);
        final BufferedWriter bw = new BufferedWriter(fw, 2048);
        try {
            // An empty or null message writes only a line break and a space, with no timestamp.
            if (TextUtils.isEmpty(message)) {
                bw.write("\r\n ");
            } else {
                bw.write(DateUtil.timeLongToString("yyyy-MM-dd HH:mm:ss", new Date()));
                bw.write("--------" + message + "\r\n");
            }
            bw.flush();
        } finally {
            bw.close();
            fw.close();
        }
    }
}
