package com.cynelio.rider.voicebroadcast;

/**
 * 类说明：语音播报api
 */
public interface VoiceBroadcastApi {

    /**
     * 播放一次语音,当前有语音在播放时加入待播放队列
     *
     * @param localVoiceType 语音类型
     */
    void play(LocalVoiceType localVoiceType);

    /**
     * @param localVoiceType 同上
     * @param intervalSecond 与上次播放时间差小于intervalSecond秒时,不播放新的语音
     */
    void playInSecond(LocalVoiceType localVoiceType, int intervalSecond);

    /**
     * 将该语音播放指定次数
     *
     * @param localVoiceType         同上
     * @param loopCount              指定循环
     */
    void play(LocalVoiceType localVoiceType, int loopCount);

    /**
     * @param localVoiceType 语音类型
     * @param infiniteLoop   开启后,该语音循环播放,直到调用stop()或stopLoop()
     */
    void play(LocalVoiceType localVoiceType, boolean infiniteLoop);

    /**
     * 忽略优先级,立即播放该语音
     *
     * @param localVoiceType 语音类型
     */
    void playIgnorePriority(LocalVoiceType localVoiceType);

    /**
     * 停止语音,并从所有队列中移除
     *
     * @param localVoiceType 同上
     */
    void stop(LocalVoiceType localVoiceType);

    /**
     * 停止循环语音
     *
     * @param localVoiceType 同上
     */
    void stopLoop(LocalVoiceType localVoiceType);

    /**
     * In VoiceBroadcastManager the order is: the ignore-priority voice first, then the
     * highest-priority pending voice, then the looping voice. When all are empty the player is
     * released. Always returns true.
     */
    boolean playNext();

    void resume();

    void pause();

    /**
     * Releases the player and clears every queue and slot.
     */
    void stopAll();
}
