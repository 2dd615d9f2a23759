/*
 * Exercises the SMS login half of LoginActivity against the stub server, whose StubState records
 * each code it sent by area code and phone. The main test walks one screen through the area-code
 * picker dialog, the phone length rule, sending a code, the 60 s lock of the send button, a
 * rejected code and a successful login; the main looper's clock is moved with idleFor to end the
 * countdown. The second test checks that the login button depends on both an account and a code.
 */
package com.cynelio.rider.crowdsourcing.ui.login;

import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.idle;
import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.CrowdActivityLoginBinding;
import com.cynelio.rider.stubserver.StubState;
import com.cynelio.rider.ui.rider.RiderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The SMS half: area code and its length rule, "send code" with its 60 s countdown, login with the code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @Test
    public void smsLoginWithTheCodeTheServerSent() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CrowdActivityLoginBinding screen = binding(login);
        StubState state = TestApp.server().state();

        // +86 asks for 11 digits: 8 are refused on "send code"
        pickAreaCode(screen, R.id.ChinaCheckLayout);
        // Under +86 the account field keeps at most 11 digits: twelve are typed and the last one
        // is dropped.
        assertEquals("+86", screen.areaCode.getText().toString());
        screen.etAccount.setText("661234567890");
        assertEquals("66123456789", screen.etAccount.getText().toString());
        // Eight digits under +86 are too few, so send code only shows the wrong-number toast.
        screen.etAccount.setText("66123456");
        tap(screen.sendIdentifyCode);
        assertEquals(login.getString(R.string.please_fill_correct_mobile_phone_number), ShadowToast.getTextOfLatestToast());

        // +853 clears the account; 8 digits are right
        pickAreaCode(screen, R.id.MacaoCheckLayout);
        // Picking another area code empties the account field.
        assertEquals("", screen.etAccount.getText().toString());
        screen.etAccount.setText("66123456");
        tap(screen.sendIdentifyCode);
        // waitForCode polls the server's record until the code for +853 66123456 exists; the
        // button being disabled afterwards shows the countdown has begun.
        String code = waitForCode(state);
        Screens.await("the app", () -> !screen.sendIdentifyCode.isEnabled());

        // a second tap within the 60 s sends nothing
        state.smsCodes.clear();
        // The record was just cleared, so any code found now would come from this tap; 300 ms
        // gives a background request time to arrive.
        tap(screen.sendIdentifyCode);
        Thread.sleep(300);
        assertNull(state.smsCode("853", "66123456"));

        // a wrong code shows the server's note
        screen.etPassword.setText(code.equals("0000") ? "1111" : "0000");
        tap(screen.btLogin);
        // String.valueOf turns a missing toast text into "null", so the wait keeps polling until
        // the server's note is shown; no activity may start.
        Screens.await("the app", () -> "驗證碼錯誤".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).getNextStartedActivity());

        // after 60 s a new code can be sent, and it logs in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(screen.sendIdentifyCode.isEnabled());
        assertEquals(login.getString(R.string.send_identify_code), screen.sendIdentifyCode.getText().toString());
        tap(screen.sendIdentifyCode);
        screen.etPassword.setText(waitForCode(state));
        tap(screen.btLogin);
        assertEquals(RiderHomeActivity.class.getName(), nameOf(nextStarted()));
        // Runs the new code's countdown out as well, so it ends within this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    @Test
    public void loginStaysDisabledWithoutAnAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CrowdActivityLoginBinding screen = binding(login);
        // A code without an account keeps login disabled; adding the account enables it.
        screen.etPassword.setText("1234");
        assertFalse(screen.btLogin.isEnabled());
        screen.etAccount.setText("66123456");
        assertTrue(screen.btLogin.isEnabled());
        // switching to password mode clears the code and disables login again
        tap(screen.passwordLogin);
        assertEquals("", screen.etPassword.getText().toString());
        assertFalse(screen.btLogin.isEnabled());
    }

    /**
     * Opens the area-code dialog by tapping the field, clicks the given row in the latest dialog
     * and idles so the choice reaches the screen.
     */
    private static void pickAreaCode(CrowdActivityLoginBinding screen, int row) {
        tap(screen.areaCode);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(row).performClick();
        idle();
    }

    /**
     * Both sends in the main test use +853 and 66123456, so the code is looked up under those and
     * read again once the wait finds it.
     */
    private static String waitForCode(StubState state) throws InterruptedException {
        Screens.await("the app", () -> state.smsCode("853", "66123456") != null);
        return state.smsCode("853", "66123456");
    }

}
