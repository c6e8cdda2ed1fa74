/*
 * Stand-in for the Baidu map SDK: reverse geocoding over the stand-in's POI table
 * (search.core.PoiTable). The point gets the province, city, district and street of the nearest
 * place, and a description of where it lies from that place (compass direction and metres). The
 * result reaches the listener asynchronously on the main looper, as from the SDK.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiTable;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {

    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = reverse(option.location);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** Releases the coder: a result still on its way reaches no listener. */
    public void destroy() {
        listener = null;
    }

    private static ReverseGeoCodeResult reverse(LatLng point) {
        PoiTable.Poi near = PoiTable.nearest(point);
        if (near == null) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null, null);
        }
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.province = near.province;
        detail.city = near.city;
        detail.district = near.district;
        detail.street = near.street;
        String address = (near.province.equals(near.city) ? "" : near.province) + near.city + near.district + near.street;
        long metres = Math.round(DistanceUtil.getDistance(near.location, point));
        String description = metres == 0 ? near.name : near.name + direction(near.location, point) + metres + "米";
        return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, address, description, detail);
    }

    /** Compass direction from a to b, in eight sectors. */
    private static String direction(LatLng a, LatLng b) {
        double dy = b.latitude - a.latitude;
        double dx = (b.longitude - a.longitude) * Math.cos(Math.toRadians(a.latitude));
        double bearing = (Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360;
        return DIRECTIONS[(int) Math.round(bearing / 45) % 8];
    }
}
