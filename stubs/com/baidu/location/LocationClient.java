/*
 * Stand-in for the Baidu location SDK (not rebuilt): a location device. After start() it delivers
 * a fix to every registered listener on the main thread, and again every scanSpan ms
 * (LocationClientOption, when >= 1000) until stop(). The fix is the position these system
 * properties give (read at each fix), with these defaults (Beijing city centre):
 *   location.latitude 39.9042, location.longitude 116.4074,
 *   location.province 北京市, location.city 北京市, location.district 东城区,
 *   location.street 东长安街, location.streetNumber 1号,
 *   location.addrStr 中国北京市东城区东长安街1号, location.adCode 110101
 * (accuracy radius 30 m).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation fix = currentFix();
            for (BDLocationListener l : listeners) {
                if (!started) return;
                l.onReceiveLocation(fix);
            }
            int span = locOption.getScanSpan();
            if (started && span >= 1000) handler.postDelayed(this, span);
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option == null ? new LocationClientOption() : option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private static BDLocation currentFix() {
        return new BDLocation(
                Double.parseDouble(System.getProperty("location.latitude", "39.9042")),
                Double.parseDouble(System.getProperty("location.longitude", "116.4074")),
                30f,
                System.getProperty("location.province", "北京市"),
                System.getProperty("location.city", "北京市"),
                System.getProperty("location.district", "东城区"),
                System.getProperty("location.street", "东长安街"),
                System.getProperty("location.streetNumber", "1号"),
                System.getProperty("location.addrStr", "中国北京市东城区东长安街1号"),
                System.getProperty("location.adCode", "110101"));
    }
}
