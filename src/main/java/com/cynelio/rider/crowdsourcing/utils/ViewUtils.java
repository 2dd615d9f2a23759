/*
 * Computes the great-circle distance in kilometres between two latitude/longitude points with the
 * haversine formula, rounded half-up to one decimal.
 */
package com.cynelio.rider.crowdsourcing.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ViewUtils {

    /**
     * 地球平均半径，单位千米
     */
    private static final double EARTH_RADIUS = 6371.0;

    /**
     * 两个经纬度之间的球面距离（千米），保留一位小数
     */
    public static double Distance(double lat1, double lon1, double lat2, double lon2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lon1) - Math.toRadians(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Example: a raw 1.25 km rounds to 1.3, and 1.24 km rounds to 1.2.
        return new BigDecimal(s * EARTH_RADIUS).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
}
