// Stand-in for the Baidu Location SDK's BDLocation: one location result. Type 61 is a satellite
// fix; 62 means no position could be had (its coordinates are then Double.MIN_VALUE).
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float speed;
    private final float direction;
    private final float radius;
    private final int satelliteNumber;
    private final String time;

    BDLocation(int locType, double latitude, double longitude, float speed, float direction, float radius, int satelliteNumber, String time) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.direction = direction;
        this.radius = radius;
        this.satelliteNumber = satelliteNumber;
        this.time = time;
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locType == TypeGpsLocation ? "衛星定位成功" : "定位失敗，無法取得位置";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** km/h */
    public float getSpeed() {
        return speed;
    }

    public float getDirection() {
        return direction;
    }

    /** accuracy in metres */
    public float getRadius() {
        return radius;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    /** yyyy-MM-dd HH:mm:ss */
    public String getTime() {
        return time;
    }
}
