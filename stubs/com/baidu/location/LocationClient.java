/*
 * Stand-in for the Baidu location SDK: the device's position. Reports, to every registered
 * listener, a fix at the position given by the system properties lbs.lat and lbs.lon (default
 * 39.915, 116.404 in Beijing), read at each fix, with radius lbs.radius metres (default 10). With
 * the address option on, the fix carries the province, city and district of the nearest place of
 * the map stand-in's POI table, unless lbs.province, lbs.city or lbs.district give them. A fix is
 * sent on start(), restart() and requestLocation(), and every scan span ms (1000 or more) while
 * started; fixes arrive asynchronously on the main looper.
 */
package com.baidu.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiTable;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String DEFAULT_LAT = "39.915";
    public static final String DEFAULT_LON = "116.404";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable periodic = new Runnable() {
        @Override
        public void run() {
            if (started && option.scanSpan >= 1000) {
                report();
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(this::report);
        if (option.scanSpan >= 1000) {
            handler.postDelayed(periodic, option.scanSpan);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void restart() {
        stop();
        start();
    }

    /** 0: a fix will be sent; 1: the client is not started; 2: no listener is registered. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        if (listeners.isEmpty()) {
            return 2;
        }
        handler.post(this::report);
        return 0;
    }

    /** The stand-in device runs no service, so there is nothing to bring to the foreground. */
    public void enableLocInForeground(int id, Notification notification) {
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation location = currentLocation();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation currentLocation() {
        double lat = Double.parseDouble(System.getProperty("lbs.lat", DEFAULT_LAT));
        double lon = Double.parseDouble(System.getProperty("lbs.lon", DEFAULT_LON));
        float radius = Float.parseFloat(System.getProperty("lbs.radius", "10"));
        int type = option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        String province = null, city = null, district = null, addr = null;
        if (option.needAddress) {
            PoiTable.Poi near = PoiTable.nearest(new LatLng(lat, lon));
            province = System.getProperty("lbs.province", near == null ? null : near.province);
            city = System.getProperty("lbs.city", near == null ? null : near.city);
            district = System.getProperty("lbs.district", near == null ? null : near.district);
            String street = near == null ? "" : near.street;
            addr = "中国" + (province == null || province.equals(city) ? "" : province)
                    + (city == null ? "" : city) + (district == null ? "" : district) + street;
        }
        return new BDLocation(lat, lon, radius, type, province, city, district, addr);
    }
}
