/*
 * Stand-in for the JMessage IM service (not rebuilt): optional profile fields given at register.
 */
package cn.jpush.im.android.api.options;

public class RegisterOptionalUserInfo {

    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
