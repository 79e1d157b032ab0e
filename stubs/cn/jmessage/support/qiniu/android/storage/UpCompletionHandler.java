/*
 * Replacement for the Qiniu upload client bundled with the JMessage SDK (not served): told the
 * outcome of one upload (response is the storage answer's JSON, null on failure).
 */
package cn.jmessage.support.qiniu.android.storage;

import org.json.JSONObject;

import cn.jmessage.support.qiniu.android.http.ResponseInfo;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
