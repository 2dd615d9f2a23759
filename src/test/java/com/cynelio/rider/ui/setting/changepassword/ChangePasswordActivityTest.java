/*
 * Changes the rider's password through the settings screen and checks the logins that follow.
 * openFromSettings logs in, taps the change-password row and builds the screen from the intent
 * that tap started. submit fills the old password and both new fields, then taps submit. One test
 * checks that the old password stops working and the new one reaches home. The other checks that
 * two refused inputs each show their toast and leave the screen open and the old password valid.
 */
package com.cynelio.rider.ui.setting.changepassword;

import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.idle;
import static com.cynelio.rider.Screens.logIn;
import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;


import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.databinding.ActivityChangePasswordBinding;
import com.cynelio.rider.databinding.ActivitySettingBinding;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A rider changes the login password from Settings; the next login needs the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private ChangePasswordActivity openFromSettings() throws InterruptedException {
        // Only the logged-in session is needed here, not the started intent.
        logIn("853", "66123456", "rider1234");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(((ActivitySettingBinding) binding(settings)).tvChangePassword);
        // Built from the tap's intent so that any extras reach the screen.
        return Robolectric.buildActivity(ChangePasswordActivity.class, nextStarted()).setup().get();
    }

    private static void submit(ActivityChangePasswordBinding screen, String old, String new1, String new2) {
        screen.textOldPwd.setText(old);
        screen.textNewPwd1.setText(new1);
        screen.textNewPwd2.setText(new2);
        tap(screen.tvSubmit);
    }

    @Test
    public void newPasswordIsNeededAtTheNextLogin() throws InterruptedException {
        ChangePasswordActivity change = openFromSettings();
        submit(binding(change), "rider1234", "newpass88", "newpass88");
        // The screen finishing is the sign that the change request has answered.
        Screens.await("the screen to close", change::isFinishing);
        assertEquals(change.getString(R.string.setting_pwd_change_password_success), Screens.lastToast());

        // A failed login gives null here.
        assertNull(logIn("853", "66123456", "rider1234"));
        assertEquals(RiderHomeActivity.class.getName(), nameOf(logIn("853", "66123456", "newpass88")));
    }

    @Test
    public void differingOrLettersOnlyNewPasswordsAreRefused() throws InterruptedException {
        ChangePasswordActivity change = openFromSettings();
        ActivityChangePasswordBinding screen = binding(change);

        // Two new passwords that differ are refused first.
        submit(screen, "rider1234", "newpass88", "newpass89");
        assertEquals(change.getString(R.string.setting_pwd_change_password_no_same_tips), Screens.lastToast());

        // The same letters-only password twice passes the match check but fails the format check.
        // Letters alone are refused, while newpass88 is accepted.
        submit(screen, "rider1234", "newpassword", "newpassword");
        assertEquals(change.getString(R.string.setting_pwd_change_password_new_error_format_tips), Screens.lastToast());
        idle();
        assertFalse(change.isFinishing());
        // The old password still logs in, so neither refused submit changed it.
        assertEquals(RiderHomeActivity.class.getName(), nameOf(logIn("853", "66123456", "rider1234")));
    }
}
