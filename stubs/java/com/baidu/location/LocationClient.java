// Stand-in for the Baidu Location SDK's LocationClient: the device's position is what
// setLocation (tests, the start command) last set. On start()/restart(), every scan span while
// started, and at each setLocation, a started client delivers it on the main looper to its
// listeners (type 61), or a "no position" result (type 62) while none is set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LocationClient {
    private static final List<LocationClient> startedClients = new ArrayList<>();
    private static boolean agreePrivacy;
    private static double[] position; // latitude, longitude, speed, direction, radius, satellites

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (started && option.scanSpan >= 1000) {
                mainHandler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /** Sets the device's position: speed in km/h, direction in degrees, radius (accuracy) in metres. */
    public static synchronized void setLocation(double latitude, double longitude, float speed, float direction, float radius, int satelliteNumber) {
        position = new double[]{latitude, longitude, speed, direction, radius, satelliteNumber};
        deliverToStarted();
    }

    /** The device loses its position. */
    public static synchronized void clearLocation() {
        position = null;
        deliverToStarted();
    }

    private static void deliverToStarted() {
        for (final LocationClient client : new ArrayList<>(startedClients)) {
            client.mainHandler.post(client::deliver);
        }
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("privacy consent not given: call LocationClient.setAgreePrivacy(true) first");
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        synchronized (LocationClient.class) {
            if (!started) {
                started = true;
                startedClients.add(this);
            }
        }
        mainHandler.removeCallbacks(scan);
        mainHandler.post(scan);
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        synchronized (LocationClient.class) {
            started = false;
            startedClients.remove(this);
        }
        mainHandler.removeCallbacks(scan);
    }

    private void deliver() {
        if (!started) {
            return;
        }
        BDLocation location;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        synchronized (LocationClient.class) {
            if (position == null) {
                location = new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, 0, 0, 0, 0, time);
            } else {
                location = new BDLocation(BDLocation.TypeGpsLocation, position[0], position[1], (float) position[2],
                        (float) position[3], (float) position[4], (int) position[5], time);
            }
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
