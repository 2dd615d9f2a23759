// Stand-in for TUIConversation's DraftInfo: an unsent draft of a conversation. The plain chat
// screen keeps no drafts, so a conversation never has one.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class DraftInfo {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }
}
