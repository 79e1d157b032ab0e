/*
 * Stand-in for the JPush push service (not rebuilt): a notification; notificationExtras is the
 * JSON the server attached (the app reads int "type" and "objectId").
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationTitle='" + notificationTitle + "', notificationContent='"
                + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
