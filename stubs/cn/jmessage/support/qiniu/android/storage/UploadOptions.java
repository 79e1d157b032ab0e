/*
 * Replacement for the Qiniu upload client bundled with the JMessage SDK (not served): per-upload
 * options; the app passes none (null).
 */
package cn.jmessage.support.qiniu.android.storage;

public final class UploadOptions {
}
