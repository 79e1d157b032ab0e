/*
 * Stand-in for the JShare service (not rebuilt): the WeChat Moments share platform's name.
 */
package cn.jiguang.share.wechat;

public final class WechatMoments {
    public static final String Name = "WechatMoments";

    private WechatMoments() {
    }
}
