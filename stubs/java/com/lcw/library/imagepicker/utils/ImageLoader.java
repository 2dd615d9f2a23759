// Stand-in for lcw ImagePicker com.lcw.library.imagepicker.utils.ImageLoader: how the picker's screens load
// images (the app gives its Glide loader through ImagePicker.setImageLoader).
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    /** A thumbnail. */
    void loadImage(ImageView imageView, String imagePath);

    /** A full-size image for the preview. */
    void loadPreImage(ImageView imageView, String imagePath);

    /** Frees what the loader keeps in memory, when the preview closes. */
    void clearMemoryCache();
}
