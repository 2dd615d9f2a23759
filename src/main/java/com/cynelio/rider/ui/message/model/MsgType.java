package com.cynelio.rider.ui.message.model;

/**
 * Notice types of the message centre. The code is the msgType the server sends and takes; ALL
 * stands for no filter.
 */
public enum MsgType {
    ALL("ALL", "全部"),
    SIGNIFICANT("SIGNIFICANT", "通知"),
    WELFARE("WELFARE", "活動"),
    OTHER("OTHER", "其他");

    private final String code;
    private final String name;

    MsgType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The type's label, e.g. "通知".
     */
    public String getName() {
        return name;
    }

    /**
     * The type with this code, or null for an unknown or null code.
     */
    public static MsgType getByCode(String code) {
        for (MsgType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
