/*
 * Stand-in for the JShare service (not rebuilt): the WeChat chat share platform's name.
 */
package cn.jiguang.share.wechat;

public final class Wechat {
    public static final String Name = "Wechat";

    private Wechat() {
    }
}
