/*
 * Checks that password login opens the Home screen only with the password the stub server accepts
 * for the seeded rider, and that a token is stored only then. The activity is built directly,
 * password mode is chosen by a tap, and each login tap is followed by nextStarted, which waits up
 * to 3 s for a started activity. The area code is left as the screen sets it.
 */
package com.cynelio.rider.crowdsourcing.ui.login;

import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.databinding.CrowdActivityLoginBinding;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.util.SpUserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A rider logs in with area code, phone and password through the app's own client and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLoginOpensHomeOnlyWithTheRightPassword() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CrowdActivityLoginBinding screen = DataBindingUtil.getBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        EditText password = screen.etPassword;
        tap(screen.passwordLogin);
        screen.etAccount.setText("66123456");

        // A wrong password must start nothing and leave the stored token empty; nextStarted
        // returns null only after its full wait.
        password.setText("wrong-password");
        tap(login.findViewById(R.id.bt_login));
        assertNull(nextStarted());
        assertEquals("", SpUserUtils.getBootString(login, PropertiesTools.TOKEN));

        // Same account, right password: Home is started and a non-empty token is stored.
        password.setText("rider1234");
        tap(login.findViewById(R.id.bt_login));
        assertEquals(RiderHomeActivity.class.getName(), nameOf(nextStarted()));
        String token = SpUserUtils.getBootString(login, PropertiesTools.TOKEN);
        assertFalse(token.isEmpty());
    }
}
