/*
 * Stand-in for the Baidu map SDK: the bounding box of a set of points. Only its Builder is used; it
 * grows the box over every point included.
 */
package com.baidu.mapapi.model;

public final class LatLngBounds {

    public static final class Builder {
        private double north = -90, south = 90, east = -180, west = 180;

        public Builder include(LatLng point) {
            north = Math.max(north, point.latitude);
            south = Math.min(south, point.latitude);
            east = Math.max(east, point.longitude);
            west = Math.min(west, point.longitude);
            return this;
        }
    }
}
