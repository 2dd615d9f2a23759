/*
 * Checks the splash's routing by what is stored under the boot keys: no consent leads to the
 * terms, consent alone to login, and consent plus a token to Home. It also checks the terms
 * screen: agree stays disabled and stores nothing until the page is scrolled down, and once tapped
 * it stores consent, opens login and finishes the terms.
 */
package com.cynelio.rider.ui.activity;

import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static com.cynelio.rider.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.cynelio.rider.R;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.SpUserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The splash routes by consent and session; the privacy terms must be read before agreeing. */
@RunWith(RobolectricTestRunner.class)
public class StartAndConsentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds a new splash on each call, takes the first screen it started and waits until the
     * splash is finishing, so the next call starts from a clean state.
     */
    private String routeFromSplash() throws InterruptedException {
        ActivityController<StartUpActivity> splash = Robolectric.buildActivity(StartUpActivity.class).setup();
        String next = nameOf(nextStarted());
        // the splash's worker thread finishes it just after starting the next screen
        until(() -> splash.get().isFinishing());
        assertTrue(splash.get().isFinishing());
        return next;
    }

    @Test
    public void splashRoutesByConsentAndSession() throws InterruptedException {
        // Stored keys persist across the three calls, so the order matters: each step adds one key
        // to the one before.
        assertEquals(ProtocolActivity.class.getName(), routeFromSplash());

        SpUserUtils.putBootString(app, PropertiesTagUtil.PROTOCOL_KEY, "true");
        assertEquals(LoginActivity.class.getName(), routeFromSplash());

        // PROTOCOL_KEY is still true from the step before, so a stored token now routes to Home.
        SpUserUtils.putBootString(app, PropertiesTools.TOKEN, "a-stored-token");
        assertEquals(RiderHomeActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void agreeWorksOnlyAfterTheTermsAreScrolledToTheEnd() throws InterruptedException {
        ProtocolActivity terms = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        View agree = terms.findViewById(R.id.agree);

        tap(agree);
        assertFalse(agree.isEnabled());
        // A disabled button ignores the tap, so no screen starts and PROTOCOL_KEY stays unset.
        assertNull(nextStarted());
        assertFalse("true".equals(SpUserUtils.getBootString(app, PropertiesTagUtil.PROTOCOL_KEY)));

        View page = terms.findViewById(R.id.webView);
        // Scrolling the page down by 5000 pixels reaches its end here, which enables agree.
        page.scrollTo(0, 5000);
        assertTrue(agree.isEnabled());
        tap(agree);
        assertEquals("true", SpUserUtils.getBootString(app, PropertiesTagUtil.PROTOCOL_KEY));
        assertEquals(LoginActivity.class.getName(), nameOf(nextStarted()));
        assertTrue(terms.isFinishing());
    }
}
