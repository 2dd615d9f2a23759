/*
 * Launches the system camera app to write a full-size photo into a file in this app's storage,
 * exposed through its FileProvider. Returns the file path so the caller can read the photo when
 * its activity gets the result.
 */
package com.cynelio.rider.crowdsourcing.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 调用系统相机拍照
 */
public class TakePicturesUtils {

    /**
     * 打开后置相机
     *
     * @see #openCamera(Context, int, boolean)
     */
    public static String openCamera(Context context, int requestCode) {
        return openCamera(context, requestCode, false);
    }

    /**
     * 打开相机，照片写入应用外部存储的 Pictures 目录；结果由 context（须为 Activity）的
     * onActivityResult 以 requestCode 收到
     *
     * @param front 是否请求前置相机
     * @return 照片文件的绝对路径，无法打开相机时为 null
     */
    public static String openCamera(Context context, int requestCode, boolean front) {
        // startActivityForResult needs an Activity, so any other context gets null and no camera
        // is launched.
        if (!(context instanceof Activity)) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, and no photo can be
        // saved then.
        if (dir == null) {
            return null;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names are timestamped to the second, so two photos in the same second share a file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date());
        File photoFile = new File(dir, timeStamp + ".jpg");
        // 与 AndroidManifest.xml 中 <provider> 的 android:authorities 一致
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", photoFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the content URI so it can store the image there.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (front) {
            // These extras are not part of the standard capture intent, so a camera app may ignore
            // them and open the rear camera.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        }
        try {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            return null;
        }
        // The path is returned once the intent is sent, before any photo exists; the file is
        // written only if the user actually takes one.
        return photoFile.getAbsolutePath();
    }
}
