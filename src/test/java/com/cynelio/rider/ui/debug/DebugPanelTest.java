/*
 * Robolectric tests that open the debug panel by repeated taps: ten on the login screen, or five
 * on the Settings title. They check that a chosen environment and proxy port reach the URLConstant
 * fields after TestApp.restart(). The teardown puts the stored environment and the HTTP client
 * back on the debug base URL, so each test starts from the same environment.
 */
package com.cynelio.rider.ui.debug;

import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.idle;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.cynelio.rider.R;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.databinding.ActivitySettingBinding;
import com.cynelio.rider.databinding.DebugApiProxyItemBinding;
import com.cynelio.rider.ui.setting.SettingActivity;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.PropertiesUtil;
import com.cynelio.rider.util.SpUserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The debug panel opens from the login screen (develop) and the Settings title; its environment and proxy apply at the next start. */
@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {
    /**
     * The cast is needed for restart(). The field's initialiser throws ClassCastException unless
     * the runner's application is a TestApp.
     */
    private final TestApp app = (TestApp) RuntimeEnvironment.getApplication();

    @After
    public void backToTheDevelopEnvironment() {
        // Both halves of what the panel changes are undone here: the persisted environment key and
        // the live base URL of the HTTP client. Without this, a later test would still point at
        // UAT.
        PropertiesUtil.getAppConfig(app).remove(PropertiesTagUtil.Key_SURROUNDING);
        HttpMethods.getInstance().changeBaseUrl(URLConstant.BASE_URL_DEBUG);
    }

    @Test
    public void tenTapsOnLoginOpenThePanelAndItsSettingsApplyAfterRestart() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        // Nine taps must leave the panel closed, and the tenth must open it. Together these fix
        // the threshold at exactly ten.
        for (int i = 0; i < 9; i++) {
            tap(screen);
        }
        assertNull(panelOf(login.getSupportFragmentManager()));
        tap(screen);
        DebugPanel panel = panelOf(login.getSupportFragmentManager());
        assertNotNull(panel);

        View sheet = panel.requireView();
        sheet.findViewById(R.id.uat).performClick();
        DebugApiProxyItemBinding custom = DataBindingUtil.getBinding(sheet.findViewById(R.id.customProxy));
        custom.proxyPort.setText("8899");
        // Dismissing the panel triggers the restart toast. idle() drains the main looper so the
        // toast is posted before it is checked.
        panel.dismiss();
        idle();
        assertTrue(ShadowToast.showedToast("设置生效，重启应用中..."));

        // The URLConstant fields are only compared after restart, because the choice applies at
        // the next start.
        app.restart();
        assertEquals(URLConstant.BASE_URL_UAT, URLConstant.BASE_URL);
        assertEquals(URLConstant.BASE_HTML_UAT, URLConstant.BASE_HTML_URL);
        assertEquals("127.0.0.1", URLConstant.BASE_PROXY_HOST);
        assertEquals(8899, URLConstant.BASE_PROXY_PORT);
    }

    @Test
    public void fiveTapsOnTheSettingsTitleOpenThePanel() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBinding screen = binding(settings);
        // a device has been up longer than the 3 s window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Four taps must not open the panel and the fifth must, which fixes the threshold at five.
        for (int i = 0; i < 4; i++) {
            tap(screen.titleLayout.title);
        }
        assertNull(panelOf(settings.getSupportFragmentManager()));
        tap(screen.titleLayout.title);
        assertNotNull(panelOf(settings.getSupportFragmentManager()));
    }

    /**
     * Looks the panel up by the tag it is shown with, its class name. Null means it has not been
     * shown.
     */
    private static DebugPanel panelOf(FragmentManager fragments) {
        return (DebugPanel) fragments.findFragmentByTag(DebugPanel.class.getName());
    }
}
