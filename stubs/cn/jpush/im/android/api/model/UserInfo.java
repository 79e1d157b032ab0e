/*
 * Stand-in for the JMessage IM service (not rebuilt): the signed-in IM user.
 */
package cn.jpush.im.android.api.model;

import java.io.File;

public class UserInfo {

    private final String userName;
    private final String appKey;

    public UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    /** The locally cached avatar image; the stand-in keeps none. */
    public File getAvatarFile() {
        return null;
    }
}
