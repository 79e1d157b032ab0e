/*
 * Stand-in for the JCore service (not rebuilt): activity statistics; nothing to answer, so no-op.
 */
package cn.jiguang.api;

import android.content.Context;

public final class JCoreInterface {

    private JCoreInterface() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
