package com.cynelio.rider.util;

import android.os.SystemClock;

/**
 * 定位纠偏：按定位精度平滑坐标，减少原地漂移和偶发跳点。
 * <p>
 * A small constant-velocity filter. The last estimate is moved along the reported bearing at the
 * reported speed for the time passed, then pulled towards the new fix by a weight that grows as
 * the fix's radius (accuracy) shrinks relative to the estimate's own uncertainty. A fix farther
 * from the estimate than jitter can explain is a real move and is taken as it is.
 */
public class LocationCorrectionUtil {

    /** Metres per degree of latitude. */
    private static final double METERS_PER_DEGREE = 111320.0;
    /** A fix is never trusted to better than this, in metres. */
    private static final double MIN_RADIUS = 1.0;
    /** Uncertainty growth while standing still, in metres per second. */
    private static final double MIN_SPEED = 1.0;
    /** After this long without fixes the estimate is dropped and the next fix taken as it is. */
    private static final long RESET_AFTER_MS = 60 * 1000;
    /** Fixes come about once a second; closer fixes count as one second apart. */
    private static final double MIN_INTERVAL_SECONDS = 1.0;
    /** A fix farther than this (or 3 radii, if larger) from the estimate restarts the filter. */
    private static final double MAX_JITTER_METERS = 50.0;

    private static double estLat;
    private static double estLon;
    /** Variance of the estimate in square metres; negative while there is no estimate. */
    private static double variance = -1;
    private static long lastTime;

    /**
     * @param lat     latitude of the fix
     * @param lon     longitude of the fix
     * @param speed   speed in km/h
     * @param bearing direction of travel in degrees clockwise from north
     * @param radius  accuracy radius of the fix in metres
     * @return the corrected {lat, lon}; the first fix, one after a long gap and one far from the
     * estimate are returned as they are
     */
    public static synchronized double[] processLocation(double lat, double lon, float speed, float bearing, double radius) {
        long now = SystemClock.elapsedRealtime();
        double accuracy = Math.max(radius, MIN_RADIUS);
        if (variance < 0 || now - lastTime > RESET_AFTER_MS || now < lastTime) {
            return restart(lat, lon, accuracy, now);
        }

        double seconds = Math.max((now - lastTime) / 1000.0, MIN_INTERVAL_SECONDS);
        lastTime = now;
        double metersPerSecond = Math.max(speed / 3.6, 0);
        // Predict: move along the bearing, and let the uncertainty grow with time and speed.
        if (metersPerSecond > 0) {
            double distance = metersPerSecond * seconds;
            double rad = Math.toRadians(bearing);
            estLat += distance * Math.cos(rad) / METERS_PER_DEGREE;
            estLon += distance * Math.sin(rad) / (METERS_PER_DEGREE * Math.cos(Math.toRadians(estLat)));
        }
        double q = Math.max(metersPerSecond, MIN_SPEED);
        variance += seconds * q * q;

        double dLat = (lat - estLat) * METERS_PER_DEGREE;
        double dLon = (lon - estLon) * METERS_PER_DEGREE * Math.cos(Math.toRadians(lat));
        if (Math.sqrt(dLat * dLat + dLon * dLon) > Math.max(MAX_JITTER_METERS, 3 * accuracy)) {
            return restart(lat, lon, accuracy, now);
        }

        // Correct: weight the new fix by the two uncertainties.
        double gain = variance / (variance + accuracy * accuracy);
        estLat += gain * (lat - estLat);
        estLon += gain * (lon - estLon);
        variance = (1 - gain) * variance;
        return new double[]{estLat, estLon};
    }

    private static double[] restart(double lat, double lon, double accuracy, long now) {
        estLat = lat;
        estLon = lon;
        variance = accuracy * accuracy;
        lastTime = now;
        return new double[]{lat, lon};
    }
}
