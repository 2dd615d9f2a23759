package com.cynelio.rider;

import android.content.Intent;
import android.view.ViewGroup;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.databinding.CrowdActivityLoginBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** What a rider does on a screen in the job tests: tap as a finger does, and see what opens next. */
public final class Screens {
    private Screens() {
    }

    /** A finger's tap: a disabled view ignores it, as on a device. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, waiting up to 3 s for one started from a worker thread. */
    public static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            idle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Logs in on the app's own login screen with a seeded rider's area code, phone and password, as a rider
     * types them; returns what the app opens next (Home after a right password).
     */
    public static Intent logIn(String areaCode, String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CrowdActivityLoginBinding screen = binding(login);
        tap(screen.passwordLogin);
        screen.areaCode.setText("+" + areaCode);
        screen.etAccount.setText(phone);
        screen.etPassword.setText(password);
        tap(screen.btLogin);
        return nextStarted();
    }

    /** The data binding of an activity's content view. */
    public static <T extends androidx.databinding.ViewDataBinding> T binding(android.app.Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static String nameOf(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Lets the app run (main looper and its clock, network threads) until the condition holds, up to 5 s; fails past that. */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        org.junit.Assert.assertTrue("waited 5 s in vain", condition.getAsBoolean());
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
