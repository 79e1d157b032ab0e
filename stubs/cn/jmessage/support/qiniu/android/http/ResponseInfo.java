/*
 * Replacement for the Qiniu upload client bundled with the JMessage SDK (not served): the answer
 * to an upload: HTTP-like status code (200 = stored), error text, and the key.
 */
package cn.jmessage.support.qiniu.android.http;

public final class ResponseInfo {

    public final int statusCode;
    public final String error;
    public final String key;

    public ResponseInfo(int statusCode, String error, String key) {
        this.statusCode = statusCode;
        this.error = error;
        this.key = key;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: statusCode:" + statusCode + ", key:" + key + ", error:" + error + "}";
    }
}
