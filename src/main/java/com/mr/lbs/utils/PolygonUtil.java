/*
 * Converts territory vertices between the server's Base.GeoPoint and the map's LatLng.
 */
package com.mr.lbs.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

public class PolygonUtil {

    private static PolygonUtil instance;

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static PolygonUtil getInstance() {
        if (instance == null) {
            instance = new PolygonUtil();
        }
        return instance;
    }

    /**
     * Builds a new list in the same order, one LatLng per point with latitude first. An empty list
     * gives an empty list, and a null list fails with a NullPointerException in the loop.
     */
    public List<LatLng> transGeoPoints2LatLngList(List<Base.GeoPoint> geoPoints) {
        List<LatLng> latLngs = new ArrayList<>();
        for (Base.GeoPoint point : geoPoints) {
            latLngs.add(new LatLng(point.getLat(), point.getLng()));
        }
        return latLngs;
    }

    /**
     * Reverse of transGeoPoints2LatLngList: each LatLng gets a fresh GeoPoint with its latitude
     * and longitude, so a round trip keeps order and coordinates.
     */
    public List<Base.GeoPoint> transLatLngList2GeoPoints(List<LatLng> latLngs) {
        List<Base.GeoPoint> geoPoints = new ArrayList<>();
        for (LatLng latLng : latLngs) {
            Base.GeoPoint point = new Base.GeoPoint();
            point.setLat(latLng.latitude);
            point.setLng(latLng.longitude);
            geoPoints.add(point);
        }
        return geoPoints;
    }
}
