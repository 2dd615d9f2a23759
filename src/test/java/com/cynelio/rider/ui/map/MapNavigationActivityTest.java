/*
 * Robolectric tests for the itinerary map that rider 1002 opens from Home, and for the
 * single-point map opened from an order card. openMap logs in, initialises the map SDK, fixes the
 * location at the store and skips started intents until the map screen's one. The tests then count
 * map overlays, read the first order's card dialog and check that order's state on the test
 * server. The second test also checks the point map's info window and zoom, and the toast shown
 * when nothing handles navigation.
 */
package com.cynelio.rider.ui.map;

import static com.cynelio.rider.Screens.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.ActivityMapNavigationBinding;
import com.cynelio.rider.databinding.ActivityRiderHomeBinding;
import com.cynelio.rider.ui.activity.MapActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.util.LocationUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Itinerary map of the rider's unfinished orders, the single-point map and external navigation. */
@RunWith(RobolectricTestRunner.class)
public class MapNavigationActivityTest {
    /**
     * Fixed coordinates. Each route must start at the store latitude and end at the customer
     * longitude, both compared to within 1e-9.
     */
    private static final double STORE_LAT = 22.3178, STORE_LNG = 114.1705;
    private static final double CUSTOMER_LAT = 22.3215, CUSTOMER_LNG = 114.1689;

    /** Rider 1002 (on duty) logs in, stands at the store and opens the map from Home's itinerary tab. */
    private MapNavigationActivity openMap() throws Exception {
        // Logging in returns the Home intent. settle and idle let Home's startup work finish
        // before the map is reached.
        RiderHomeActivity home = Robolectric.buildActivity(RiderHomeActivity.class, Screens.logIn("852", "61234567", "rider5678")).setup().get();
        Screens.settle();
        Screens.idle();
        // The rider agreed to the privacy terms before: the app's start initialises the map SDK.
        com.cynelio.rider.base.AppContext.instance().initSdkAfterAgreePrivacy();
        // Location tracking is started before the fix is set, so the store position is the rider's
        // location when the map opens.
        LocationUtil.start(RuntimeEnvironment.getApplication());
        LocationClient.setLocation(STORE_LAT, STORE_LNG, 0f, 0f, 10f, 30);
        Screens.tap(((ActivityRiderHomeBinding) Screens.binding(home)).navigationView.findViewById(R.id.itinerary));
        Intent map = Screens.nextStarted();
        while (map != null && !MapNavigationActivity.class.getName().equals(Screens.nameOf(map))) map = Screens.nextStarted();
        return Robolectric.buildActivity(MapNavigationActivity.class, map).setup().get();
    }

    /**
     * Matches with isInstance, so subclasses of the given overlay type count as well.
     */
    private static int count(BaiduMap map, Class<? extends Overlay> type) {
        int count = 0;
        for (Overlay overlay : map.getOverlays()) if (type.isInstance(overlay)) count++;
        return count;
    }

    /**
     * Scans the server's orders for the id and returns its orderState as a string, or null when no
     * order has that id.
     */
    private static String stateOf(String id) {
        for (JsonObject order : TestApp.server().state().orders) {
            if (order.get("id").getAsString().equals(id)) return order.get("orderState").getAsString();
        }
        return null;
    }

    /** Opens the card of the list's first order (9201, accepted: to the store). */
    private static View firstCard(ActivityMapNavigationBinding screen) {
        Screens.tap(screen.linearLayout.getChildAt(0).findViewById(R.id.itemView));
        // Advancing the main looper by 600 ms lets the card dialog open. getLatestDialog then
        // returns it as the most recently shown dialog.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void eachUnfinishedOrderGetsItsRouteAndTheCardMovesItsOrder() throws Exception {
        MapNavigationActivity activity = openMap();
        ActivityMapNavigationBinding screen = Screens.binding(activity);
        BaiduMap map = screen.mapViewLayout.mapView.getMap();
        // Six routes are expected, with 12 markers (twice the route count) and six list rows.
        until("routes", () -> count(map, Polyline.class) == 6);
        assertEquals(12, count(map, Marker.class));
        for (Overlay overlay : map.getOverlays()) {
            if (!(overlay instanceof Polyline)) continue;
            java.util.List<LatLng> points = ((Polyline) overlay).getPoints();
            assertEquals(STORE_LAT, points.get(0).latitude, 1e-9);
            assertEquals(CUSTOMER_LNG, points.get(points.size() - 1).longitude, 1e-9);
        }
        assertEquals(6, screen.linearLayout.getChildCount());

        View card = firstCard(screen);
        // The first card, order 9201, shows number 21. Tapping arrive_store must move that order's
        // state on the server to 6.
        assertEquals("21", ((TextView) card.findViewById(R.id.item_number)).getText().toString());
        Screens.tap(card.findViewById(R.id.arrive_store));
        until("at the store", () -> "6".equals(stateOf("9201")));
    }

    @Test
    public void theCardNavigatesToTheStoreAndWithoutAMapAppTheRiderIsTold() throws Exception {
        MapNavigationActivity activity = openMap();
        ActivityMapNavigationBinding screen = Screens.binding(activity);
        // Waiting for all six rows ensures the first card exists before it is tapped.
        until("list", () -> screen.linearLayout.getChildCount() == 6);
        Screens.tap(firstCard(screen).findViewById(R.id.store_location));
        Intent point = Screens.nextStarted();
        assertEquals(MapActivity.class.getName(), Screens.nameOf(point));

        MapActivity mapActivity = Robolectric.buildActivity(MapActivity.class, point).setup().get();
        BaiduMap map = ((com.cynelio.rider.databinding.MapBinding) Screens.binding(mapActivity)).mmap.getMap();
        View marker = map.getInfoWindow().getView();
        assertEquals("旺角粥麵館", ((TextView) marker.findViewById(R.id.title)).getText().toString());
        assertEquals(new LatLng(STORE_LAT, STORE_LNG).latitude, map.getInfoWindow().getPosition().latitude, 1e-9);
        // The point map must be zoomed two levels below its maximum, within 1e-3.
        assertEquals(map.getMaxZoomLevel() - 2, map.getMapStatus().zoom, 1e-3);

        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // That is how the missing map app is produced, and the toast must report it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The stand-in map draws no info window, so its guide link is clicked rather than tapped.
        marker.findViewById(R.id.guide).performClick();
        assertEquals("未安裝地圖應用", ShadowToast.getTextOfLatestToast());
    }
}
