/*
 * Holds one verification setup for a site: its id and name, a distance, and boolean flags for
 * face, health, location, ot and photo checks. The create and update times are kept as strings and
 * are not parsed here.
 */
package com.cynelio.rider.model;

public class RiderVerifyModel {

    private String createTime;
    /**
     * Stored as a whole number of unstated unit; nothing in this class converts or checks it.
     */
    private long distance;
    private boolean faceCheck;
    private boolean healthCheck;
    private long id;
    private boolean locationCheck;
    private boolean otCheck;
    private boolean photoCheck;
    private long siteId;
    private String siteName;
    private String updateTime;

    /**
     * otCheck is the only flag with a getter but no setter, so it cannot be changed through this
     * class's methods.
     */
    public boolean isOtCheck() {
        return otCheck;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public boolean isFaceCheck() {
        return faceCheck;
    }

    public void setFaceCheck(boolean faceCheck) {
        this.faceCheck = faceCheck;
    }

    public boolean isHealthCheck() {
        return healthCheck;
    }

    public void setHealthCheck(boolean healthCheck) {
        this.healthCheck = healthCheck;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isLocationCheck() {
        return locationCheck;
    }

    public void setLocationCheck(boolean locationCheck) {
        this.locationCheck = locationCheck;
    }

    public boolean isPhotoCheck() {
        return photoCheck;
    }

    public void setPhotoCheck(boolean photoCheck) {
        this.photoCheck = photoCheck;
    }

    public long getSiteId() {
        return siteId;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
