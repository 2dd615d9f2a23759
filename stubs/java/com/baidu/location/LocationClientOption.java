// Stand-in for the Baidu Location SDK's LocationClientOption: the location request settings
// (LocationClient reads the scan span: results every scanSpan ms, or once when below 1000).
package com.baidu.location;

public class LocationClientOption {
    LocationMode locationMode = LocationMode.Device_Sensors;
    /**
     * These settings are only stored: LocationClient here reads just scanSpan, so the coordinate
     * type and the rest change nothing, whereas the Baidu SDK returns results in the chosen
     * coordinate system.
     */
    String coorType = "bd09ll";
    FirstLocType firstLocType = FirstLocType.ACCURACY_IN_FIRST_LOC;
    int scanSpan;
    boolean openGnss;
    boolean locationNotify;
    boolean ignoreKillProcess = true;
    boolean enableSimulateGnss;
    boolean ignoreCacheException = true;
    boolean needNewVersionRgc;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setFirstLocType(FirstLocType type) {
        firstLocType = type;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGnss(boolean openGnss) {
        this.openGnss = openGnss;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void setEnableSimulateGnss(boolean enableSimulateGnss) {
        this.enableSimulateGnss = enableSimulateGnss;
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }

    public enum LocationMode {
        Device_Sensors
    }

    public enum FirstLocType {
        ACCURACY_IN_FIRST_LOC
    }
}
