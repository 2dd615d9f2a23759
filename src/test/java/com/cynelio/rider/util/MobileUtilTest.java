/*
 * Checks MobileUtil's per-area-code phone validation and its masking, plus that the app's string
 * resources resolve under Robolectric.
 */
package com.cynelio.rider.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.cynelio.rider.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone rules that login and the order screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class MobileUtilTest {

    @Test
    public void phoneLengthDependsOnAreaCode() {
        // An 11-digit number passes for +86 and fails for +853, while an 8-digit number passes for
        // +852 and fails for +86.
        assertTrue(MobileUtil.validate("+86", "13812345678"));
        assertFalse(MobileUtil.validate("+86", "61234567"));
        assertTrue(MobileUtil.validate("+852", "61234567"));
        assertFalse(MobileUtil.validate("+853", "13812345678"));
    }

    @Test
    public void maskedPhoneHidesFourDigitsBeforeTheLastFour() {
        // The four digits after the first three become asterisks. A string too short for that
        // comes back unchanged.
        assertEquals("138****5678", MobileUtil.secPhone("13812345678"));
        assertEquals("123", MobileUtil.secPhone("123"));
    }

    @Test
    public void appResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        // Reading a string resource shows that the app's resources are loaded in the test.
        assertEquals("騎手", context.getString(R.string.app_name));
    }
}
