// Stand-in for lcw ImagePicker com.lcw.library.imagepicker.manager.ConfigManager: the settings ImagePicker was
// given, read by the picker screens.
package com.lcw.library.imagepicker.manager;

import com.lcw.library.imagepicker.utils.ImageLoader;

public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private String title;
    private boolean showImage = true;
    private boolean showVideo = true;
    private int maxCount = 1;
    private ImageLoader imageLoader;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * An unset loader gives null here, unlike the library, whose getter throws an Exception then,
     * which is why the preview checks for null.
     */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
