// Stand-in for lcw ImagePicker com.lcw.library.imagepicker.data.MediaFile: one image (or video) by its path.
package com.lcw.library.imagepicker.data;

public class MediaFile {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
