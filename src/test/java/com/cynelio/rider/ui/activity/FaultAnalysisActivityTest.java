package com.cynelio.rider.ui.activity;

import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.logIn;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.databinding.ActivityFaultAnalysisBinding;
import com.cynelio.rider.ui.rider.RiderHomeActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Fault analysis from the Home menu shows the push device id, which the copy button puts on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class FaultAnalysisActivityTest {

    @Test
    public void deviceIdIsShownAndCopied() throws InterruptedException {
        RiderHomeActivity home = Robolectric.buildActivity(RiderHomeActivity.class, logIn("853", "66123456", "rider1234")).setup().get();
        // The app keeps the id the push service registered the device under at the start.
        String deviceId = JPushInterface.getRegistrationID(home);
        View entry = new View(home);
        entry.setId(R.id.faultAnalysis);
        home.onClick(entry);
        FaultAnalysisActivity fault = Screens.open(FaultAnalysisActivity.class);
        ActivityFaultAnalysisBinding screen = binding(fault);
        assertEquals(deviceId, screen.getDeviceId());

        tap(screen.copy);
        ClipboardManager clipboard = (ClipboardManager) fault.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(deviceId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
