/*
 * Holds the current activity through a weak reference in a lazily created singleton. getInstance
 * uses double-checked locking on a volatile field, so at most one instance exists.
 * getCurrentActivity returns null if nothing was set or the activity has been garbage-collected;
 * the weak reference lets the activity be collected.
 */
package com.cynelio.rider.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class MyActivityManager {

    private WeakReference<Activity> sCurrentActivityWeakRef;
    private volatile static MyActivityManager singleton = null;

    private MyActivityManager() {

    }

    public static MyActivityManager getInstance() {
        if (singleton == null) {
            synchronized (MyActivityManager.class) {
                if (singleton == null) {
                    singleton = new MyActivityManager();
                }
            }
        }
        return singleton;
    }

    public Activity getCurrentActivity() {
        Activity currentActivity = null;
        if (sCurrentActivityWeakRef != null) {
            currentActivity = sCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        // Each call replaces the reference, so only the last activity set is kept.
        sCurrentActivityWeakRef = new WeakReference<Activity>(activity);
    }
}
