/*
 * Stand-in for the JMessage IM service (not rebuilt): the answer of an IM call, a response code
 * (0 = success) and a description.
 */
package cn.jpush.im.api;

public abstract class BasicCallback {

    public BasicCallback() {
    }

    public abstract void gotResult(int responseCode, String responseMessage);
}
