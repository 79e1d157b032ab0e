/*
 * Stand-in for the JShare service (not rebuilt): a share target platform (named in
 * PlatActionListener's callbacks).
 */
package cn.jiguang.share.android.api;

public class Platform {
}
