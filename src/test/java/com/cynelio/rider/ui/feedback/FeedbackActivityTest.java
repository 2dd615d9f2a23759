/*
 * Robolectric test that takes a logged-in rider from Settings to the feedback screen and through
 * both validation toasts. It then sends a valid report with one picked image. It checks what the
 * test server received: the chosen type's index, the text, the rider id, and an uploaded file
 * whose bytes equal the picked ones. Screens helpers drive the taps and read each newly started
 * intent.
 */
package com.cynelio.rider.ui.feedback;

import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.logIn;
import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.cynelio.rider.Gallery;
import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.ActivityFeedbackBinding;
import com.cynelio.rider.databinding.ActivitySettingBinding;
import com.cynelio.rider.ui.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A rider sends feedback with a picture from Settings; a type and at least 8 characters are asked for first. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackWithTypeAndTextIsSentAndTheResultShown() throws InterruptedException {
        logIn("853", "66123456", "rider1234");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(((ActivitySettingBinding) binding(settings)).tvFeedback);
        FeedbackActivity feedback = Screens.open(FeedbackActivity.class);
        ActivityFeedbackBinding screen = binding(feedback);
        // A live list in the server state, read after each submit. It must stay empty while
        // validation refuses the input.
        List<JsonObject> sent = TestApp.server().state().feedbacks;

        screen.edText.setText("送餐地址的定位不準確");
        // Text with no type selected must be refused with the type prompt.
        tap(screen.commitFeedback);
        assertEquals(feedback.getString(R.string.feedback_select_type_question), ShadowToast.getTextOfLatestToast());

        // The third radio child becomes type 2 in the request. The four-character text is under
        // the 8-character minimum, so the length prompt shows, no screen starts and nothing is
        // sent.
        tap(screen.group.getChildAt(2));
        screen.edText.setText("定位不準");
        tap(screen.commitFeedback);
        assertEquals(feedback.getString(R.string.feedback_8_words_feedback), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertTrue(sent.isEmpty());

        byte[] photo = {1, 2, 3};
        // Tapping the first grid cell starts the picker. Gallery.choose returns the picker intent,
        // whose action must match the one the activity started. The adapter count then rises to 2.
        tap(screen.recyclerview.getChildAt(0).findViewById(R.id.image));
        Intent picker = Gallery.choose(feedback, Gallery.add("feedback-1", photo));
        assertEquals(picker.getAction(), nextStarted().getAction());
        assertEquals(2, screen.recyclerview.getAdapter().getItemCount());
        screen.edText.setText("送餐地址的定位不準確");
        tap(screen.commitFeedback);
        // A valid submit opens the result screen with FEEDBACK_RESULT_FLAG true and finishes the
        // feedback screen.
        Intent result = nextStarted();
        assertEquals(FeedbackResultActivity.class.getName(), nameOf(result));
        assertTrue(result.getBooleanExtra("FEEDBACK_RESULT_FLAG", false));
        assertTrue(feedback.isFinishing());
        assertEquals(1, sent.size());
        assertEquals(2, sent.get(0).get("type").getAsInt());
        assertEquals("送餐地址的定位不準確", sent.get(0).get("feedback").getAsString());
        assertEquals("1001", sent.get(0).get("riderId").getAsString());
        // The pic field is a URL whose path is the key the test server stored the upload under.
        // Comparing the bytes shows that the picked image was uploaded unchanged.
        String pic = Uri.parse(sent.get(0).get("pic").getAsString()).getPath();
        assertArrayEquals(photo, TestApp.server().state().files.get(pic).bytes);
    }
}
