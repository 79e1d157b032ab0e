/*
 * Stand-in for the JPush push service (not rebuilt): the app's alias and push on/off calls have
 * nothing to answer, so they do nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }
}
