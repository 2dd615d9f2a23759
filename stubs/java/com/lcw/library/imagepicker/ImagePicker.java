// Stand-in for the app's fork of lcw ImagePicker com.lcw.library.imagepicker.ImagePicker: the builder that
// starts a pick. The fork's PhotoPicker (src/main/java, same package) is the app's own and stays there.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * One shared builder: the settings go to ConfigManager, the paths already chosen (setImagePaths) become the
 * selection of the next pick. The picking itself is done by the device: the system photo picker through
 * PhotoPicker, or the gallery through ImagePickerActivity, which returns the selected paths under
 * EXTRA_SELECT_IMAGES.
 */
public class ImagePicker {

    /** Result extra of ImagePickerActivity: ArrayList of the selected paths, the ones handed in first. */
    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ArrayList<String> mImagePaths = new ArrayList<>();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /**
     * The title of the gallery chooser.
     */
    public ImagePicker setTitle(String title) {
        ConfigManager.getInstance().setTitle(title);
        return this;
    }

    /**
     * The device's gallery does the picking and has no camera cell of its own: this changes nothing.
     */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        ConfigManager.getInstance().setShowImage(showImage);
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        ConfigManager.getInstance().setShowVideo(showVideo);
        return this;
    }

    /**
     * Whether images and videos may be mixed in one pick. The gallery is asked for the types showImage and
     * showVideo allow and decides itself what it lets the user mix: this changes nothing.
     */
    public ImagePicker setSingleType(boolean singleType) {
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        ConfigManager.getInstance().setMaxCount(maxCount);
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        ConfigManager.getInstance().setImageLoader(imageLoader);
        return this;
    }

    /**
     * The paths already chosen: the pick starts with them selected and returns them with the new ones.
     */
    public ImagePicker setImagePaths(ArrayList<String> imagePaths) {
        mImagePaths = imagePaths;
        return this;
    }

    /**
     * Opens the gallery; the activity gets the selected paths in onActivityResult(requestCode, RESULT_OK,
     * data) under EXTRA_SELECT_IMAGES.
     */
    public void start(Activity activity, int requestCode) {
        presetSelection();
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }

    /**
     * From API 33 on an AppCompatActivity: the system photo picker through a PhotoPicker that already holds
     * the paths handed in, so the listener gets them and the new images together. Otherwise as
     * start(activity, requestCode).
     */
    public void start(Activity activity, int requestCode, PhotoPicker.OnImagePickedListener listener) {
        if (Build.VERSION.SDK_INT >= 33 && activity instanceof AppCompatActivity) {
            presetSelection();
            PhotoPicker photoPicker = new PhotoPicker.Builder().create((AppCompatActivity) activity);
            for (String path : SelectionManager.getInstance().getSelectPaths()) {
                photoPicker.addSelectedImageUris(path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
            }
            photoPicker.pick(listener);
        } else {
            start(activity, requestCode);
        }
    }

    private void presetSelection() {
        SelectionManager.getInstance().removeAll();
        if (mImagePaths != null) {
            SelectionManager.getInstance().addImagePathsToSelectList(mImagePaths);
        }
    }
}
