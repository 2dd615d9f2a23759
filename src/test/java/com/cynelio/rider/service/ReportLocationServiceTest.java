package com.cynelio.rider.service;

import static com.cynelio.rider.Screens.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.baidu.location.LocationClient;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Home starts the location service of an on-duty rider; it uploads the device's points and reports speeding. */
@RunWith(RobolectricTestRunner.class)
public class ReportLocationServiceTest {

    /** Logs in the on-duty rider 1002 with location allowed and on, at the given speed, and starts the service Home asked for. */
    private static Application startLocationAtSpeed(float speed) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        LocationClient.setLocation(22.3200, 114.1700, speed, 90, 5, 30);
        Robolectric.buildActivity(RiderHomeActivity.class, logIn("852", "61234567", "rider5678")).setup();
        Intent started = null;
        for (Intent next; (next = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            started = next;
        }
        assertEquals(ReportLocationService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ReportLocationService.class, started).create().startCommand(0, 1);
        return app;
    }

    /** Lets the device's clock run, a second at a time, until the server has what the test waits for. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void uploadsTheDevicesPointsAndTheServerNotesTheReport() throws InterruptedException {
        startLocationAtSpeed(20);
        runUntil(() -> TestApp.server().state().locationPoints.containsKey("1002"));
        List<JsonElement> points = TestApp.server().state().locationPoints.get("1002");
        JsonObject point = points.get(0).getAsJsonObject();
        assertEquals(22.32, point.get("lat").getAsDouble(), 0.001);
        assertEquals(114.17, point.get("lon").getAsDouble(), 0.001);
        assertTrue(TestApp.server().state().locationReportedAt.containsKey("1002"));
        // No speeding below the site's limit (45 km/h).
        assertTrue(TestApp.server().state().speedingRecords.isEmpty());
    }

    @Test
    public void reportsSpeedingAboveTheSitesLimit() throws Exception {
        startLocationAtSpeed(60);
        runUntil(() -> !TestApp.server().state().speedingRecords.isEmpty());
        JsonObject record = TestApp.server().state().speedingRecords.get(0);
        assertEquals(60, record.get("speed").getAsDouble(), 0.01);
        assertEquals(45, record.get("speedLimit").getAsInt());
        assertEquals("1002", record.get("employeeId").getAsString());
        assertEquals("DEDICATED", record.get("serviceType").getAsString());
        // Below the site's top speed the reminder sounds (the voice queue logs what it plays).
        String log = new String(Files.readAllBytes(new File(LogUploadUtil.getLogPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(log.contains("播放语音：超速提醒"));
    }
}
