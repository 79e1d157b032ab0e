/*
 * Stand-in for the JShare service (not rebuilt). There is no share platform behind it and the
 * app waits for no answer (its listeners are empty), so share() does nothing and the platform
 * list is empty.
 */
package cn.jiguang.share.android.api;

import java.util.ArrayList;
import java.util.List;

public final class JShareInterface {

    private JShareInterface() {
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
    }

    public static List<String> getPlatformList() {
        return new ArrayList<>();
    }
}
