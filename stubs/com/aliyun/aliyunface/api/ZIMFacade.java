/*
 * Stand-in for Aliyun face verification (not rebuilt). There is no camera capture: verify()
 * reports a finished capture (code 1000) for any certifyId it is given, on the main thread, and
 * without one code 2002 (bad parameter). Nothing checks a verdict afterwards: the server
 * replacement issues the certifyId (identity/card/authUser, which records it) but never looks at it
 * again, and the app, on code 1000, adds the card (identity/card/add) without it, which the server
 * accepts on its name and ID number alone. So a non-empty certifyId is all real-name
 * authentication takes here. getMetaInfos() describes this device as JSON.
 */
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context == null ? "" : context.getPackageName())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        final ZIMResponse response = certifyId == null || certifyId.isEmpty()
                ? new ZIMResponse(2002, "certifyId is empty")
                : new ZIMResponse(1000, "capture finished for " + certifyId);
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
