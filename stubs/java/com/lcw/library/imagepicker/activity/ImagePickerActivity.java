// Stand-in for lcw ImagePicker com.lcw.library.imagepicker.activity.ImagePickerActivity: here the picking is
// the device gallery's; this activity only asks it and returns what it hands back.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the gallery (ACTION_GET_CONTENT, titled with ConfigManager's title) for images and/or videos as
 * showImage/showVideo say, several at once while more than one more may be chosen. What it hands back is
 * added to SelectionManager's selection up to the maximum; the result is RESULT_OK with the whole selection
 * under ImagePicker.EXTRA_SELECT_IMAGES (a file's path, or the content Uri as a string), or RESULT_CANCELED
 * when the gallery returns nothing.
 */
public class ImagePickerActivity extends Activity {

    private static final int REQUEST_GALLERY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openGallery();
        }
    }

    private void openGallery() {
        ConfigManager config = ConfigManager.getInstance();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (config.isShowImage() && config.isShowVideo()) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType(config.isShowVideo() ? "video/*" : "image/*");
        }
        int remaining = config.getMaxCount() - SelectionManager.getInstance().getSelectPaths().size();
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remaining > 1);
        if (!TextUtils.isEmpty(config.getTitle())) {
            intent = Intent.createChooser(intent, config.getTitle());
        }
        try {
            startActivityForResult(intent, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_GALLERY) {
            return;
        }
        List<String> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    addPath(picked, clipData.getItemAt(i).getUri());
                }
            } else {
                addPath(picked, data.getData());
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            SelectionManager.getInstance().addImagePathsToSelectList(picked);
            Intent result = new Intent();
            result.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES,
                    new ArrayList<>(SelectionManager.getInstance().getSelectPaths()));
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private static void addPath(List<String> paths, Uri uri) {
        if (uri != null) {
            paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        }
    }
}
