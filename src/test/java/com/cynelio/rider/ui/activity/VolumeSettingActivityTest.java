/*
 * Sets a volume on the settings screen opened from Home, leaves through the title bar's back
 * image, and checks that the choice is stored: a new screen shows it and Util.getVolume returns it
 * as its second value. The music stream is first set to 0, so the stream reaching the chosen level
 * after AudioUtil plays a registered one-second file shows that the setting was applied to
 * playback.
 */
package com.cynelio.rider.ui.activity;

import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.logIn;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.databinding.ActivityVolumeSettingBinding;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.util.AudioUtil;
import com.cynelio.rider.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

/** The alert volume set from the Home menu is kept, shown again and used when an alert plays. */
@RunWith(RobolectricTestRunner.class)
public class VolumeSettingActivityTest {

    @Test
    public void savedVolumeIsReadBackAndAlertsPlayAtIt() throws InterruptedException, IOException {
        RiderHomeActivity home = Robolectric.buildActivity(RiderHomeActivity.class, logIn("853", "66123456", "rider1234")).setup().get();
        View entry = new View(home);
        entry.setId(R.id.voiceSetting);
        home.onClick(entry);
        VolumeSettingActivity volume = Screens.open(VolumeSettingActivity.class);
        ActivityVolumeSettingBinding screen = binding(volume);
        // The custom-volume option must be on from the start, so the seek bar's value is what gets
        // kept.
        assertTrue(screen.cbCustomVolume.isChecked());
        AudioManager audio = (AudioManager) home.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

        // Tapping the seek bar moves it off zero; the resulting value is read back rather than
        // assumed.
        tap(screen.sbVolume);
        int chosen = screen.sbVolume.getProgress();
        assertTrue(chosen > 0);
        // Leaving through the back image is what saves the choice and shows the
        // volume_change_success toast.
        tap(screen.titleLayout.imageLeft);
        assertEquals(volume.getString(R.string.volume_change_success), ShadowToast.getTextOfLatestToast());

        // A second screen built from scratch must read the kept value, which rules out a value
        // held only in the first screen.
        ActivityVolumeSettingBinding again = binding(Robolectric.buildActivity(VolumeSettingActivity.class).setup().get());
        assertEquals(chosen, again.sbVolume.getProgress());
        assertEquals(chosen, (int) Util.getVolume(home).second);

        File sound = File.createTempFile("alert", ".wav");
        // ShadowMediaPlayer needs media info for the path, here 1000 ms long with no preparation
        // delay, before the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener does nothing; only the stream volume that play() sets is checked.
        new AudioUtil(home, sound.getPath(), false, new AudioUtil.Listener() {
            public void onFinished() {
            }

            public void onPlaying() {
            }

            public void onPlayProgress(int progress) {
            }

            public void onPaused() {
            }

            public void onTernimal() {
            }
        }).play();
        assertEquals(chosen, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
