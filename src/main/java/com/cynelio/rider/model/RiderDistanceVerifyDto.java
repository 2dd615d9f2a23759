package com.cynelio.rider.model;

/**
 * Result of the arrival distance check: hasPass when the rider is close enough, needPhoto when a
 * photo must be taken otherwise; position is the list row, set by the app.
 */
public class RiderDistanceVerifyDto {

    private boolean hasPass;
    private boolean needPhoto;
    private int position;

    public boolean isHasPass() {
        return hasPass;
    }

    public void setHasPass(boolean hasPass) {
        this.hasPass = hasPass;
    }

    public boolean isNeedPhoto() {
        return needPhoto;
    }

    public void setNeedPhoto(boolean needPhoto) {
        this.needPhoto = needPhoto;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
