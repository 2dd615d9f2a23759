/*
 * Plays one audio clip through a MediaPlayer and reports progress and the end of playback to a
 * Listener. The clip comes from an asset when assertAudio is true, or from a file path otherwise.
 * The constructor prepares the player synchronously. play requests transient focus, sets the music
 * stream volume, starts playback and spawns a thread that polls the position every 100 ms while
 * the volatile playing flag stays true. Completion, error, permanent focus loss and terminal all
 * call destory, which releases the player and the focus and nulls both fields.
 */
package com.cynelio.rider.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.cynelio.rider.logupload.LogUploadUtil;

import java.io.File;

/**
 * 播报工具类
 */

public class AudioUtil implements AudioManager.OnAudioFocusChangeListener {
    public static final String tag = AudioUtil.class.getSimpleName();

    /**
     * onPlayProgress gets a 0–100 percentage and is called from the polling thread. onFinished
     * follows completion or error, and onTernimal follows terminal.
     */
    public interface Listener {
        void onFinished();
        void onPlaying();
        void onPlayProgress(int progress);
        void onPaused();
        void onTernimal();
    }

    public Listener listener;
    public Context context;
    public MediaPlayer player;
    public AudioManager audioManager;
    public String audioUrl;

    /**
     * Volatile because the polling thread reads it, while play, pause and destory write it from
     * another thread.
     */
    private volatile boolean playing = false;
    /**
     * Chooses between reading assets and reading the file system; play also skips its
     * file-existence check for assets.
     */
    private boolean assertAudio;

    public AudioUtil(Context context, String audioUrl, boolean assertAudio, Listener listener) {
        this.assertAudio = assertAudio;
        this.context = context;
        this.audioUrl = audioUrl;
        this.listener = listener;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        player = new MediaPlayer();
        try {
            if (assertAudio) {
                // An asset descriptor covers part of a larger file, so its start offset and length
                // must be passed along. The descriptor is closed once the data source is set.
                AssetFileDescriptor fd = context.getAssets().openFd(audioUrl);
                try {
                    player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                } finally {
                    fd.close();
                }
            } else {
                player.setDataSource(audioUrl);
            }
            player.prepare();
        } catch (Exception e) {
            // A failure to open or prepare is only printed; the instance is still built and the
            // listeners below are still attached.
            e.printStackTrace();
        }

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Reports 100 before destory, so the listener sees a final full value even if the
                // polling thread stopped short of it.
                AudioUtil.this.listener.onPlayProgress(100);
                destory();
                AudioUtil.this.listener.onFinished();
                Log.d(tag, "播放完成");
            }
        });

        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                destory();
                AudioUtil.this.listener.onFinished();
                Log.d(tag, "播放错误, what=" + what + ", extra=" + extra);
                return false;
            }
        });
    }

    @Override
    public void onAudioFocusChange(int i) {
        // Only permanent loss is handled; transient losses are ignored and playback continues.
        switch (i) {
            case AudioManager.AUDIOFOCUS_LOSS: {
                Log.d(tag, "失去音频焦点");
                destory();
                break;
            }
        }
    }

    public void play() {
        // Stops a second start and a second polling thread while one is running.
        if (playing)
            return;

        int audioFocusRes = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // When focus is denied, the player stays prepared, so play can be tried again later.
        if (audioFocusRes == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d(tag, "获取音频焦点");
        } else {
            Toast.makeText(context, "音频繁忙中", Toast.LENGTH_SHORT).show();
            LogUploadUtil.logWrite("播报异常-----音频繁忙中");
            return;
        }

        if (!assertAudio) {
            File file = new File(audioUrl);
            // A missing file calls destory, which nulls the player and audio manager, so this
            // instance cannot play afterwards.
            if (!file.exists()) {
                destory();
                Log.d(tag, "音频文件不存在");
                LogUploadUtil.logWrite("播报异常-----音频文件不存在");
                return;
            }
        }

        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The log labels first as the maximum and second as the current volume; only second is
        // applied to the music stream.
        Pair<Integer, Integer> pair = Util.getVolume(context);

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, pair.second, 0);
        LogUploadUtil.logWrite("-----最大音量=" + pair.first + "-----当前音量=" + pair.second);

        player.start();
        listener.onPlaying();
        Log.d(tag, "开始播放");
        playing = true;

        // 播放进度监控
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (playing) {
                    try {
                        // A local copy is used so that destory nulling the field between the check
                        // and the calls cannot cause a NullPointerException. A release racing with
                        // these calls surfaces as IllegalStateException, which ends the loop.
                        MediaPlayer mp = player;
                        if (mp == null || !mp.isPlaying())
                            break;

                        int duration = mp.getDuration();
                        int position = mp.getCurrentPosition();
                        if (duration > 0) {
                            // For example, position 1500 of duration 6000 ms gives 25.
                            listener.onPlayProgress((int) ((float) position / duration * 100));
                        }

                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        break;
                    }
                }
                Log.d(tag, "音频进度监控完成");
            }
        }).start();
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
            playing = false;
            // Focus is given up on pause, so resume has to request it again through play.
            audioManager.abandonAudioFocus(this);
            listener.onPaused();
            Log.d(tag, "暂停播放, 放弃音频焦点");
        }
    }

    public void resume() {
        // Goes back through play, which requests focus again and starts a new polling thread.
        if (player != null)
            play();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * True both before the first start and while paused; false once destory has nulled the player.
     */
    public boolean isIdle() {
        return player != null && !player.isPlaying();
    }

    public void terminal() {
        destory();
        listener.onTernimal();
        Log.d(tag, "中断播放");
    }

    /**
     * Each resource is checked for null before release, so repeated calls do no harm. play must
     * not be called afterwards, because it uses audioManager.
     */
    public void destory() {
        playing = false;

        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
            Log.d(tag, "停止播放");
        }

        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
            audioManager = null;
            Log.d(tag, "放弃音频焦点");
        }
    }
}
