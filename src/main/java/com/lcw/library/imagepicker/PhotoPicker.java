/*
 * A fragment with no view that launches the system photo picker for images and hands the chosen
 * Uris to a listener. Builder adds it to an activity under a fixed tag. onAttach publishes it
 * through a static accessor, and onDetach clears that accessor. pick() uses ConfigManager's max
 * count minus SelectionManager's selected paths to choose the single or the multiple launcher.
 * Calls made before the fragment is added are queued and replayed in onCreate. Results collect in
 * mSelectedImages, and in multi mode the whole collected list goes to the listener.
 */
package com.lcw.library.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoPicker extends Fragment {

    private final static String FRAGMENT_TAG = "PhotoPickerTag";

    /**
     * Set while the fragment is attached and null otherwise, so instance() returns null until the
     * fragment built by Builder has attached.
     */
    private static PhotoPicker mInstance;

    /**
     * Holds pick calls made while isAdded() was false, so they can run once the fragment is
     * created.
     */
    private ArrayList<Runnable> pendingRunableList = new ArrayList<>();

    public static PhotoPicker instance() {
        return mInstance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mInstance = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保证系统回收再恢复时fragment不重新初始化
        setRetainInstance(true);

        // Each queued pick runs once and the list is then cleared, so a later onCreate does not
        // repeat them.
        for (Runnable pendingRunable : pendingRunableList) {
            pendingRunable.run();
        }
        pendingRunableList.clear();
    }

    private OnImagePickedListener mOnImagePickedListener;

    private final ArrayList<Uri> mSelectedImages = new ArrayList<>();

    private final ArraySet<OnImageSelectedListener> mImageSelectedListeners = new ArraySet<>();

    /**
     * Registered as a field initializer so registration happens before the fragment is created,
     * which registerForActivityResult requires.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    // Multi mode comes from the configured total, not the remaining count, so a
                    // single pick is still appended. With two earlier Uris, the listener receives
                    // all three.
                    if (isMultiMode()) {
                        addSelectedImageUris(uri);
                        Uri[] uris = getSelectedImages().toArray(new Uri[0]);
                        if (mOnImagePickedListener != null) {
                            mOnImagePickedListener.onImagePicked(uris);
                        }
                    } else {
                        if (mOnImagePickedListener != null) {
                            mOnImagePickedListener.onImagePicked(uri);
                        }
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    /**
     * Current contract for multiple selection; the wrapper below delegates to whatever this field
     * holds at launch time, so the limit can change after registration.
     */
    private PickMultipleVisualMedia mPickMultipleContract = new PickMultipleVisualMedia();

    ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia =
                registerForActivityResult(new ActivityResultContract<PickVisualMediaRequest, List<Uri>>() {
                    @NonNull
                    @Override
                    public Intent createIntent(@NonNull Context context, PickVisualMediaRequest input) {
                        return mPickMultipleContract.createIntent(context, input);
                    }

                    @Override
                    public List<Uri> parseResult(int resultCode, @Nullable Intent intent) {
                        return mPickMultipleContract.parseResult(resultCode, intent);
                    }
                }, uris -> {
                    // Callback is invoked after the user selects media items or closes the
                    // photo picker.
                    if (!uris.isEmpty()) {
                        Log.d("PhotoPicker", "Number of items selected: " + uris.size());
                        // The list only grows across picks, since this class never removes
                        // entries.
                        addSelectedImageUris(uris);
                        Uri[] uriList = getSelectedImages().toArray(new Uri[0]);
                        if (mOnImagePickedListener != null) {
                            mOnImagePickedListener.onImagePicked(uriList);
                        }
                    } else {
                        Log.d("PhotoPicker", "No media selected");
                    }
                });

    /**
     * PickMultipleVisualMedia rejects limits of 1 or less, and pick only calls this when the limit
     * is above 1.
     */
    public void initPickMultipleVisualMedia(int count) {
        mPickMultipleContract = new PickMultipleVisualMedia(count);
    }

    public void pick(OnImagePickedListener imagePickedListener) {
        if (isAdded()) {
            if (Build.VERSION.SDK_INT >= 33) {
                List<String> selectPaths = SelectionManager.getInstance().getSelectPaths();
                // Remaining slots: with a max of 9 and 3 paths already selected, 6 is left and the
                // multiple picker allows 6. With 1 left, the single picker is used.
                int maxCount = ConfigManager.getInstance().getMaxCount() - selectPaths.size();
                if (maxCount > 1) {
                    // Launch the photo picker and allow the user to choose multiple images.
                    initPickMultipleVisualMedia(maxCount);
                    pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    // Launch the photo picker and allow the user to choose only images.
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                }
            }
            // A null listener keeps the previously stored one rather than clearing it.
            if (imagePickedListener != null) {
                mOnImagePickedListener = imagePickedListener;
            }
        } else {
            // The runnable captures the listener and calls pick again, now taking the added
            // branch.
            pendingRunableList.add(new Runnable() {
                @Override
                public void run() {
                    pick(imagePickedListener);
                }
            });
        }
    }

    public boolean isMultiMode() {
        return ConfigManager.getInstance().getMaxCount() > 1;
    }

    /**
     * 已选中图片Uri集合
     */
    @NonNull
    public ArrayList<Uri> getSelectedImages() {
        return mSelectedImages;
    }

    /**
     * 添加已选中图片Uri集合
     */
    public void addSelectedImageUris(@Nullable List<Uri> uriList) {
        if (uriList == null) {
            return;
        }
        mSelectedImages.addAll(uriList);
    }

    /**
     * 添加已选中图片Uri数组
     */
    public void addSelectedImageUris(@Nullable Uri... uriArray) {
        if (uriArray == null) {
            return;
        }
        addSelectedImageUris(Arrays.asList(uriArray));
    }

    public interface OnImageSelectedListener {

        void onImageSelected(int index, Uri uri, boolean isSelected);
    }

    public interface OnImagePickedCancelListener {

        void onCancel();
    }

    public interface OnImagePickedListener {

        void onImagePicked(Uri... uris);
    }

    public static class Builder {

        /**
         * Each Builder owns one fragment, so calling create twice would try to add the same
         * instance again.
         */
        PhotoPicker photoPicker = new PhotoPicker();

        public Builder() {
        }

        public PhotoPicker create(AppCompatActivity activity) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(photoPicker, FRAGMENT_TAG);
            // commit is asynchronous, so right after create the fragment may not be added yet; a
            // pick call at that point is queued.
            transaction.commit();
            return photoPicker;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the static reference so instance() stops returning a detached fragment.
        mInstance = null;
    }
}
