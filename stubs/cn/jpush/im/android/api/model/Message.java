/*
 * Stand-in for the JMessage IM service (not rebuilt): an IM message (whom it belongs to).
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.enums.ConversationType;

public class Message {

    private final String targetId;
    private final String fromAppKey;
    private final ConversationType targetType;

    public Message(String targetId, String fromAppKey, ConversationType targetType) {
        this.targetId = targetId;
        this.fromAppKey = fromAppKey;
        this.targetType = targetType;
    }

    public String getTargetID() {
        return targetId;
    }

    public String getFromAppKey() {
        return fromAppKey;
    }

    public ConversationType getTargetType() {
        return targetType;
    }
}
