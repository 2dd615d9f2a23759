package com.cynelio.rider.util.image;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把图片的路径或 Uri 转成可直接读取、上传的本地文件路径。
 */
public class ImageTools {

    /**
     * A file path is returned as an absolute path; "file://" and "content://" text is handled as
     * a Uri. null or empty gives "".
     */
    public static String getAbsolutePath(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith(ContentResolver.SCHEME_CONTENT + ":") || path.startsWith(ContentResolver.SCHEME_FILE + ":")) {
            return getAbsolutePath(context, Uri.parse(path));
        }
        return new File(path).getAbsolutePath();
    }

    /**
     * A file Uri gives its path. A content Uri (photo picker, gallery, FileProvider) is copied into
     * the app's cache and the copy's path is returned, since such a Uri has no readable path of
     * its own. "" when the Uri is null or cannot be read.
     */
    public static String getAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? "" : new File(uri.getPath()).getAbsolutePath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File dir = new File(context.getCacheDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, "IMG_" + System.nanoTime() + "." + (TextUtils.isEmpty(extension) ? "jpg" : extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                file.delete();
                return "";
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            file.delete();
            return "";
        }
        return file.getAbsolutePath();
    }
}
