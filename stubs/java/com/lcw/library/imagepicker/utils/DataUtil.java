// Stand-in for lcw ImagePicker com.lcw.library.imagepicker.utils.DataUtil: hands the list of images to the
// preview screen.
package com.lcw.library.imagepicker.utils;

import com.lcw.library.imagepicker.data.MediaFile;

import java.util.ArrayList;
import java.util.List;

/**
 * The app stores the images here before it starts ImagePreActivity, which shows them.
 */
public class DataUtil {

    private static final DataUtil INSTANCE = new DataUtil();

    private List<MediaFile> mediaData = new ArrayList<>();

    private DataUtil() {
    }

    public static DataUtil getInstance() {
        return INSTANCE;
    }

    public List<MediaFile> getMediaData() {
        return mediaData;
    }

    public void setMediaData(List<MediaFile> mediaData) {
        this.mediaData = mediaData;
    }
}
