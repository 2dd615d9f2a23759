/*
 * The three GPS report thresholds are package-private fields with getters and no setters. The code
 * does not state their time or distance units.
 */
package com.cynelio.rider.model;

/**
 * 描述：用来配置骑士端上报GPS位置时的最小时间间隔和最小距离
 */

public class LocationUploadConfig {

    /**
     * 上报位置时,距离上次上报时间最小值
     */
    int minDuration;

    /**
     * 上报位置时,距离上次上报时间最大值
     */
    int maxDuration;

    /**
     * 上报位置时,距离上次上报位置最小距离
     */
    int shiftDistance;

    public int getMinDuration() {
        return minDuration;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public int getShiftDistance() {
        return shiftDistance;
    }
}
