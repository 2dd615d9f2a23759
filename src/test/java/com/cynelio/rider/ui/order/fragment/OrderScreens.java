package com.cynelio.rider.ui.order.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.util.LocationUtil;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** What the order job tests share: Home of the on-duty rider 1002, the device's place, rows of a list. */
final class OrderScreens {
    private OrderScreens() {
    }

    /** Logs rider 1002 in on the login screen and opens the Home that login starts. */
    static RiderHomeActivity home() throws Exception {
        Intent home = Screens.logIn("852", "61234567", "rider5678");
        RiderHomeActivity activity = Robolectric.buildActivity(RiderHomeActivity.class, home).setup().get();
        Screens.settle();
        return activity;
    }

    /** The order list of one of Home's tabs. */
    static RecyclerView list(RiderHomeActivity home, Class<? extends androidx.fragment.app.Fragment> tab) {
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) return fragment.getView().findViewById(R.id.listView);
        }
        return null;
    }

    /** The device stands at the point; the app's location client (as the location service starts it) reports it. */
    static void standAt(double lat, double lng) {
        LocationUtil.start(RuntimeEnvironment.getApplication());
        LocationClient.setLocation(lat, lng, 0f, 0f, 10f, 30);
        Screens.idle();
    }

    /** A tap on a view of a list's row after a pause longer than the list buttons' debounce (500 ms). */
    static void tapRow(RecyclerView list, int position, int id) throws InterruptedException {
        readFirst();
        Screens.tap(Screens.row(list, position).findViewById(id));
    }

    /**
     * A rider reads the screen before tapping: the list buttons' 500 ms debounce (on the looper's clock) and the
     * app's 500 ms repeat window (HighFrequencyRequestInterceptor, on the wall clock) both pass, so a list or detail
     * the screen loaded a moment ago is asked for again rather than answered from the app's cache.
     */
    static void readFirst() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Thread.sleep(600);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The shown dialog's content (the latest one shown). */
    static View dialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The content of the latest shown dialog that holds a view of the id; null when none does. */
    static View shownWith(int id) {
        java.util.List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View content = dialogs.get(i).getWindow().getDecorView();
            if (dialogs.get(i).isShowing() && content.findViewById(id) != null) return content;
        }
        return null;
    }

    /** The first shown view under root whose text starts with the given text; null when none does. */
    static TextView withText(View root, String start) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(start)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), start);
                if (found != null) return found;
            }
        }
        return null;
    }

    static JsonObject order(String id) {
        for (JsonObject order : TestApp.server().state().orders) {
            if (order.get("id").getAsString().equals(id)) return order;
        }
        return null;
    }

    static String stateOf(String id) {
        return order(id).get("orderState").getAsString();
    }
}
