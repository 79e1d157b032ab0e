/*
 * Stand-in for the JMessage IM service (not rebuilt): sent to the registered event receivers when
 * the user taps an IM notification (the stand-in shows none, so it is never sent).
 */
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class NotificationClickEvent {

    private final Message message;

    public NotificationClickEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
