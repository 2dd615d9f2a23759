/*
 * Opens settings from the home screen's mine tab and personal gear, then checks that each row
 * starts its screen. It also checks that the account-deletion row's visibility follows the stub
 * server's log-off data. The row is read only after the loading dialog has closed. The server's
 * log-off app versions are then cleared, and a newly built settings screen must hide the row.
 */
package com.cynelio.rider.ui.setting;

import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.logIn;
import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.ActivitySettingBinding;
import com.cynelio.rider.ui.activity.DetectionActivity;
import com.cynelio.rider.ui.activity.MyWebActivity;
import com.cynelio.rider.ui.feedback.FeedbackActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.setting.changepassword.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings opens from the personal centre's gear; its rows open their screens; account deletion shows as the server says. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rowsOpenTheirScreensAndAccountDeletionFollowsTheServer() throws InterruptedException {
        // Home is built from the intent that login started.
        RiderHomeActivity home = Robolectric.buildActivity(RiderHomeActivity.class, logIn("853", "66123456", "rider1234")).setup().get();
        Screens.settle();
        tap(home.findViewById(R.id.mine));
        tap(home.findViewById(R.id.personal_setting_img));
        SettingActivity settings = Screens.open(SettingActivity.class);
        ActivitySettingBinding screen = binding(settings);
        // With the stub's log-off versions as initially set, the deletion row is visible.
        assertEquals(View.VISIBLE, deletionRowOnceAnswered(screen));

        tap(screen.tvChangePassword);
        assertEquals(ChangePasswordActivity.class.getName(), nameOf(nextStarted()));
        tap(screen.tvDeviceCheck);
        assertEquals(DetectionActivity.class.getName(), nameOf(nextStarted()));
        tap(screen.tvFeedback);
        assertEquals(FeedbackActivity.class.getName(), nameOf(nextStarted()));
        tap(screen.tvAccountDeletion);
        Intent deletion = nextStarted();
        // The deletion row opens the in-app web screen.
        assertEquals(MyWebActivity.class.getName(), nameOf(deletion));

        // Emptying the version list and building a new settings screen makes it load again. This
        // time the row must be gone.
        TestApp.server().state().logOffAppVersions.clear();
        ActivitySettingBinding again = binding(Robolectric.buildActivity(SettingActivity.class).setup().get());
        assertEquals(View.GONE, deletionRowOnceAnswered(again));
    }

    /** The account-deletion row's visibility once log-off/load has answered (its loading dialog is gone). */
    private static int deletionRowOnceAnswered(ActivitySettingBinding screen) throws InterruptedException {
        // A null latest dialog also counts as answered, which covers the case where no dialog was
        // shown.
        Screens.await("log-off/load", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return screen.tvAccountDeletion.getVisibility();
    }
}
