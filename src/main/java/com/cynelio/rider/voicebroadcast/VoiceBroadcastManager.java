/*
 * Runs a single app-wide voice queue over one VoicePlayer. Every public call wraps its arguments
 * in a Message and passes it straight to handleMessage on the calling thread, so all queue changes
 * happen synchronously. Playback picks, in order, the one-shot immediatelyPlayVoice slot, then the
 * highest-priority pending entry, then the head of the loop list. The player's completion callback
 * clears currentPlayingVoice and calls playNext, which keeps the chain going until every queue is
 * empty and the player is released. init must run before any play call, because voicePlayer is
 * only assigned there.
 */
package com.cynelio.rider.voicebroadcast;

import android.app.Application;
import android.os.Message;

import com.cynelio.rider.logupload.LogUploadUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * 类说明： 语音播放器管理类
 */
public final class VoiceBroadcastManager implements VoiceBroadcastApi {
    /**
     * Message codes that select a branch in handleMessage; the values only need to be distinct.
     */
    private static final int MSG_WHAT_PAUSE = 0x30;
    private static final int MSG_WHAT_PLAY = 0x10;
    private static final int MSG_WHAT_PLAY_IGNORE_PRIORITY = 0x11;
    private static final int MSG_WHAT_PLAY_NEXT = 0x12;
    private static final int MSG_WHAT_RESUME = 0x20;
    private static final int MSG_WHAT_STOP = 0x40;
    private static final int MSG_WHAT_STOP_ALL = 0x41;
    private static final int MSG_WHAT_STOP_LOOP = 0x42;
    /**
     * Null means nothing is playing. It is set by playVideo and cleared on completion, on stopping
     * this voice, and by stopAll.
     */
    private LocalVoiceType currentPlayingVoice;
    /**
     * Uses the enum's natural ordering, which is declaration order, so peek returns the
     * earliest-declared loop voice. Entries are only peeked, never polled, so a loop voice replays
     * whenever the other queues drain, until stop or stopLoop removes it.
     */
    private final PriorityQueue<LocalVoiceType> looperPlayList = new PriorityQueue<>();
    /**
     * Puts the larger priority() value at the head. For example, with queued priorities 0 and 2,
     * poll returns the 2 first. The order among equal priorities is not defined by PriorityQueue.
     */
    private final PriorityQueue<LocalVoiceType> pendingPlayList = new PriorityQueue<>(3, new Comparator<LocalVoiceType>() {
        @Override
        public int compare(LocalVoiceType o1, LocalVoiceType o2) {
            return o2.priority() - o1.priority();
        }
    });
    /**
     * A single slot that outranks both queues and is consumed by the next PLAY_NEXT; a newer value
     * overwrites an unplayed older one.
     */
    private LocalVoiceType immediatelyPlayVoice;
    private VoicePlayer voicePlayer;
    /**
     * Wall-clock time of the last accepted playInSecond call, shared by all voice types.
     */
    private long lastPlayTime;

    private VoiceBroadcastManager() {
    }

    /**
     * 应该放在初始化的时候调用
     */
    public static void init(Application application) {
        // Clearing currentPlayingVoice before playNext lets the next PLAY branch see the manager
        // as idle.
        VoiceBroadcastManager.instance().voicePlayer = new VoicePlayer(application, new VoicePlayer.OnCompletionListener() {
            @Override
            public void onCompletion(LocalVoiceType localVoiceType) {
                VoiceBroadcastManager.instance().currentPlayingVoice = null;
                VoiceBroadcastManager.instance().playNext();
            }
        });
    }

    private void release() {
        VoiceBroadcastManager.instance().voicePlayer.release();
    }

    private void playVideo(LocalVoiceType localVoiceType) {
        VoiceBroadcastManager.instance().currentPlayingVoice = localVoiceType;
        VoiceBroadcastManager.instance().voicePlayer.play(localVoiceType);
    }

