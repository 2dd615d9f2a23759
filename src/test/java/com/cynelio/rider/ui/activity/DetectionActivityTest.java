/*
 * Opens the device self-check through Home's click handler and reruns it while the server's last
 * location time for rider 1001 and the device's location setting change. Each run is awaited by
 * polling the result layout's visibility, then the location row and the overall hint are read.
 */
package com.cynelio.rider.ui.activity;

import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.logIn;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.view.View;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.ActivityDetectionBinding;
import com.cynelio.rider.ui.rider.RiderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The device self-check from the Home menu; the location row follows the server's last location report and the device's location setting. */
@RunWith(RobolectricTestRunner.class)
public class DetectionActivityTest {

    private static void awaitResult(ActivityDetectionBinding screen) throws InterruptedException {
        // Waits on the result layout becoming visible rather than on a fixed delay, since each
        // check completes later than the tap that starts it.
        Screens.until("the check's result", () -> screen.layoutContent.getVisibility() == View.VISIBLE);
    }

    @Test
    public void checksAreNormalUntilTheLastLocationReportIsOld() throws InterruptedException {
        RiderHomeActivity home = Robolectric.buildActivity(RiderHomeActivity.class, logIn("853", "66123456", "rider1234")).setup().get();
        // Camera permission and full music volume are set first, so the location row alone decides
        // whether the hint reads normal or error.
        Shadows.shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AudioManager audio = (AudioManager) home.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        // A report 60 000 ms old counts as recent, so the row shows detection_success.
        TestApp.server().state().locationReportedAt.put("1001", System.currentTimeMillis() - 60_000);
        View entry = new View(home);
        entry.setId(R.id.detection);
        // A bare View carrying the menu item's id stands for a tap on that item in Home's onClick.
        home.onClick(entry);
        DetectionActivity detection = Screens.open(DetectionActivity.class);
        ActivityDetectionBinding screen = binding(detection);
        awaitResult(screen);
        assertEquals(detection.getString(R.string.detection_success), screen.tvLocationResult.getText().toString());
        assertEquals(detection.getString(R.string.check_normal), screen.hint.getText().toString());

        // At 600 000 ms old (ten minutes) the row turns to try_approach and the hint to
        // check_error.
        TestApp.server().state().locationReportedAt.put("1001", System.currentTimeMillis() - 10 * 60_000);
        tap(screen.buttonAgain);
        awaitResult(screen);
        assertEquals(detection.getString(R.string.try_approach), screen.tvLocationResult.getText().toString());
        assertEquals(detection.getString(R.string.check_error), screen.hint.getText().toString());

        // With location switched off, the rerun shows the button leading to the location settings.
        Shadows.shadowOf((LocationManager) detection.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        tap(screen.buttonAgain);
        awaitResult(screen);
        assertEquals(View.VISIBLE, screen.btnLocationSetting.getVisibility());
    }
}
