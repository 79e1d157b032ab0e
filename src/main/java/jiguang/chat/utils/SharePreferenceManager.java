package jiguang.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import jiguang.chat.application.JGApplication;

/**
 * The chat module's saved settings: the IM password and the local avatar file of the signed-in
 * user.
 */
public class SharePreferenceManager {

    private static final String FILE_NAME = "JChat_configs";
    private static final String KEY_CACHED_PSW = "cached_psw";
    private static final String KEY_CACHED_AVATAR_PATH = "cached_avatar_path";

    private static SharedPreferences getPreferences() {
        return JGApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setCachedPsw(String psw) {
        getPreferences().edit().putString(KEY_CACHED_PSW, psw).apply();
    }

    /** The avatar file's path, or null when the user has none. */
    public static void setCachedAvatarPath(String path) {
        getPreferences().edit().putString(KEY_CACHED_AVATAR_PATH, path).apply();
    }
}
