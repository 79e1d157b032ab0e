/*
 * Stand-in for the JMessage IM service (not rebuilt). It keeps the IM accounts registered with it
 * in memory (for the life of the process) and answers on the main thread as the service does:
 *   register: 0, or 898001 when the user name is taken
 *   login:    0 for a registered user with the right password (that user is then getMyInfo()),
 *             801003 for an unknown user, 801004 for a wrong password
 *   logout:   forgets the signed-in user
 * With no IM traffic no event is ever sent to event receivers. Users carry the app key "local".
 */
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

public final class JMessageClient {

    private static final Map<String, String> passwords = new HashMap<>();
    private static UserInfo myInfo;

    private JMessageClient() {
    }

    private static final String APP_KEY = "local";

    private static void answer(BasicCallback callback, int code, String desc) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, desc));
    }

    public static void register(String userName, String password, RegisterOptionalUserInfo info,
                                BasicCallback callback) {
        synchronized (JMessageClient.class) {
            if (passwords.containsKey(userName)) {
                answer(callback, 898001, "user exist");
                return;
            }
            passwords.put(userName, password);
        }
        answer(callback, 0, "Success");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        synchronized (JMessageClient.class) {
            if (!passwords.containsKey(userName)) {
                answer(callback, 801003, "user not exist");
                return;
            }
            String stored = passwords.get(userName);
            if (stored == null ? password != null : !stored.equals(password)) {
                answer(callback, 801004, "invalid password");
                return;
            }
            myInfo = new UserInfo(userName, APP_KEY);
        }
        answer(callback, 0, "Success");
    }

    public static synchronized UserInfo getMyInfo() {
        return myInfo;
    }

    public static synchronized void logout() {
        myInfo = null;
    }

    /** With no IM traffic there are no events to deliver. */
    public static void registerEventReceiver(Object receiver) {
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return new Conversation(userName);
    }

    public static Conversation getGroupConversation(long groupId) {
        return new Conversation(String.valueOf(groupId));
    }
}
