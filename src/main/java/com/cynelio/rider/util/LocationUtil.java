/*
 * Tracks the device position with the Baidu location SDK and keeps the latest fix available to the
 * rest of the app. start builds a client that sends a fix about once a second to one shared
 * listener. For each valid fix the listener corrects it, stores it in static fields and shared
 * preferences, and appends it to a bounded queue. While the stored work state is "1", it also
 * checks the speed against the configured limit to play a voice warning, write a log line and post
 * a speeding record. The getters fall back from the in-memory fix to the cached one, then to fixed
 * default coordinates.
 */
package com.cynelio.rider.util;

import android.content.Context;
import android.text.TextUtils;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.model.EmployeeLocation;
import com.cynelio.rider.voicebroadcast.LocalVoiceType;
import com.cynelio.rider.voicebroadcast.VoiceBroadcastManager;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class LocationUtil
{

    /**
     * Assigned by start. restart and stop do nothing while it is still null, for example before
     * start or when setup threw before the assignment.
     */
    private static LocationClient mLocationClient;
    /**
     * Default coordinates that getLat and getLon return when this process has no fix and nothing
     * is cached.
     */
    public static double centerLat = 22.191538D;
    public static double centerLon = 113.563149D;
    /**
     * Last accepted, corrected fix. The SDK callback writes it and the getters read it; volatile
     * makes readers see the latest write. It is zero until the first fix or a cache restore.
     */
    private volatile static double lat;
    private volatile static double longt;
    /**
     * Description text of the last accepted fix, or the cached text restored after a failure. It
     * is empty until then.
     */
    private static String locType = "";


    public static String getLocType() {
        return locType;
    }

    /**
     * 超速警戒閾值
     */
    public static int overSpeedLimit;
    /**
     * 最大限速
     */
    public static int maxSpeed;
    /**
     * 超速上報時間間隔
     */
    public static int reportInterval = 3;
    /**
     * 超速警告時間間隔
     */
    public static int warnInterval = 10;

    /**
     * Capacity of locationQueue. When the queue is full, the oldest fix is dropped before a new
     * one is added, so at the one-second scan span it holds roughly the last 30 seconds of fixes.
     */
    private static final int LOCATION_QUEUE_SIZE = 30;

    // 线程安全的位置信息队列
    private static final Queue<EmployeeLocation> locationQueue = new LinkedList<>();

    /**
     * 最小上报时长
     */
    public static int locationReportMinDuration = 5;
    /**
     * 最大上报时长
     */
    public static int locationReportMaxDuration = 30;
    /**
     * 最小上报位移
     */
    public static int locationReportShiftDistance = 50;

    /**
     * Time in ms of the last speeding record posted. It starts at 0, so the first over-speed fix
     * is reported at once.
     */
    private static long lastOverSpeedReportTime;

    /**
     * Time in ms of the last over-speed log line. It limits logging to at most one line per
     * second.
     */
    private static long lastOverSpeedLogTime;

    /**
     * The single listener that start registers. All position state in the class is written from
     * its callbacks.
     */
    private static BDAbstractLocationListener locationListener = new BDAbstractLocationListener()
    {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // 获取定位结果
            int errorCode = location.getLocType();
            String errorMsg = location.getLocTypeDescription();

            // lat和lon会保存当前定位的最后一个坐标，就算定位失败了，也会有值
            double tempLat = location.getLatitude();
            double tempLon = location.getLongitude();

            // 成功返回的定位结果为61
            boolean success = (61 == location.getLocType());

            // A fix is accepted only when its type is 61 and both coordinates are positive and do
            // not print as 4.9E-324, the smallest positive double. A type-61 fix with zero or
            // negative coordinates falls to the failure branch below and is logged there.
            if (success && tempLat > 0 && !String.valueOf(tempLat).equals("4.9E-324") && tempLon > 0 && !String.valueOf(tempLon).equals("4.9E-324")) {
                float speed = location.getSpeed();
                float bearing = location.getDirection();

                // 将定位点存储到队列中
                double locatitudeRadius = location.getRadius();
                // Passes the raw fix, with speed, bearing and accuracy radius, to the correction
                // step. It reads index 0 back as latitude and index 1 as longitude; the getters
                // and the queue see these corrected values.
                double[] latlon = LocationCorrectionUtil.processLocation(tempLat, tempLon, speed, bearing, locatitudeRadius);

                double tempLat1 = latlon[0];
                double tempLon1 = latlon[1];
                lat = tempLat1;
                longt = tempLon1;
                locType = errorMsg;

                // Stored as strings so that getLat, getLon and the failure branch can recover the
                // last position after the process restarts.
                SpUserUtils.putString(AppContext.appContext, "LocationUtil_latitude", String.valueOf(tempLat1));
                SpUserUtils.putString(AppContext.appContext, "LocationUtil_longitude", String.valueOf(tempLon1));
                SpUserUtils.putString(AppContext.appContext, "LocationUtil_locType", String.valueOf(locType));


                // Every access to the queue synchronizes on it, because LinkedList is not
                // thread-safe.
                synchronized (locationQueue) {
                    if (locationQueue.size() >= LOCATION_QUEUE_SIZE) {
                        locationQueue.poll();
                    }
                    // Each entry holds the corrected coordinates, a wall-clock timestamp, speed,
                    // bearing and accuracy radius.
                    locationQueue.offer(new EmployeeLocation(tempLon1, tempLat1, System.currentTimeMillis(),speed,bearing,(float) locatitudeRadius));
                }

                boolean isInWork = "1".equals(SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.WORK_STATE));
                boolean validLocationType = success;
                // 卫星数量（不能采用卫星数量过低的定位坐标上报）
                boolean satelliteEnough = location.getSatelliteNumber() >= 24;

                // Over-speed handling is off while overSpeedLimit is 0 or less. Otherwise the fix
                // must exceed the limit, arrive while the work state is "1" and report at least 24
                // satellites. Example with limit 60: speed 65 with 24 satellites triggers it;
                // speed 65 with 20 satellites does not.
                if (overSpeedLimit > 0 && speed > overSpeedLimit && isInWork && validLocationType && satelliteEnough) {
                    long currentTime = System.currentTimeMillis();

                    // 播放超速语音提醒
                    if (speed < maxSpeed) {
                        // The voice warning plays only below maxSpeed. At or above maxSpeed, and
                        // always when maxSpeed is 0, no voice plays, but the log line and the
                        // report still happen. The voice manager receives warnInterval plus 4.
                        VoiceBroadcastManager.instance().playInSecond(LocalVoiceType.OverSpeedReminder, warnInterval + 4);
                    }

                    if (currentTime - lastOverSpeedLogTime > 1000) {
                        lastOverSpeedLogTime = currentTime;
                        LogUploadUtil.logWrite("獲取超速信息----------速度閾值：" + overSpeedLimit + "公里/小時  當前車速：" + speed + "公里/小時  卫星数量：" + location.getSatelliteNumber());
                    }

                    // 到达上报时间
                    if (currentTime - lastOverSpeedReportTime > reportInterval * 1000L) {
                        // Posts at most once per reportInterval seconds. With the default 3, fixes
                        // at 0 s, 2 s and 3.5 s produce reports at 0 s and 3.5 s. The record
                        // carries the raw SDK coordinates, not the corrected pair, and its result
                        // listener is empty.
                        lastOverSpeedReportTime = currentTime;

                        // 上报超速信息
                        BaseSubscribe.create()
                                .url("/deliveryman-server/deliveryman/safety/addSpeedingRecord")
                                .postParams(
                                        "speed", speed
                                        , "speedLimit", overSpeedLimit
                                        , "serviceType", "DEDICATED"
                                        , "speedingTime", DateUtils.yyyy_MM_dd_HH_mm_ss_format.format(currentTime)
                                        , "employeeId", SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID)
                                        , "longitude", tempLon
                                        , "latitude", tempLat
                                )
                                .post(new OnSimpleResultListener()
                                {

                                });
                    }
                }
            } else if (161 != location.getLocType()) {
                // Reached by any rejected fix whose type is not 161. A type-161 result that fails
                // the check is dropped without logging.
                LogUtil.d("LocationUtil 定位失敗，errorCode=" + errorCode + "  errorMsg=" + errorMsg);
                LogUploadUtil.logWrite("获取位置信息----------定位失敗，errorCode=" + errorCode + "  errorMsg=" + errorMsg);
                // The cache is read only when memory holds no positive position, so a failure
                // never overwrites a good fix from this process.
                if (lat <= 0 || longt <= 0) {
                    String latitude = SpUserUtils.getString(AppContext.appContext, "LocationUtil_latitude");
                    String longitude = SpUserUtils.getString(AppContext.appContext, "LocationUtil_longitude");
                    String locType = SpUserUtils.getString(AppContext.appContext, "LocationUtil_locType");
                    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                        // The cached text was written with String.valueOf on a double, so it
                        // parses back to the same value.
                        lat = Double.parseDouble(latitude);
                        longt = Double.parseDouble(longitude);
                        LocationUtil.locType = locType;
                        LogUtil.d("LocationUtil 定位失敗，从缓存里获取坐标：latitude=" + latitude + "  longitude=" + longitude);
                        LogUploadUtil.logWrite("获取位置信息----------定位失敗，从缓存里获取坐标：latitude=" + latitude + "  longitude=" + longitude);

                    }
                }
            }

            // Logs the raw coordinates on every callback, whether the fix was accepted or not.
            LogUtil.d("LocationUtil 更新当前定位坐标: lat=" + tempLat + ", lon=" + tempLon);
        }

        // Diagnostic callbacks are only logged and change no position state.
        @Override
        public void onLocDiagnosticMessage(int errorCode, int errorType, String errorMsg) {
            LogUtil.d("LocationUtil 定位失敗，細化信息：errorCode=" + errorCode + "  errorType=" + errorType + "  errorMsg=" + errorMsg);
            LogUploadUtil.logWrite("获取位置信息----------定位失敗，細化信息：errorCode=" + errorCode + "  errorType=" + errorType + "  errorMsg=" + errorMsg);
        }
    };

    /**
     * Each call creates a new client and overwrites mLocationClient, so restart and stop act only
     * on the latest client. Any exception during setup is swallowed. If it happens before the
     * assignment, mLocationClient keeps its earlier value.
     */
    public static void start(Context context) {
        // Privacy consent is set before the client is constructed.
        LocationClient.setAgreePrivacy(true);

        try {

            // Uses the application context so the client does not keep the caller's context.
            mLocationClient = new LocationClient(context.getApplicationContext());
            mLocationClient.registerLocationListener(locationListener);

            LocationClientOption option = new LocationClientOption();
            // Device-only mode with GNSS enabled asks for satellite positioning. The 1000 ms scan
            // span asks for a fix about once a second.
            option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
            option.setCoorType("bd09ll");
            option.setFirstLocType(LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC);
            option.setScanSpan(1 * 1000);
            option.setOpenGnss(true);
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(true);
            // Simulated GNSS positions are refused.
            option.setEnableSimulateGnss(false);
            option.SetIgnoreCacheException(false);
            option.setNeedNewVersionRgc(true);

            mLocationClient.setLocOption(option);
            mLocationClient.start();

            LogUtil.d("LocationUtil 开始定位坐标");

        } catch (Exception e) {
        }
    }

    public static void restart() {
        if (null != mLocationClient) {
            mLocationClient.restart();
        }
    }

    /**
     * Returns the in-memory latitude. If it is exactly 0, returns the cached one, or centerLat
     * when nothing is cached. Example: before any fix, a cached "22.2" gives 22.2; a fresh install
     * gives 22.191538.
     */
    public static double getLat() {
        if (lat == 0) {
            String latStr = SpUserUtils.getString(AppContext.appContext, "LocationUtil_latitude");
            if (!StringUtil.isEmpty(latStr)) {
                return Double.parseDouble(latStr);
            }
            return centerLat;
        }
        return lat;
    }

    /**
     * Same fallback order as getLat, applied to longitude.
     */
    public static double getLon() {
        if (longt == 0) {
            String lonStr = SpUserUtils.getString(AppContext.appContext, "LocationUtil_longitude");
            if (!StringUtil.isEmpty(lonStr)) {
                return Double.parseDouble(lonStr);
            }
            return centerLon;
        }
        return longt;
    }


    /**
     * Returns a copy taken under the lock, oldest fix first, so callers can iterate while the
     * listener keeps adding.
     */
    public static List<EmployeeLocation> getLocationQueue() {
        synchronized (locationQueue) {
            return new ArrayList<>(locationQueue);
        }
    }

    /**
     * Empties the shared queue; later fixes refill it from zero.
     */
    public static void clearLocationQueue() {
        synchronized (locationQueue) {
            locationQueue.clear();
        }
    }

    /**
     * Stops updates on the latest client, if there is one; the reference itself is kept.
     */
    public static void stop() {
        if (null != mLocationClient) {
            mLocationClient.stop();
        }
    }

}
