/*
 * Describes each local voice prompt by a priority, a log description and an ordered array of raw
 * audio resource ids that are played in sequence.
 */
package com.cynelio.rider.voicebroadcast;

import com.cynelio.rider.R;

public enum LocalVoiceType {

    //--------本地语音播报优先级从高到低--------
    OverSpeedReminder(0, R.raw.over_speed_reminder, "超速提醒"),
    /**
     * None has priority -1 and no audio; the manager's play methods return early for it.
     */
    None(-1, new int[0], "");

    private final int[] audioItems;
    private final int priority;
    private final String desc;

    LocalVoiceType(int priority, int itemId, String desc) {
        this(priority, new int[]{itemId}, desc);
    }

    LocalVoiceType(int priority, int[] itemIds, String desc) {
        this.priority = priority;
        this.desc = desc;
        this.audioItems = itemIds == null ? new int[0] : itemIds;
    }

    public int[] audioItem() {
        return audioItems;
    }

    public int priority() {
        return priority;
    }

    public String desc() {
        return desc;
    }
}