    /**
     * Applies one queue command.
     */
    private void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_WHAT_PLAY: {
                final LocalVoiceType msgObj = (LocalVoiceType) msg.obj;
                // arg1 is 1 only from play(type, true). arg2 is 0 on that path, so loopCount
                // becomes 1 there.
                final boolean loop = msg.arg1 == 1;
                final int loopCount = Math.max(1, msg.arg2);
                if (loop) {
                    if (!VoiceBroadcastManager.instance().looperPlayList.contains(msgObj)) {
                        VoiceBroadcastManager.instance().looperPlayList.add(msgObj);
                    }
                }
                // When idle, one copy goes to the immediate slot and loopCount-1 copies are
                // queued. For example, play(X, 3) plays X now and queues two more, three plays in
                // total. When busy and not looping, all loopCount copies are queued; a looping
                // voice is not queued at all because the loop list already covers it.
                if (VoiceBroadcastManager.instance().currentPlayingVoice == null) {
                    VoiceBroadcastManager.instance().immediatelyPlayVoice = msgObj;
                    if (loopCount > 1) {
                        for (int i = 0; i < loopCount - 1; i++) {
                            VoiceBroadcastManager.instance().pendingPlayList.offer(msgObj);
                        }
                    }
                } else {
                    if (!loop) {
                        for (int i = 0; i < loopCount; i++) {
                            VoiceBroadcastManager.instance().pendingPlayList.offer(msgObj);
                        }
                    }
                }
                // ret is true only while a voice is current and the player state equals
                // PlayState.STATE_PLAYING (3). Otherwise playNext starts whatever is now first in
                // line, including a voice left current but paused or stopped.
                boolean ret = VoiceBroadcastManager.instance().currentPlayingVoice == null
                        || VoiceBroadcastManager.instance().voicePlayer.getState() != 3 ? false : true;
                if (!ret) {
                    playNext();
                }
            }
            break;
            // Bypasses the queues by filling the immediate slot and advancing at once, replacing
            // any voice that is playing.
            case MSG_WHAT_PLAY_IGNORE_PRIORITY:
                VoiceBroadcastManager.instance().immediatelyPlayVoice = (LocalVoiceType) msg.obj;
                playNext();
                break;
            case MSG_WHAT_PLAY_NEXT:
                if (VoiceBroadcastManager.instance().immediatelyPlayVoice != null) {
                    playVideo(VoiceBroadcastManager.instance().immediatelyPlayVoice);
                    VoiceBroadcastManager.instance().immediatelyPlayVoice = null;
                } else if (!VoiceBroadcastManager.instance().pendingPlayList.isEmpty()) {
                    playVideo(VoiceBroadcastManager.instance().pendingPlayList.poll());
                } else if (!VoiceBroadcastManager.instance().looperPlayList.isEmpty()) {
                    playVideo(VoiceBroadcastManager.instance().looperPlayList.peek());
                } else {
                    // With all queues empty, the MediaPlayer is freed; the next play creates a new
                    // one.
                    release();
                }
                break;
            case MSG_WHAT_RESUME:
                VoiceBroadcastManager.instance().voicePlayer.resume(VoiceBroadcastManager.instance().currentPlayingVoice);
                break;
            case MSG_WHAT_PAUSE:
                VoiceBroadcastManager.instance().voicePlayer.pause(VoiceBroadcastManager.instance().currentPlayingVoice);
                break;
            // Only removes the voice from the loop list, so a copy already playing finishes
            // normally and is not repeated.
            case MSG_WHAT_STOP_LOOP: {
                final LocalVoiceType msgObj = (LocalVoiceType) msg.obj;
                VoiceBroadcastManager.instance().looperPlayList.remove(msgObj);
            }
            break;
            case MSG_WHAT_STOP: {
                final LocalVoiceType msgObj = (LocalVoiceType) msg.obj;
                if (msgObj == VoiceBroadcastManager.instance().immediatelyPlayVoice) {
                    VoiceBroadcastManager.instance().immediatelyPlayVoice = null;
                }
                VoiceBroadcastManager.instance().looperPlayList.remove(msgObj);
                // removeAll with a singleton drops every queued copy, whereas remove would drop
                // only one of the duplicates that a loopCount creates.
                VoiceBroadcastManager.instance().pendingPlayList.removeAll(Collections.singleton(msgObj));
                // Only the voice that is playing is stopped in the player; playNext then moves on
                // to the next candidate.
                if (msgObj == VoiceBroadcastManager.instance().currentPlayingVoice) {
                    VoiceBroadcastManager.instance().currentPlayingVoice = null;
                    VoiceBroadcastManager.instance().voicePlayer.stop(msgObj);
                    playNext();
                }
            }
            break;
            // Releases the player and empties every slot and queue, leaving the manager idle.
            case MSG_WHAT_STOP_ALL:
                VoiceBroadcastManager.instance().voicePlayer.release();
                VoiceBroadcastManager.instance().pendingPlayList.clear();
                VoiceBroadcastManager.instance().looperPlayList.clear();
                VoiceBroadcastManager.instance().immediatelyPlayVoice = null;
                VoiceBroadcastManager.instance().currentPlayingVoice = null;
                break;
            default:
                break;
        }
    }

    @Override
    public void play(LocalVoiceType localVoiceType, boolean loop) {
        // None has no audio, so it is ignored without logging.
        if (localVoiceType == LocalVoiceType.None) {
            return;
        }
        setVoice(localVoiceType);
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_PLAY;
        msg.obj = localVoiceType;
        msg.arg1 = loop ? 1 : 0;
        handleMessage(msg);
    }

    private void setVoice(LocalVoiceType localVoiceType) {
        //添加日志
        LogUploadUtil.logWrite("播放语音：" + localVoiceType.desc());
    }

    /**
     * Throttles across all voice types. With intervalSecond 5 and the last accepted call at t=0, a
     * call at 3000 ms is dropped and one at 5000 ms plays. The 1000L keeps the multiplication in
     * long arithmetic.
     */
    @Override
    public void playInSecond(LocalVoiceType localVoiceType, int intervalSecond) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastPlayTime < intervalSecond * 1000L) {
            return;
        }
        // Updated before play, so a None request still starts a new interval.
        lastPlayTime = currentTimeMillis;

        play(localVoiceType, 1);
    }

    @Override
    public void play(LocalVoiceType localVoiceType) {
        play(localVoiceType, 1);
    }

    @Override
    public void play(LocalVoiceType localVoiceType, int loopCount) {
        if (localVoiceType == LocalVoiceType.None) {
            return;
        }
        setVoice(localVoiceType);
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_PLAY;
        msg.obj = localVoiceType;
        // Clamps the count so that 0 or a negative count plays once.
        msg.arg2 = Math.max(1, loopCount);
        handleMessage(msg);
    }

    @Override
    public void playIgnorePriority(LocalVoiceType localVoiceType) {
        if (localVoiceType == LocalVoiceType.None) {
            return;
        }
        setVoice(localVoiceType);
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_PLAY_IGNORE_PRIORITY;
        msg.obj = localVoiceType;
        handleMessage(msg);
    }

    @Override
    public void stop(LocalVoiceType localVoiceType) {
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_STOP;
        msg.obj = localVoiceType;
        handleMessage(msg);
    }

    @Override
    public void stopLoop(LocalVoiceType localVoiceType) {
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_STOP_LOOP;
        msg.obj = localVoiceType;
        handleMessage(msg);
    }

    @Override
    public boolean playNext() {
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_PLAY_NEXT;
        handleMessage(msg);

        // Always true whatever was played.
        return true;
    }

    @Override
    public void resume() {
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_RESUME;
        handleMessage(msg);
    }

    @Override
    public void pause() {
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_PAUSE;
        handleMessage(msg);
    }

    @Override
    public void stopAll() {
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_STOP_ALL;
        handleMessage(msg);
    }

    /**
     * SingletonHolder is initialised on the first call, and the JVM's class initialisation makes
     * that creation happen once.
     */
    public static VoiceBroadcastManager instance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        public static VoiceBroadcastManager instance = new VoiceBroadcastManager();
    }
}
