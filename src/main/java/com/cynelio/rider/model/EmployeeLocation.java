/*
 * One location sample with coordinates, time, speed, direction and accuracy radius. The
 * constructor sets every field and there are no setters.
 */
package com.cynelio.rider.model;

public class EmployeeLocation {

    private double lon;
    private double lat;
    private long time;
    private float speed;
    private float direction;
    private float radius;

    /**
     * Longitude comes before latitude in the parameter order. Swapping them compiles without error
     * but records the wrong position.
     */
    public EmployeeLocation(double lon, double lat, long time, float speed, float direction, float radius) {
        this.lon = lon;
        this.lat = lat;
        this.time = time;
        this.speed = speed;
        this.direction = direction;
        this.radius = radius;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public long getTime() {
        return time;
    }

    public float getSpeed() {
        return speed;
    }

    public float getDirection() {
        return direction;
    }

    public float getRadius() {
        return radius;
    }
}
