/*
 * Robolectric test that puts one feedback row straight into the test server state and opens the
 * list through the feedback screen's right title action. It checks the list and the row's detail.
 * The list reports 2 items for this row, and the first child's title is the label for type 1. The
 * detail shows the stored text and one picture per URL in pic.
 */
package com.cynelio.rider.ui.feedback;

import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.logIn;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.ActivityFeedbackBinding;
import com.cynelio.rider.databinding.ActivityFeedbackDetailsBinding;
import com.cynelio.rider.databinding.ActivityMyFeedbackBinding;
import com.cynelio.rider.stubserver.StubState;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feedback a rider sent is listed under "my feedback", a row opens its detail with its pictures. */
@RunWith(RobolectricTestRunner.class)
public class MyFeedBackListActivityTest {

    @Test
    public void sentFeedbackIsListedAndItsDetailShowsThePictures() throws InterruptedException {
        logIn("853", "66123456", "rider1234");
        StubState state = TestApp.server().state();
        JsonObject row = new JsonObject();
        row.addProperty("id", 7);
        row.addProperty("riderId", "1001");
        row.addProperty("feedback", "系統經常閃退，請盡快處理");
        row.addProperty("type", 1);
        // Two URLs are joined by a comma in one field, and the detail's picture list must report 2
        // items for them.
        row.addProperty("pic", state.url("/files/avatar/1001.png") + "," + state.url("/files/avatar/1002.png"));
        row.addProperty("updateTime", System.currentTimeMillis());
        state.feedbacks.add(row);

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(((ActivityFeedbackBinding) binding(feedback)).titleLayout.textRight);
        MyFeedBackListActivity list = Screens.open(MyFeedBackListActivity.class);
        ActivityMyFeedbackBinding screen = binding(list);
        // The list loads asynchronously, so the count is polled before it is asserted.
        Screens.await("my feedback", () -> screen.recyclerview.getAdapter().getItemCount() == 2);
        assertEquals(2, screen.recyclerview.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out. Without these
        // two calls, getChildAt(0) would be null.
        screen.recyclerview.measure(0, 0);
        screen.recyclerview.layout(0, 0, 1080, 1920);
        assertEquals("功能異常", ((TextView) screen.recyclerview.getChildAt(0).findViewById(R.id.feedback_title)).getText().toString());

        tap(screen.recyclerview.getChildAt(0));
        FeedbackDetailsActivity details = Screens.open(FeedbackDetailsActivity.class);
        ActivityFeedbackDetailsBinding shown = binding(details);
        assertEquals("系統經常閃退，請盡快處理", shown.getModel().getFeedback());
        assertEquals(2, shown.recyclerview.getAdapter().getItemCount());
    }
}
