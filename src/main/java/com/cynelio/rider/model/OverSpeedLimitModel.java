/*
 * Read-only holder for four integer speed thresholds and intervals. The fields have package access
 * and no setters, so they are read only through the getters.
 */
package com.cynelio.rider.model;

/**
 * 	speedLimit:预警限速; maxSpeed:最高限速; reportInterval:超速上报频率; warnInterval:超速警告播报频率
 */

public class OverSpeedLimitModel {
    int speedLimit;
    int maxSpeed;
    int reportInterval;
    int warnInterval;

    public int getSpeedLimit() {
        return speedLimit;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public int getReportInterval() {
        return reportInterval;
    }

    public int getWarnInterval() {
        return warnInterval;
    }
}
