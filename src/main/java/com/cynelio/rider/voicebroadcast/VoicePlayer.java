/*
 * Plays one LocalVoiceType at a time through a single reusable MediaPlayer, stepping through its
 * audio items one by one. play loads and starts an item. onCompletion advances currentIndex until
 * the last item has finished, then resets the player and reports the finished voice to the
 * listener. pause, resume and stop act only when the given voice is the current one. state records
 * a PlayState code that the manager reads through getState. A player that fails to reset or load
 * is released, and the next play creates a new one.
 */
package com.cynelio.rider.voicebroadcast;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.PowerManager;

final class VoicePlayer implements MediaPlayer.OnCompletionListener {
    private final Context context;
    private final OnCompletionListener onCompletionListener;
    /**
     * Voice and item index currently loaded into player; both are cleared whenever the player is
     * reset or released.
     */
    private LocalVoiceType currentVoice;
    private MediaPlayer player;
    private int currentIndex;
    private int state;

    public VoicePlayer(Context context, OnCompletionListener onCompletionListener) {
        this.context = context;
        this.onCompletionListener = onCompletionListener;
        this.state = PlayState.STATE_UNINITIALIZED;
    }

    public void play(LocalVoiceType localVoiceType) {
        if (localVoiceType == null) {
            return;
        }
        play(localVoiceType, 0);
    }

    private void play(LocalVoiceType localVoiceType, int index) {
        // An empty item array returns before state or the player are touched.
        if (localVoiceType.audioItem().length == 0) {
            return;
        }
        state = PlayState.STATE_PLAYING;

        try {
            // If the same item is loaded but idle, it is rewound and restarted without reloading.
            // Any exception here falls through to a full reload.
            if (currentVoice == localVoiceType
                    && player != null
                    && !player.isPlaying()
                    && index == currentIndex) {
                player.seekTo(0);
                player.start();
                return;
            }
        } catch (Exception e) {
            // do nothing
        }

        // Reuses the existing MediaPlayer through reset; if reset throws, release nulls player so
        // the create branch below builds a new one.
        if (player != null) {
            try {
                reset();
            } catch (Exception e) {
                release();
            }
        }

        currentVoice = localVoiceType;
        currentIndex = index;

        // The reset player takes the new data source and prepare is called by hand. On any failure
        // the player is released, and the null check below retries with MediaPlayer.create.
        if (player != null) {
            AssetFileDescriptor assetFileDescriptor = null;
            try {
                assetFileDescriptor =
                        context.getResources().openRawResourceFd(localVoiceType.audioItem()[index]);
                player.setDataSource(
                        assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                player.prepare();
                player.start();
                state = PlayState.STATE_PLAYING;
            } catch (Exception e) {
                release();
            } finally {
                if (assetFileDescriptor != null) {
                    try {
                        assetFileDescriptor.close();
                    } catch (Exception e) {
                        // do nothing
                    }
                }
            }
        }

        if (player == null) {
            // MediaPlayer.create returns an already prepared player, so start can follow directly.
            player = MediaPlayer.create(context, localVoiceType.audioItem()[index]);
            // A partial wake lock keeps the CPU running while audio plays with the screen off.
            player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
            // The completion listener is registered only when a player is created, and later items
            // reuse that player through reset.
            player.setOnCompletionListener(this);
            player.start();
            state = PlayState.STATE_PLAYING;
        }
    }

    /**
     * state becomes STATE_PAUSE even when nothing is paused because another voice is current.
     */
    public void pause(LocalVoiceType localVoiceType) {
        state = PlayState.STATE_PAUSE;

        if (player != null && player.isPlaying() && currentVoice == localVoiceType) {
            player.pause();
        }
    }

    public void resume(LocalVoiceType localVoiceType) {
        state = PlayState.STATE_PLAYING;

        if (player == null) {
            return;
        }
        if (currentVoice == localVoiceType && !player.isPlaying()) {
            player.start();
        }
    }

    public void stop(LocalVoiceType localVoiceType) {
        state = PlayState.STATE_STOP;

        try {
            if (player != null && player.isPlaying() && currentVoice == localVoiceType) {
                player.stop();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Frees the native player and nulls it, so the next play must create a new one. The stop is
     * wrapped because isPlaying can throw on a player in an error state.
     */
    public void release() {
        state = PlayState.STATE_UNINITIALIZED;

        if (player == null) {
            currentVoice = null;
            currentIndex = 0;
            return;
        }

        try {
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (Exception e) {
        }
        if (player != null) {
            player.release();
        }

        player = null;
        currentVoice = null;
        currentIndex = 0;
    }

    /**
     * Unlike release, keeps the MediaPlayer object for reuse. This can throw, and every caller
     * falls back to release.
     */
    public void reset() throws Exception {
        state = PlayState.STATE_UNINITIALIZED;

        if (player == null) {
            currentVoice = null;
            currentIndex = 0;
            return;
        }

        if (player.isPlaying()) {
            player.stop();
        }
        player.reset();

        currentVoice = null;
        currentIndex = 0;
    }

    public int getState() {
        return state;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (onCompletionListener == null) {
            return;
        }

        // For items [a, b]: after a, index 0 is less than 1, so b plays; after b, 1 is not less
        // than 1, so the player resets and the listener is notified.
        if (currentVoice != null && currentIndex < currentVoice.audioItem().length - 1) {
            play(currentVoice, currentIndex + 1);
        } else {
            // Captured before reset, because reset nulls currentVoice.
            LocalVoiceType finishedVoice = currentVoice;
            try {
                reset();
            } catch (Exception e) {
                release();
            }
            onCompletionListener.onCompletion(finishedVoice);
        }
    }

    /**
     * Integer codes held in an annotation type. The manager compares getState against 3, which is
     * STATE_PLAYING.
     */
    @interface PlayState {
        int STATE_UNINITIALIZED = 0;  // 未初始化
        int STATE_PLAYING = 3;  // 播放
        int STATE_PAUSE = 4;  // 暂停
        int STATE_STOP = 5;  // 停止
    }

    public interface OnCompletionListener {

        void onCompletion(LocalVoiceType localVoiceType);
    }
}
