/*
 * Covers three ways a rider's session ends and checks both sides: the app's stored token and user
 * id, and the stub server's StubState with its sessions keyed by token and its push bindings. The
 * two logout tests log in through Screens.logIn, reach the logout confirm dialog and share
 * confirmLogoutAndLandOnLogin. The expiry test removes every server session before Home starts and
 * expects a LoginActivity with identityOverdue set. nextLogin skips other started activities until
 * a LoginActivity appears.
 */
package com.cynelio.rider.crowdsourcing.ui.login;

import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.idle;
import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.databinding.ActivitySettingBinding;
import com.cynelio.rider.databinding.MainMenuAllBinding;
import com.cynelio.rider.service.ReportLocationService;
import com.cynelio.rider.stubserver.StubState;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.setting.SettingActivity;
import com.cynelio.rider.util.SpUserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log out from the Home menu and from Settings; the token-expiry path (401/9002 → login with identity_overdue). */
@RunWith(RobolectricTestRunner.class)
public class LogoutAndTokenExpiryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StubState state = TestApp.server().state();

    @Test
    public void logOutFromTheHomeMenu() throws InterruptedException {
        RiderHomeActivity home = Robolectric.buildActivity(RiderHomeActivity.class, Screens.logIn("853", "66123456", "rider1234")).setup().get();
        Screens.settle();
        // Home's push binding under key "1001" must be on the server first, so the later check
        // that logout removes it means something.
        Screens.await("the app", () -> state.pushBindings.containsKey("1001"));
        // The menu layout is inflated only to pass Home's onClick a view of its loginOut entry,
        // without opening the menu.
        home.onClick(MainMenuAllBinding.inflate(home.getLayoutInflater()).loginOut);
        confirmLogoutAndLandOnLogin();
    }

    @Test
    public void logOutFromSettings() throws InterruptedException {
        // The login intent is dropped; Settings is built directly once the login has stored the
        // token.
        Screens.logIn("852", "61234567", "rider5678");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBinding screen = binding(settings);
        tap(screen.tvLogout);
        confirmLogoutAndLandOnLogin();
    }

    @Test
    public void anUnknownTokenSendsTheRiderBackToLogin() throws InterruptedException {
        Intent toHome = Screens.logIn("853", "66123456", "rider1234");
        // With every server session gone, Home's requests carry a token the server no longer
        // knows.
        state.sessions.clear();
        Robolectric.buildActivity(RiderHomeActivity.class, toHome).setup();
        Screens.settle();
        // After settle, the refused call has finished; the intent must carry identityOverdue 1 and
        // CLEAR_TASK so Login replaces the whole task, and the token must be wiped.
        Intent back = nextLogin();
        assertEquals(1, back.getIntExtra("identityOverdue", 0));
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SpUserUtils.getBootString(app, PropertiesTools.TOKEN));

        while (shadowOf(app).getNextStoppedService() != null) ;
        Robolectric.buildActivity(LoginActivity.class, back).setup();
        // Login shows the identity_overdue toast when started with this intent.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.identity_overdue)));
        assertEquals(ReportLocationService.class.getName(), nameOf(shadowOf(app).getNextStoppedService()));
    }

    /**
     * Reads the token first so it can check that the server session for it exists before
     * confirming and is gone after; then the token and user id must be empty and the server's push
     * bindings must empty within 20 s.
     */
    private void confirmLogoutAndLandOnLogin() throws InterruptedException {
        String token = SpUserUtils.getBootString(app, PropertiesTools.TOKEN);
        assertTrue(state.sessions.containsKey(token));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        nextLogin();
        assertFalse(state.sessions.containsKey(token));
        assertEquals("", SpUserUtils.getBootString(app, PropertiesTools.TOKEN));
        assertEquals("", SpUserUtils.getBootString(app, PropertiesTools.USER_ID));
        Screens.await("the app", state.pushBindings::isEmpty);
    }

    /** The next LoginActivity the app starts, waiting up to 3 s. */
    private Intent nextLogin() throws InterruptedException {
        // Each round idles the main looper and drains every started intent, since other screens
        // may be started before Login; up to 60 rounds of 50 ms.
        for (int i = 0; i < 60; i++) {
            idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (LoginActivity.class.getName().equals(nameOf(next))) {
                    return next;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("login not started");
    }

}
