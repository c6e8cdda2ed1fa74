/*
 * Stand-in for the Baidu map SDK: the camera of the map (centre, zoom level, overlook angle) and
 * the window it is shown in. Immutable; made with its Builder.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final float overlook;
    public final WinRound winRound;

    MapStatus(LatLng target, float zoom, float overlook, WinRound winRound) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
        this.winRound = winRound;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;
        private float overlook;
        private WinRound winRound;

        public Builder() {
            this(BaiduMap.DEFAULT_STATUS);
        }

        public Builder(MapStatus status) {
            target = status.target;
            zoom = status.zoom;
            overlook = status.overlook;
            winRound = status.winRound;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, overlook, winRound);
        }
    }
}
