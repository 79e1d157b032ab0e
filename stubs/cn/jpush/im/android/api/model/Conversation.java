/*
 * Stand-in for the JMessage IM service (not rebuilt): a conversation (title and unread count).
 */
package cn.jpush.im.android.api.model;

public class Conversation {

    private final String title;
    private int unreadCount;

    public Conversation(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean resetUnreadCount() {
        unreadCount = 0;
        return true;
    }
}
