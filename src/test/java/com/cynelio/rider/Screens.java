package com.cynelio.rider;

import android.content.Intent;
import android.view.ViewGroup;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.connection.HttpMethods;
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

    /** The screen the app started next (up to 3 s), which must be of the type, created and shown. */
    public static <T extends android.app.Activity> T open(Class<T> type) throws InterruptedException {
        Intent next = nextStarted();
        org.junit.Assert.assertEquals(type.getName(), nameOf(next));
        return Robolectric.buildActivity(type, next).setup().get();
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

    /** Lets the app run (main looper and its clock, network threads) until the condition holds, up to 20 s; fails past that. */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        until("the screen", condition);
    }

    public static void until(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets the app's threads run and the main looper do what is due, its clock standing, until the condition holds (up to 20 s). */
    public static void await(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Lets the app run until what it asked the server is answered and shown: no call of the app's HTTP client
     * in flight and the main looper idle, three checks in a row (up to 20 s).
     */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) HttpMethods.getInstance().getRetrofit().callFactory()).dispatcher();
        for (int i = 0, quiet = 0; i < 400 && quiet < 3; i++) {
            idle();
            Thread.sleep(50);
            quiet = calls.runningCallsCount() == 0 && Shadows.shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** The text of the latest toast, shown plain or in the app's own toast view; null when none was shown. */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        android.widget.TextView own = toast.getView() == null ? null : toast.getView().findViewById(com.cynelio.base.R.id.tvToastText);
        return own != null ? own.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The shown TextView with exactly this text under root, or null. */
    public static android.widget.TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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

    /** How many rows a list of the app's BaseRecyclerAdapter shows (its footer aside); -1 before it has loaded. */
    public static int count(androidx.recyclerview.widget.RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((com.cynelio.rider.adapter.BaseRecyclerAdapter<?>) list.getAdapter()).getCount();
    }

    /** A row of a list, laid out on a phone-sized screen; null when the list shows none there. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        layOut(list);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Lays out the window of the view on a phone-sized screen; returns the window's root view. */
    public static View layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
